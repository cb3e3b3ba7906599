package com.cyrimex.api.share.tencent.wechat;

import android.app.Activity;
import android.os.Bundle;

import com.cyrimex.api.GGOfficiialSDK;
import com.cyrimex.api.ICallback;
import com.cyrimex.api.login.tencent.wechat.WechatLogin;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

/**
 * The screen that WeChat starts with its answer (the app's WXEntryActivity): it keeps the sign-in
 * code and tells the callback given to WechatLogin whether the sign-in succeeded, was cancelled or
 * failed, then closes.
 */
public class WechatEntryActivity extends Activity implements IWXAPIEventHandler {
    /** The temporary code of the last successful WeChat sign-in. */
    public static String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (GGOfficiialSDK.mIwxAPI == null || !GGOfficiialSDK.mIwxAPI.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        ICallback callback = WechatLogin.getICallback();
        if (callback != null && resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                code = ((SendAuth.Resp) resp).code;
                callback.onSuccess();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                callback.onCancel();
            } else {
                callback.onFailed();
            }
            callback.onFinally();
        }
        finish();
    }
}
