// Stand-in for UMeng game analytics' UMGameAgent: logs each thing recorded under "UMeng".
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

public class UMGameAgent {
	private static void record(String what) {
		Log.i(MobclickAgent.TAG, "game " + what);
	}

	public static void setDebugMode(boolean debug) {
		record("debug " + debug);
	}

	public static void init(Context c) {
		record("init appkey=" + AnalyticsConfig.appkey + " channel=" + AnalyticsConfig.channel);
	}

	public static void onResume(Context c) {
		record("onResume");
	}

	public static void onPause(Context c) {
		record("onPause");
	}

	public static void startLevel(String level) {
		record("startLevel " + level);
	}

	public static void finishLevel(String level) {
		record("finishLevel " + level);
	}

	public static void failLevel(String level) {
		record("failLevel " + level);
	}

	public static void setPlayerLevel(int level) {
		record("setPlayerLevel " + level);
	}

	public static void pay(double money, double item, int source) {
		record("pay " + money + " " + item + " " + source);
	}
}
