/*
 * Runs the game as a Cocos2dxActivity, keeps the running instance in a static field, and calls
 * Porting after the engine's own handling of each lifecycle step.
 */
package org.cocos2dx.lua;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: hands its lifecycle and keys on to Porting.
 */
public class AppActivity extends Cocos2dxActivity
{
	/**
	 * Set in onCreate; onDestroy leaves it as it is.
	 */
	public static AppActivity s_Activity;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Set before Porting.OnCreate, so the field already holds this activity during that call.
		s_Activity = this;
		Porting.OnCreate();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		Porting.OnResume();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		Porting.OnPause();
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
		Porting.OnRestart();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		Porting.OnStop();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		Porting.OnDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The || short-circuits: once Porting takes a key, super.onKeyDown is skipped, so for BACK
		// the platform never starts the tracking that would finish the activity on key up.
		return Porting.OnKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}

	public void TestCall()
	{
		Log.i(Porting.TAG, "TestCall");
	}
}
