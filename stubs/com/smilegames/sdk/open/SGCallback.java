// Stand-in for the SmileGames SDK's SGCallback interface.
package com.smilegames.sdk.open;

public interface SGCallback {
	void sgCallback(int payResult, String payCode, String orderID, String errorInfo);
}
