/*
 * Drives each Porting entry point inside a Robolectric activity and judges it by the log lines
 * written under the tags SGSDK, UMeng and Lua and under Porting.TAG. Before each test a fresh
 * activity is built and the log cleared, so each test sees only its own calls; where a call may
 * post work, the main looper is idled before the logs are read.
 */
package org.cocos2dx.lua;

import static org.cocos2dx.lua.AppStartTest.logs;
import static org.cocos2dx.lua.AppStartTest.start;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.belreno.umengsdk.UMengSDK;
import com.obrono.ppbtzd.m4399.wxapi.WXEntryActivity;
import com.obrono.ppbtzd.m4399.wxapi.WXPayEntryActivity;
import com.smilegames.sdk.open.SGSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PortingTest
{
	private ActivityController<AppActivity> app;

	@Before
	public void startApp()
	{
		app = start();
		// Start-up logs SDK init and OnResume; clearing here keeps those lines out of every
		// assertion below.
		ShadowLog.clear();
	}

	private static List<String> pay(String payId, String isFree)
	{
		Porting.DoPay(payId, isFree);
		// Runs anything the call posted to the main looper before the Lua log is read; that log
		// holds every Lua line since the last clear, not only this call's.
		shadowOf(Looper.getMainLooper()).idle();
		return logs("Lua");
	}

	@Test
	public void lifecycleReachesSdks()
	{
		app.pause().stop().restart().destroy();
		assertEquals(List.of("OnPause", "OnStop", "OnRestart", "OnDestroy"), logs(Porting.TAG));
		assertEquals(List.of("onPause", "onStop", "onRestart", "onDestroy"), logs("SGSDK"));
		// Only pause reaches UMeng, as the game agent's line and then the plain agent's; stop,
		// restart and destroy log nothing there.
		assertEquals(List.of("game onPause", "onPause"), logs("UMeng"));
	}

	@Test
	public void backKeyIsConsumedOtherKeysGoOn()
	{
		AppActivity a = app.get();
		assertTrue(a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Porting consumed the down event, so super.onKeyDown never tracked BACK and the up event
		// does not finish the activity.
		assertFalse(a.isFinishing());
		assertFalse(a.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
	}

	@Test
	public void buyPaidItem()
	{
		// SGSDK.pay answers unpaid by default, so Lua gets the item id with result 0.
		assertEquals(List.of("PayCallBack 2001^0"), pay("2001", "0"));
		assertFalse(logs("UMeng").toString().contains("pay"));
		// Without this clear, the next pay would return both Lua lines.
		ShadowLog.clear();
		SGSDK.setPaidForTest(true);
		assertEquals(List.of("PayCallBack 2001^1"), pay("2001", "0"));
		// UMGameAgent.pay prints its two doubles with .0, so the line reads money 5.0, item
		// 2001.0, source 5.
		assertEquals(List.of("game pay 5.0 2001.0 5"), logs("UMeng"));
	}

	@Test
	public void freeItemSkipsBillingAndEmptyIdSendsNothing()
	{
		assertEquals(List.of(), pay("", "1"));
		assertEquals(List.of("PayCallBack 6001^1"), pay("6001", "1"));
		// SGSDK.pay logs every call, so an empty list shows neither the empty id nor the free item
		// reached billing.
		assertEquals(List.of(), logs("SGSDK"));
	}

	@Test
	public void billingIdTable()
	{
		assertEquals("15", Config.GetBillingId("4001"));
		assertNull(Config.GetBillingId("9999"));
		assertNull(Config.GetBillingId(""));
	}

	@Test
	public void configInforHas30FieldsEachFollowedByCaret()
	{
		String infor = Config.GetConfigInfor();
		// A limit of -1 keeps the trailing empty piece: 30 fields each ending in ^ give 31 parts,
		// the last empty, where the default split would give 30.
		String[] f = infor.split("\\^", -1);
		assertEquals(31, f.length);
		assertEquals("", f[30]);
		assertEquals("PaoPao", f[Config.KEY_MediaCode]);
		assertEquals("V2", f[Config.KEY_Version]);
		assertEquals("N", f[Config.KEY_SndEnable]);
		assertEquals("1", f[Config.KEY_HiddenPayTip]);
		assertEquals("0", f[Config.KEY_HiddenMainHero]);
	}

	@Test
	public void networkAndDeviceInfo()
	{
		shadowOf((TelephonyManager) app.get().getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId("460001234");
		// Robolectric's default active network is connected, and a connected network is expected
		// to give 0 as the first field.
		assertEquals("0^appid=" + SGSDK.getSGAppId() + "&channelId=" + SGSDK.getSGChannelId() + "&imsi=460001234&",
				Porting.IsNetWorkAvailable());
	}

	@Test
	public void noNetworkAndNoImsi()
	{
		shadowOf((ConnectivityManager) app.get().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		String info = Porting.IsNetWorkAvailable();
		// A null active network is expected to give 1; with no subscriber id set, 0 fills the imsi
		// field.
		assertTrue(info, info.startsWith("1^") && info.endsWith("&imsi=0&"));
	}

	private static String exitDialogAnswer(int button)
	{
		Porting.ExitGame();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast().toString();
	}

	@Test
	public void exitDialogOrLuaAndExitEndsProcess()
	{
		assertEquals("取消退出", exitDialogAnswer(AlertDialog.BUTTON_NEGATIVE));
		assertFalse(app.get().isFinishing());
		assertEquals("确认退出", exitDialogAnswer(AlertDialog.BUTTON_POSITIVE));
		assertTrue(app.get().isFinishing());
		// With the dialog off, showExit returns false and Porting is expected to send Lua the exit
		// call shown below instead.
		SGSDK.setExitDialogForTest(false);
		Porting.ExitGame();
		assertEquals(List.of("GameScene_AlertCGift Exit"), logs("Lua"));
		Porting.Exit();
		// ShadowProcess records the kill instead of ending the test JVM.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void moreGamesAndControlFormKey()
	{
		Porting.OpenMoreGame();
		assertEquals(List.of("showMoreGame: no more-games page here"), logs("SGSDK"));
		Porting.SetControlFormKey("k1");
		assertEquals(List.of("SetControlFormKey k1"), logs("Lua"));
	}

	@Test
	public void analyticsEvents()
	{
		Porting.UMengGameEvent("buy", "gold");
		Porting.UMengGameEventValue("kill", "12", "boss");
		assertEquals(List.of("event buy {type=gold}", "event kill {type=boss} value 12"), logs("UMeng"));
	}

	@Test
	public void levelAnalytics()
	{
		UMengSDK.UMengLevelStart("3");
		UMengSDK.UMengLevelFinish("3");
		UMengSDK.UMengLevelFail("4");
		UMengSDK.UMengSetLevel(5);
		assertEquals(List.of("game startLevel 3", "game finishLevel 3", "game failLevel 4", "game setPlayerLevel 5"),
				logs("UMeng"));
	}

	@Test
	public void onlyPaoPaoPicksPaoPaoKey()
	{
		UMengSDK.InitUMengSDK(app.get(), "PaoPao");
		UMengSDK.InitUMengSDK(app.get(), "other");
		List<String> logs = logs("UMeng");
		assertTrue(logs.contains("game init appkey=" + Porting.UMKEY + " channel=PaoPao"));
		// The blank after appkey= shows an empty key for any other media code; a null key would
		// print as null.
		assertTrue(logs.contains("game init appkey= channel=other"));
	}

	@Test
	public void callPhoneOpensDialer()
	{
		Porting.OnCallPhone("10086");
		Intent dial = shadowOf(app.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:10086", dial.getDataString());
	}

	@Test
	public void gambleAsksEachPage()
	{
		assertEquals("1_0", Porting.OnGamble("1"));
		Porting.OnGamble("2");
		Porting.OnGamble("3");
		assertEquals("9_0", Porting.OnGamble("9"));
		// Pages 1 to 3 ask for named pages; 9 has no name and still queries with an empty one, and
		// each answer is the page, an underscore and the prize 0, as in 9_0.
		assertEquals(List.of("getMarketingPage GiftCard100_result", "getMarketingPage GiftCard50_result",
				"getMarketingPage Dolls_result", "getMarketingPage "), logs("SGSDK"));
	}

	@Test
	public void testScreenBackButtonCallsGame()
	{
		TestActivet screen = Robolectric.buildActivity(TestActivet.class).setup().get();
		ViewGroup view = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("返回", ((android.widget.Button) view.getChildAt(0)).getText().toString());
		view.getChildAt(0).performClick();
		// The button's click is expected to reach AppActivity.TestCall, whose log line this is,
		// and then close the screen.
		assertEquals(List.of("TestCall"), logs(Porting.TAG));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void weChatEntriesHandOnAndClose()
	{
		assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
		assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().isFinishing());
	}
}
