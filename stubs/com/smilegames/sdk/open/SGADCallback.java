// Stand-in for the SmileGames SDK's SGADCallback interface.
package com.smilegames.sdk.open;

public interface SGADCallback {
	void sgADCallback(int type, String arg1, String arg2);
}
