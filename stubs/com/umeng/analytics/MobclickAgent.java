// Stand-in for UMeng analytics' MobclickAgent (the old API). There is no UMeng server here:
// each thing recorded is logged under "UMeng" and nothing is sent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
	public static final String TAG = "UMeng";

	public static void setDebugMode(boolean debug) {
		Log.i(TAG, "debug " + debug);
	}

	public static void updateOnlineConfig(Context c) {
		Log.i(TAG, "updateOnlineConfig: no server here");
	}

	/** No online parameter can be fetched here, so every one is empty. */
	public static String getConfigParams(Context c, String name) {
		return "";
	}

	public static void onResume(Context c) {
		Log.i(TAG, "onResume");
	}

	public static void onPause(Context c) {
		Log.i(TAG, "onPause");
	}

	public static void onEvent(Context c, String eventId, Map<String, String> map) {
		Log.i(TAG, "event " + eventId + " " + map);
	}

	public static void onEventValue(Context c, String eventId, Map<String, String> map, int value) {
		Log.i(TAG, "event " + eventId + " " + map + " value " + value);
	}
}
