/*
 * Takes SGSDK's exit-prompt result, shows a long toast on AppActivity.s_Activity and logs the
 * process id for confirm or cancel. It does not end the process itself.
 */
package org.cocos2dx.lua;

import android.util.Log;
import android.widget.Toast;

import com.smilegames.sdk.open.SGExitCallback;

class MyExitCallback implements SGExitCallback {

	@Override
	public void sgExitCallback(boolean isExit) {
		if (isExit) {
			Toast.makeText(AppActivity.s_Activity, "确认退出", Toast.LENGTH_LONG).show();
			Log.i(Porting.TAG, "SGExitCallback Exit  ===>  PID " + android.os.Process.myPid());
		} else {
			Log.i(Porting.TAG, "SGExitCallback Cancel ===>  PID  " + android.os.Process.myPid());
			Toast.makeText(AppActivity.s_Activity, "取消退出", Toast.LENGTH_LONG).show();
		}
	}
}
