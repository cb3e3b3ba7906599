// Stand-in for the WeChat SDK (com.tencent.mm.sdk, not served by any registry): a request to WeChat.
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("wechat_command_type", getType());
        bundle.putString("wechat_transaction", transaction);
    }
}
