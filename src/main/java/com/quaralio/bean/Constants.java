package com.quaralio.bean;

/**
 * Values the older screens share: the default home page (replaced by a custom one that the APK
 * carries, see Util.setHomePage) and the sign-in app ids, which are the placeholders that
 * GGOfficiialSDK also registers.
 */
public class Constants {
    public static String HOME_PAGE = "https://browser.example";
    public static final String QQ_APPID = "YOUR_QQ_APP_ID";
    public static final String WECHAT_APPID = "YOUR_WECHAT_APP_ID";
}
