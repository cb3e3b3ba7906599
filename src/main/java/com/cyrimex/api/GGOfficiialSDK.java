/*
 * Holds the platform app identifiers in static fields and builds the shared WeChat and QQ API
 * clients that the login classes read. Both init paths fill the fields first and then call
 * register, which reads them to create the clients. Nothing stops init from running twice, and
 * each run replaces the fields and clients.
 */
package com.cyrimex.api;

import android.content.Context;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import io.galvafen.utils.util.log.Logger;

public class GGOfficiialSDK {
    /**
     * Created in registerWechat and still null before any init has run; WechatLogin calls it
     * directly, so init must come first.
     */
    public static IWXAPI mIwxAPI;
    /**
     * Assigned only when Tencent.createInstance returns normally; QQLogin calls it directly, so it
     * needs a successful init first.
     */
    public static Tencent mTencentAPI;

    public static String Wechat_AppId;
    public static String Wechat_AppSecret;
    public static String QQ_App_Id;

    public static String Alipay_App_Key;

    public static String Sina_App_Key;
    public static String Sina_Redirect_Url;
    public static String Sina_Scope;


    /**
     * 初始化，isTest为true时使用测试环境，否则使用正式环境
     */
    public static void init(Context context, boolean isTest) {
        if (isTest) {
            // The test path passes the current static values back in, so Wechat_AppId,
            // Wechat_AppSecret and QQ_App_Id must be assigned before init(context, true).
            initStage(context, Wechat_AppId, Wechat_AppSecret, QQ_App_Id);
        } else {
            initProduct(context);
        }
    }

    public static void initStage(Context context, String wechat_appid, String wechat_secret, String qq_app_id) {
        Wechat_AppId = wechat_appid;
        Wechat_AppSecret = wechat_secret;
        QQ_App_Id = qq_app_id;

        Alipay_App_Key = "YOUR_ALIPAY_APP_KEY";

        Sina_App_Key = "YOUR_SINA_STAGE_APP_KEY";
        Sina_Redirect_Url = "http://www.baidu.com";
        Sina_Scope = "email," +
                "direct_messages_read," +
                "direct_messages_write," +
                "friendships_groups_read," +
                "friendships_groups_write," +
                "statuses_to_me_read," +
                "follow_app_official_microblog," + "invitation_write";
        // Registration comes after the assignments because the register methods read Wechat_AppId
        // and QQ_App_Id.
        register(context);
        Logger.i("initStage");
    }

    /**
     * 正式环境
     */
    private static void initProduct(Context context) {
        Wechat_AppId = "YOUR_WECHAT_APP_ID";
        Wechat_AppSecret = "YOUR_WECHAT_APP_SECRET";
        QQ_App_Id = "YOUR_QQ_APP_ID";

        Alipay_App_Key = "YOUR_ALIPAY_APP_KEY";


        Sina_App_Key = "YOUR_SINA_APP_KEY";
        Sina_Redirect_Url = "http://www.baidu.com";
        // 提供一些新浪Scope做参考
        Sina_Scope = "email," +
                "direct_messages_read," +
                "direct_messages_write," +
                "friendships_groups_read," +
                "friendships_groups_write," +
                "statuses_to_me_read," +
                "follow_app_official_microblog," + "invitation_write";

        register(context);
        Logger.i("initProduct");
    }

    private static void register(Context context) {
        registerWechat(context);
        registerQQAndZone(context);
    }

    // 微信第三方
    private static void registerWechat(Context context) {
        // The true flag asks the SDK to check the app signature, and registerApp then registers
        // the same id.
        mIwxAPI = WXAPIFactory.createWXAPI(context, Wechat_AppId, true);
        mIwxAPI.registerApp(Wechat_AppId);
    }

    //QQ第三方
    private static void registerQQAndZone(Context context) {
        try {
            // Any exception is swallowed, so a failure leaves mTencentAPI as it was (null on a
            // first run) and the caller is not told.
            mTencentAPI = Tencent.createInstance(QQ_App_Id, context);
        } catch (Exception e) {
        }
    }

}
