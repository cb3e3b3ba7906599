package com.cyrimex.api.base;

/** The third-party sign-in services. */
public enum LoginType {
    WECHAT, QQ, SINA
}
