/*
 * Base activity for login screens that acts as its own LoginCallback. onCreate runs the subclass
 * hooks in a fixed order and builds the QQ and WeChat listeners around this activity.
 * onActivityResult hands the QQ SDK's result back to the QQ listener.
 */
package com.cyrimex.api.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyrimex.api.callback.QQLoginListener;
import com.cyrimex.api.callback.WeChatLoginListener;
import com.cyrimex.api.login.tencent.qq.QQLogin;
import com.tencent.tauth.Tencent;

/**
 * why : 第三方登录入口
 */
public abstract class LoginEntryActivity extends Activity implements LoginCallback {

    public QQLoginListener qqLoginListener;
    public WeChatLoginListener weChatLoginListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeInitView();
        initView();
        // Listeners are built before initListener and initData, so subclass code there can pass
        // qqLoginListener and weChatLoginListener to LoginManager without getting null.
        initCallbackListener();
        initListener();
        initData();
    }

    protected abstract void beforeInitView();

    protected abstract void initView();

    protected void initCallbackListener() {
        qqLoginListener = new QQLoginListener(this);
        weChatLoginListener = new WeChatLoginListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the QQ login request code is forwarded; any other result goes no further than the
        // superclass.
        if (requestCode == QQLogin.REQUEST_LOGIN) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener);
        }
    }

    protected abstract void initListener();

    protected abstract void initData();

}
