// Stand-in for the cocos2d-x engine's Lua bridge: there is no Lua here, so each call is logged
// under the tag "Lua" as "<function> <value>".
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
	public static void callLuaGlobalFunctionWithString(String name, String value) {
		Log.i("Lua", name + " " + value);
	}
}
