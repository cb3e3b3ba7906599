// Stand-in for the QQ SDK (com.tencent.tauth, not served by any registry): the listener that a
// sign-in completes, fails or cancels through.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
