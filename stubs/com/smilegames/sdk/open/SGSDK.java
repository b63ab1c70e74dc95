// Stand-in for the SmileGames billing/ad SDK. There is no billing, marketing or more-games
// server here: billing answers unpaid, no page has a prize, and each call is logged under "SGSDK".
package com.smilegames.sdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

public class SGSDK {
	private static final String TAG = "SGSDK";
	private static Activity activity;
	private static SGCallback payCallback;
	private static boolean paid = false;
	private static boolean exitDialog = true;

	/** For tests only: makes pay answer paid. */
	public static void setPaidForTest(boolean isPaid) {
		paid = isPaid;
	}

	/** For tests only: makes showExit show no dialog. */
	public static void setExitDialogForTest(boolean shown) {
		exitDialog = shown;
	}

	public static void init(Activity a, SGCallback callback) {
		activity = a;
		payCallback = callback;
		Log.i(TAG, "init pay callback");
	}

	public static void init(Activity a, SGADCallback callback) {
		activity = a;
		Log.i(TAG, "init ad callback");
	}

	public static void pay(String payCode) {
		Log.i(TAG, "pay " + payCode);
		if (paid) {
			payCallback.sgCallback(1, payCode, "test-" + payCode, "");
		} else {
			payCallback.sgCallback(0, payCode, "", "unpaid: no billing here");
		}
	}

	public static boolean showExit(final SGExitCallback callback) {
		if (!exitDialog) {
			return false;
		}
		new AlertDialog.Builder(activity).setMessage("退出游戏?")
				.setPositiveButton("退出", (dialog, which) -> {
					callback.sgExitCallback(true);
					activity.finish();
				})
				.setNegativeButton("取消", (dialog, which) -> callback.sgExitCallback(false))
				.show();
		return true;
	}

	public static void showMoreGame() {
		Log.i(TAG, "showMoreGame: no more-games page here");
	}

	public static int getMarketingPage(String name) {
		Log.i(TAG, "getMarketingPage " + name);
		return 0;
	}

	public static String getSGAppId() {
		return "sg-stand-in";
	}

	public static String getSGChannelId() {
		return "sg-stand-in-channel";
	}

	public static String getIMSI() {
		try {
			return ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
		} catch (SecurityException e) {
			return null;
		}
	}

	public static void onResume() {
		Log.i(TAG, "onResume");
	}

	public static void onPause() {
		Log.i(TAG, "onPause");
	}

	public static void onRestart() {
		Log.i(TAG, "onRestart");
	}

	public static void onStop() {
		Log.i(TAG, "onStop");
	}

	public static void onDestroy() {
		Log.i(TAG, "onDestroy");
	}
}
