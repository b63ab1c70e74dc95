/*
 * An empty subclass of SGWXActivity under this package.
 */
package com.obrono.ppbtzd.m4399.wxapi;

import com.smilegames.sdk.open.SGWXActivity;

public class WXPayEntryActivity extends SGWXActivity 
{
}
