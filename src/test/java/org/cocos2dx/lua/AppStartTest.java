/*
 * Builds AppActivity from the app's launcher intent under Robolectric and checks what its start-up
 * sends to SGSDK, UMeng and Config; PortingTest reuses start and logs.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.*;

import android.content.Intent;

import com.smilegames.sdk.open.SGSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Starts the app as a phone's launcher does, printing its log: mvn test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest
{
	static ActivityController<AppActivity> start()
	{
		ShadowLog.stream = System.out;
		// SGSDK keeps these switches in static fields, so each start resets them to unpaid with
		// the exit dialog shown, whatever an earlier test set.
		SGSDK.setPaidForTest(false);
		SGSDK.setExitDialogForTest(true);
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.obrono.ppbtzd.m4399");
		// Fails unless the manifest's launcher entry is AppActivity.
		assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(AppActivity.class, launch).setup();
	}

	static List<String> logs(String tag)
	{
		// ShadowLog keeps entries until cleared, so this returns every message for the tag, in
		// logging order, since the last clear.
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
	}

	@Test
	public void launcherStartsTheGame()
	{
		AppActivity activity = start().get();
		assertSame(activity, AppActivity.s_Activity);
		// containsAll ignores order: it only needs both SGSDK.init overloads to have run.
		assertTrue(logs("SGSDK").containsAll(List.of("init pay callback", "init ad callback")));
		assertTrue(logs("UMeng").contains("game init appkey=" + Porting.UMKEY + " channel=" + SGSDK.getSGChannelId()));
		assertEquals("5", Config.GetBillingId("2001"));
		// setup() runs both onCreate and onResume, yet only OnResume is expected under Porting's
		// tag, so Porting.OnCreate must log nothing there.
		assertEquals(List.of("OnResume"), logs(Porting.TAG));
	}
}
