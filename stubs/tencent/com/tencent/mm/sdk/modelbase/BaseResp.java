// Stand-in for the WeChat SDK (com.tencent.mm.sdk, not served by any registry): WeChat's answer to
// a request, as it comes back in the intent that starts the app's WXEntryActivity.
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
    public static final class ErrCode {
        public static final int ERR_OK = 0;
        public static final int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("wechat_err_code");
        errStr = bundle.getString("wechat_err_str");
        transaction = bundle.getString("wechat_transaction");
    }
}
