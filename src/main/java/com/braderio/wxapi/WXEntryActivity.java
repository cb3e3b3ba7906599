/*
 * Empty subclass that exposes WechatEntryActivity's inherited behaviour under this package's wxapi
 * path.
 */
package com.braderio.wxapi;

import com.cyrimex.api.share.tencent.wechat.WechatEntryActivity;

public class WXEntryActivity extends WechatEntryActivity {
}
