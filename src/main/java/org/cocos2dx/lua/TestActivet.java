/*
 * An activity whose content is a plain LinearLayout holding one button. Tapping the button calls
 * TestCall on the running AppActivity.s_Activity and then closes this activity with finish.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class TestActivet  extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		NewView view = NewView.buildView(this);
		setContentView(view);
		Button btn = new Button(this);
		btn.setText("返回");
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				// TestCall runs on the UI thread before finish, so it completes before this
				// activity closes.
				AppActivity.s_Activity.TestCall();
				finish();
			}
		});
		view.addView(btn);
	}

	static class NewView extends LinearLayout {
		public NewView(Context context) {
			super(context);
		}

		public static NewView buildView(Context c) {
			return new NewView(c);
		}
	}

}
