// Stand-in for the SmileGames SDK's SGExitCallback interface.
package com.smilegames.sdk.open;

public interface SGExitCallback {
	void sgExitCallback(boolean isExit);
}
