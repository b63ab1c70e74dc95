/*
 * An empty subclass of SGShareActivity under this package.
 */
package com.obrono.ppbtzd.m4399.wxapi;

import com.smilegames.sdk.open.SGShareActivity;

public class WXEntryActivity extends SGShareActivity {

}
