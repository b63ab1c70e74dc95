// Stand-in for UMeng analytics' AnalyticsConfig (the old API): keeps the app key and channel
// that UMGameAgent.init starts with.
package com.umeng.analytics;

public class AnalyticsConfig {
	public static String appkey;
	public static String channel;

	public static void setAppkey(String key) {
		appkey = key;
	}

	public static void setChannel(String name) {
		channel = name;
	}
}
