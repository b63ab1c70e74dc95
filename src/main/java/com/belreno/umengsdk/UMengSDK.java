/*
 * Wraps the Umeng analytics and game agents in static calls that take a Context or plain strings.
 * InitUMengSDK has to run first: it sets the app key and channel, turns debug output off, starts
 * the game agent, refreshes the online parameters and stores the Context in a shared static field.
 * OnResume and OnPause each forward to both agents. The event and level methods then forward
 * single calls.
 */
package com.belreno.umengsdk;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;
import java.util.Map;

public class UMengSDK {
	private static String UMAPPKEY = "";
	
	private static String UMPAOPAOKEY = "YOUR_UMENG_APP_KEY"; 
	static Context activity;
	/**
	 * The key and channel are set on AnalyticsConfig before UMGameAgent.init runs.
	 */
	public static void InitUMengSDK(Context c, String key, String cName)
	{
		AnalyticsConfig.setAppkey(key);
		AnalyticsConfig.setChannel(cName);
		
		UMGameAgent.setDebugMode(false);
		MobclickAgent.setDebugMode(false);

		UMGameAgent.init(c);
		
		MobclickAgent.updateOnlineConfig(c);  
		
		//读取在线参数 "YY"
		String v =  MobclickAgent.getConfigParams(c, "YY") ; 
		Log.d("UMentSDK", " Only  Paramenter " + v); 
		activity = c;
	}
	
	/**
	 * The channel name picks the key. "PaoPao" selects UMPAOPAOKEY, and any other value, null
	 * included, selects UMAPPKEY. Calling equals on the constant means a null cName raises no
	 * NullPointerException.
	 */
	public static void InitUMengSDK(Context c,String cName)
	{
		if("PaoPao".equals(cName))
		{
			InitUMengSDK(c,UMPAOPAOKEY, cName);
		}
		else
		{
			InitUMengSDK(c,UMAPPKEY, cName);
		}
	}
	
	public static void OnResume(Context c)
	{
		UMGameAgent.onResume(c);
		MobclickAgent.onResume(c);
	}
	
	public static void  OnPause(Context c) 
	{
		UMGameAgent.onPause(c);
		MobclickAgent.onPause(c);
	}
	
	public static void UMengGameEvent(Context c,String eventTag, String msg)
	{
		HashMap<String, String> map = new HashMap<String, String>();  
		map.put("type", msg);  
		
		MobclickAgent.onEvent(c, eventTag, map);  
		
	}
	
	/**
	 * Integer.valueOf parses value before anything is sent, so a non-numeric or null value throws
	 * NumberFormatException. For example, value "3" with tag "gold" sends the map {type=gold} with
	 * 3 as the value.
	 */
	public  static void UMengGameEventValue(Context c,String eventTag, String value, String tag)
	{
		Map<String, String> map_value = new HashMap<String, String>();  
		map_value.put("type", tag);  
		MobclickAgent.onEventValue(c, eventTag, map_value, Integer.valueOf(value));  
	}
	
	/*************************************************************
	 *  友盟关卡动态
	 ************************************************************/
	public static void UMengLevelStart(String level) 
	{
		UMGameAgent.startLevel(level);
	}
	
	public static void UMengLevelFinish(String level)
	{
		UMGameAgent.finishLevel(level);
	}
	
	public static void UMengLevelFail(String level)
	{
		UMGameAgent.failLevel(level);
	}
	
	public static void UMengSetLevel(int level)
	{
		UMGameAgent.setPlayerLevel(level);
	}
}
