// Stand-in for the SmileGames SDK's SGWXActivity, which hands WeChat's answer to the SDK and closes;
// there is no WeChat here, so it only closes.
package com.smilegames.sdk.open;

import android.app.Activity;
import android.os.Bundle;

public class SGWXActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
