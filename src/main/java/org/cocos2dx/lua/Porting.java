/*
 * Connects Lua global functions, through Cocos2dxLuaJavaBridge, to SGSDK payments and Umeng
 * analytics, working on AppActivity.s_Activity. OnCreate must run first: it loads Config's pay
 * table, registers a Porting instance as SGSDK's pay callback, starts Umeng and creates the
 * handler that DoPay needs. A purchase runs DoPay, then the handler, then SGSDK.pay, then
 * sgCallback, with the code held in the shared g_payCode. Results reach Lua's PayCallBack on the
 * GL thread as "code^1" or "code^0". Lifecycle events go to SGSDK, and resume and pause also go to
 * Umeng.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;

import com.belreno.umengsdk.UMengSDK;
import com.smilegames.sdk.open.SGADCallback;
import com.smilegames.sdk.open.SGCallback;
import com.smilegames.sdk.open.SGSDK;
import com.umeng.analytics.game.UMGameAgent;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class  Porting implements SGCallback
{
	public static String TAG = "PPTZD";
	public static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
	public static   final String UMKEY = "YOUR_UMENG_APP_KEY";  //所有渠道只使用这个Key
	public static String g_payCode = "";
	public static boolean IsWating = false;
	private static final int PAYHANDLERID = 1;
	private static final int PAYFREE = 2;
		
	public static void  OnCreate()
	{
		// Runs first because sgCallback looks up prices in payConfig.
		Config.InitConfig();
       
		SGSDK.init(AppActivity.s_Activity,new Porting());  
		// The second init registers an ad callback that ignores its arguments.
		SGSDK.init(AppActivity.s_Activity,new SGADCallback() {
			
			@Override
			public void sgADCallback(int arg0, String arg1, String arg2) {
				
			}
		});
		
		UMengSDK.InitUMengSDK(AppActivity.s_Activity, UMKEY, SGSDK.getSGChannelId());
		
		// sHandler is null until this point, so a DoPay with a non-empty id before OnCreate throws
		// NullPointerException. new Handler() binds to the calling thread's looper, so pay
		// messages run on the thread that called OnCreate.
		InitHandler();
	}

	
	//0 网络可用，1 网络不可用
	public static String IsNetWorkAvailable()
	{
		StringBuilder sb = new StringBuilder();
		// A null or empty IMSI is sent as "0", and every field ends with "&". For example, when
		// online with no IMSI, app id A and channel B, the result is
		// "0^appid=A&channelId=B&imsi=0&".
		if(Util.IsNetWorkAvailable(AppActivity.s_Activity))
		{
			sb.append( 0 + "^");
		}
		else
		{
			sb.append(1 + "^");
		}
		sb.append("appid=" + SGSDK.getSGAppId() +"&");
		sb.append("channelId=" + SGSDK.getSGChannelId()+"&");
		String imsi = SGSDK.getIMSI();
		if( imsi == null || imsi.isEmpty())
		{
			imsi = "0";
		}
		sb.append("imsi=" + imsi +"&");
		return sb.toString();
	}
	
	private static Handler sHandler;
	public static void InitHandler()
	{
		sHandler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				switch (msg.what)
				{
				// If SGSDK.pay throws, the exception is printed and swallowed, and this code sends
				// no PayCallBack for that attempt.
				case PAYHANDLERID:
					try 
					{
						SGSDK.pay(g_payCode);
						break;
					} 
					catch (Exception e) 
					{
						e.printStackTrace();
						break;
					}
				// A free item skips SGSDK and reports success to Lua at once. It makes no
				// UMGameAgent.pay report, unlike sgCallback.
				case PAYFREE:
					AppActivity.s_Activity.runOnGLThread(new Runnable() {
						
						@Override
						public void run() {
							Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("PayCallBack", g_payCode + "^" + "1");
						}
					});
					break;
				}
			}
		};
	}
	
	public static void DoPay(String payId, String isFree)
	{
		// Every call overwrites g_payCode. Both the free path and sgCallback read it when they
		// run, not a copy kept per request.
		g_payCode = payId;
		if(!g_payCode.isEmpty())
		{
			Message msg = new Message();
			// Only "1" selects the free path. Any other value, "0" included, goes to SGSDK.pay,
			// and a null isFree throws NullPointerException.
			if(isFree.equals("1") || isFree == "1")
			{
				msg.what = PAYFREE;
			}
			else
			{
				msg.what = PAYHANDLERID;
			}
			sHandler.sendMessage(msg);
		}
	}
	
	public static void SetControlFormKey(String str)
	{
		Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("SetControlFormKey", str);	
	}
	
	public static void OpenMoreGame()
	{
		SGSDK.showMoreGame();
	}
	
	public static void GameActivity()
	{
	
	}
	
	public static void ExitGame()
	{
		// When showExit returns true, SGSDK shows its own prompt and reports to MyExitCallback.
		// When it returns false, the Lua function GameScene_AlertCGift receives "Exit" on the GL
		// thread.
		if (SGSDK.showExit(new MyExitCallback())) 
		{
			Log.i(TAG, "Number: " + true + "  showExit  PID " + android.os.Process.myPid());
		} else 
		{
			Log.i(TAG, "Number: " + false + " showExit");
			AppActivity.s_Activity.runOnGLThread(new Runnable() {
				
				@Override
				public void run() {
					Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("GameScene_AlertCGift", "Exit");	
				}
			});
		}
	}
	
	public static void Exit()
	{
		// Ends the process at once, so OnDestroy and the other lifecycle callbacks do not run.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	
	public static void UMengGameEventValue(String eventId,String value, String arg)
	{
		UMengSDK.UMengGameEventValue(AppActivity.s_Activity, eventId, value, arg);
	}
	
	public static void UMengGameEvent(String eventId, String value)
	{
		UMengSDK.UMengGameEvent(AppActivity.s_Activity, eventId, value);
	}
	
	public static void OnResume() 
	{
		UMengSDK.OnResume(AppActivity.s_Activity);
		Log.i(TAG, "OnResume");
		SGSDK.onResume();
	}

	public static void OnPause() 
	{
		UMengSDK.OnPause(AppActivity.s_Activity);
		Log.i(TAG, "OnPause");
		SGSDK.onPause();
	}	
	
	public static void OnRestart()
	{
		Log.i(TAG, "OnRestart");
		SGSDK.onRestart();
	}
	
	public static void OnStop() 
	{
		Log.i(TAG, "OnStop");
		SGSDK.onStop();
	}
	
	public static void OnDestroy()
	{
		Log.i(TAG, "OnDestroy");
		SGSDK.onDestroy();
	}
	
	/**
	 * The work is posted to the GL thread, as in the free path, so Lua is only called there.
	 */
	@Override
	public  void sgCallback(int payResult, String payCode, String orderID, String errorInfo) 
	{
		Log.i(TAG, payResult+"--"+payCode+"--"+orderID+"--"+errorInfo);
		AppActivity.s_Activity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				// A payResult of 1 counts as success, and any other value as failure. On success,
				// the payConfig value and g_payCode are parsed with Integer.valueOf, so g_payCode
				// must be a numeric key present in payConfig. For example, "2001" leads to
				// UMGameAgent.pay(5, 2001, 5).
				if (payResult == 1) 
				{
					Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("PayCallBack", g_payCode + "^" + "1");
					
					String price = Config.GetBillingId(g_payCode);
					UMGameAgent.pay(Integer.valueOf(price), Integer.valueOf(g_payCode), 5);
				} else 
				{
					Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("PayCallBack", g_payCode + "^" + "0");
				}
			}
		});
	}
	
	
	public static boolean OnKeyDown(int keyCode, KeyEvent event) 
	{
		// Consumes the back key. Every other key returns false and keeps its default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) 
		{
			return true;
		} 
		else 
		{
			return false;
		}
	}
	
	public static void OnCallPhone(String number)
	{
		// ACTION_DIAL opens the dialer with the number filled in and does not place the call.
		Uri uri=Uri.parse("tel:"+number);  
		Intent intent =new Intent(Intent.ACTION_DIAL,uri);  
		AppActivity.s_Activity.startActivity(intent);	
	}
	
	/**
	 * An unknown index leaves parameter empty yet still queries SGSDK. Index "2" with result 1
	 * returns "2_1".
	 */
	public static String OnGamble(String index)
	{
		String parameter = "";
		if(index.equals("1"))
			parameter = "GiftCard100_result";
		else if(index.equals("2"))
			parameter = "GiftCard50_result";
		else if(index.equals("3"))
			parameter = "Dolls_result";
		
		int isPrize = SGSDK.getMarketingPage(parameter);
		return index+"_"+isPrize;
	}
}
