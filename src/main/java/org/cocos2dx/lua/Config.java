/*
 * Holds fixed settings and two lookups that Porting uses. InitConfig fills payConfig, a map from
 * pay id to a numeric string, and GetBillingId reads that map. Porting.OnCreate calls InitConfig
 * before any lookup happens. GetConfigInfor writes the shared s_PortingConfig array, which the
 * KEY_ constants index, and flattens it into a single "^"-separated string.
 */
package org.cocos2dx.lua;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class Config {
	
	public static final String WXAppId = "YOUR_WX_APP_ID";
	public static final String WXAppSecret = "YOUR_WX_APP_SECRET";
	
	public static final String WBAppId =  "YOUR_WEIBO_APP_ID";
	public static final String WBAppSecret = "YOUR_WEIBO_APP_SECRET";
	public static final String WBRedirect_URL = "https://api.weibo.com/oauth2/default.html";
	/**
	 * The permissions are joined with commas and no spaces, giving one string that begins
	 * "email,direct_messages_read,".
	 */
	public static final String SCOPE = 
			"email,"
			+ "direct_messages_read,"
			+ "direct_messages_write,"
			+ "friendships_groups_read,"
			+ "friendships_groups_write,"
			+ "statuses_to_me_read,"
			+ "follow_app_official_microblog," + "invitation_write";
	
	public static final String MediaCode = "PaoPao";
	public static final String AboutPhone = "N";
	public static final String AboutCompany =  "N";
	public static final String AboutVersion =  "V2";
	
	/**
	 * The KEY_ constants are consecutive indexes 0 to 29 into s_PortingConfig, and KEY_MAX is the
	 * array's length. A new key needs the next index and a larger KEY_MAX, or writing to it throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int KEY_MediaCode = 0;
	public static final int KEY_AppName = 1;
	public static final int KEY_Company = 2;
	public static final int KEY_Tel = 3;
	public static final int KEY_Version = 4; //版本 软件显示在关于面板的
	public static final int KEY_SndEnable = 5; //是否有声音
	public static final int KEY_HasMoreGame = 6; //是否显示游戏推荐
	public static final int KEY_HiddenPay = 7; //是否隐藏付费相关功能
	public static final int KEY_AnchorOption = 8;       											//只用于对方锚点的选择
	public static final int KEY_UsePricePay = 9; //使用计费点来检测计费
	public static final int KEY_HiddenGiftName = 10; //是否隐藏礼包的名称
	public static final int KEY_ShowConfirmUI = 11; 											//是否显示二次确认点的按钮
	public static final int KEY_IsUpdataPrice = 12;   										//是否使用价格更新
	public static final int KEY_HiddenPayTip = 13;
	public static final int KEY_IsUpdataPayWords = 14;
	public static final int KEY_HiddenAGift = 15;
	public static final int KEY_HiddenBGift = 16;
	public static final int KEY_HiddenCGift = 17;
	public static final int KEY_HasActivity = 18; 
	public static final int KEY_SetSpeedRate = 19;
	public static final int KEY_SetAnchorArgs = 20;
	public static final int KEY_HiddenZhuanPan = 21;
	public static final int KEY_HiddenDown = 22;
	public static final int KEY_IsFuhuoZhuanshi = 23;
	public static final int KEY_IsUpdataPayCode = 24;
	public static final int KEY_IsHiddenStartPageGift = 25;
	public static final int KEY_HiddenSnowman = 26;
	public static final int KEY_HiddenSYWeapone = 27;
	public static final int KEY_HiddenTongGuan = 28;
	public static final int KEY_HiddenMainHero = 29;
	public static final int KEY_MAX = 30;
	
	/**
	 * This array is public and shared. GetConfigInfor overwrites only the slots it names and
	 * replaces nulls with "N" in place. A slot set elsewhere before that call, and not named
	 * there, therefore keeps its value in the output.
	 */
	public static String[]  s_PortingConfig = new String[KEY_MAX];
	
	
	
	public static final String PAYCODE_1 =  "5";
	public static final String PAYCODE_2 =  "10";
	public static final String PAYCODE_3 = "20";
	public static final String PAYCODE_4 = "30";
	public static final String PAYCODE_5 = "5";
	public static final String PAYCODE_6 = "10";
	public static final String PAYCODE_7 = "20";
	public static final String PAYCODE_8 = "30";
	public static final String PAYCODE_9 = "009";
	public static final String PAYCODE_10 = "010";
	public static final String PAYCODE_11 = "011";
	public static final String PAYCODE_12 = "012";
	public static final String PAYCODE_13 = "013";
	public static final String PAYCODE_14 = "014";
	public static final String PAYCODE_15 = "015";
	public static final String PAYCODE_16 = "016";
	public static final String PAYCODE_17 = "017";
	public static final String PAYCODE_18 = "018";
	public static final String PAYCODE_19 = "019";
	public static final String PAYCODE_20 = "020";
	public static final String PAYCODE_21 = "021";
	
	
	/**
	 * Several pay ids share one value. For example, "2001", "3004", "17101" and "17201" all map to
	 * PAYCODE_1, which is "5". Porting.sgCallback parses these values with Integer.valueOf, so
	 * each one must stay a decimal integer string. Calling this again only rewrites the same
	 * entries.
	 */
	public static void InitConfig()
	{
		payConfig.put("2001", PAYCODE_1);
		payConfig.put("2002", PAYCODE_2);
		payConfig.put("2003", PAYCODE_3);
		payConfig.put("2004", PAYCODE_4);
		
		payConfig.put("6001", PAYCODE_5);
		payConfig.put("6002", PAYCODE_6);
		payConfig.put("6003", PAYCODE_7);
		payConfig.put("6004", PAYCODE_8);
		
		payConfig.put("3004", PAYCODE_1);
		payConfig.put("3005", PAYCODE_3);
		payConfig.put("3006", PAYCODE_2);
		payConfig.put("3007", PAYCODE_2);
		
		payConfig.put("4001", "15");
		payConfig.put("4002", PAYCODE_3);
		
		payConfig.put("7006", "15");
		payConfig.put("7008", PAYCODE_3);
		payConfig.put("7010", "25");
		
		payConfig.put("17101", PAYCODE_1);
		payConfig.put("17201", PAYCODE_1);
		
		payConfig.put("17103", PAYCODE_1);
		payConfig.put("17203", PAYCODE_1);
		
		payConfig.put("17105", PAYCODE_1);
		payConfig.put("17205", PAYCODE_1);
		
		payConfig.put("17107", PAYCODE_1);
		payConfig.put("17207", PAYCODE_1);
		
		payConfig.put("17109", PAYCODE_1);
		payConfig.put("17209", PAYCODE_1);
		
		payConfig.put("17102", "15");
		payConfig.put("17202", "15");
		
		payConfig.put("17104", "15");
		payConfig.put("17204", "15");
		
		payConfig.put("17106", "15");
		payConfig.put("17206", "15");
		
		payConfig.put("17108", "15");
		payConfig.put("17208", "15");
		
		payConfig.put("17110", "15");
		payConfig.put("17210", "15");
		
		payConfig.put("3000", PAYCODE_7);
		payConfig.put("3003", "1");
		payConfig.put("3008", "1");
		
		
		payConfig.put("8001", "2");
		payConfig.put("8002", "2");
		payConfig.put("8003", "2");
		payConfig.put("21001", "2");
	}
	
	/**
	 * The static initializer creates this map when the class loads, so it exists before InitConfig
	 * runs even though it is declared later. It stays empty until InitConfig fills it.
	 */
	static  HashMap<String, String> payConfig = new HashMap<String, String>();
	
	/**
	 * An empty payId returns null. A null payId throws NullPointerException from isEmpty. An id
	 * that InitConfig never put also returns null from the map. For example, "3006" returns "10".
	 */
	public static String GetBillingId(String payId)
	{
		if(!payId.isEmpty())
		{
			return  payConfig.get(payId);
		}
		else
		{
			return null;
		}
		
	}
	
	//获取配置信息
	public static String  GetConfigInfor()
	{
		//1 appname  2， company   3 tel  4 version  5 sndenable
		 
		s_PortingConfig[KEY_MediaCode] = MediaCode;
		s_PortingConfig[KEY_AppName] = "N";
		s_PortingConfig[KEY_Company] = AboutCompany;
		s_PortingConfig[KEY_Tel] = AboutPhone;
		s_PortingConfig[KEY_Version] = AboutVersion;
		
		s_PortingConfig[KEY_HiddenPayTip] = "1";
		s_PortingConfig[KEY_IsUpdataPayWords] ="1";
		
		s_PortingConfig[KEY_HasMoreGame] = "1";
		//是否显示活动按钮
		s_PortingConfig[KEY_HasActivity] = "1";
		
		s_PortingConfig[KEY_HiddenZhuanPan] = "0";
		s_PortingConfig[KEY_HiddenDown] = "0";
		s_PortingConfig[KEY_IsFuhuoZhuanshi] = "1";
		s_PortingConfig[KEY_IsUpdataPayCode] = "0";
		s_PortingConfig[KEY_IsHiddenStartPageGift] = "1";
		s_PortingConfig[KEY_HiddenSnowman] = "1";
		s_PortingConfig[KEY_HiddenAGift] = "0";
		s_PortingConfig[KEY_HiddenBGift] = "0";
		s_PortingConfig[KEY_HiddenCGift] = "0";
		s_PortingConfig[KEY_HiddenSYWeapone] = "0";
		s_PortingConfig[KEY_HiddenTongGuan] = "0";
		s_PortingConfig[KEY_HiddenMainHero] = "0";
		
		//未设置的项填 "N"，各项以 "^" 连接
		StringBuffer buf = new StringBuffer();
		// Each of the 30 slots is followed by "^", so the result ends with "^". With the values
		// set above, it begins "PaoPao^N^N^N^V2^N^1^N^" and ends "^1^1^0^0^0^".
		for(int i = 0; i< s_PortingConfig.length; ++i)
		{
			if(s_PortingConfig[i] == null)
			{
				s_PortingConfig[i] = "N";
			}
			buf.append(s_PortingConfig[i]);
			buf.append("^");
		}
		String infor = "";
		try
		{
			// getBytes encodes with the platform default charset and the bytes are then decoded as
			// UTF-8, so the text is unchanged wherever the default is UTF-8, as on Android. If the
			// exception is thrown, infor keeps its initial empty value.
			infor = new String(buf.toString().getBytes(),"UTF-8");
		}catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return infor;
	}
}
