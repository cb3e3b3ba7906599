package app.reader.ui2;

import app.lazylist.SwitchLambda;

/**
 * The URL scheme dialog's list body (kind 7, SettingsComponents.UrlSchemeDialog): the header with
 * its close icon, the 打开 URL section with the link form, the URL 参数控制 section with the
 * parameters, and the example card.
 */
public final class DialogContentLambda implements p5.c_2 {
    public final SwitchLambda onClose;
    public final int kind;
    public final DialogState state;

    public DialogContentLambda(SwitchLambda onClose, int kind, DialogState state) {
        this.onClose = onClose;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object k(Object obj) {
        C.j_2 listScope = (C.j_2) obj;
        SwitchLambda onClose = this.onClose;
        p5.f_2 header = (scope, composer, changed) -> {
            SettingsComponents.DialogHeader(onClose, (U.p_2) composer, 0);
            return a5.y_2.a;
        };
        C.j_2.m(listScope, null, new c0.b_2(-1502312398, header, true), 3);
        C.j_2.m(listScope, null, new c0.b_2(1420618522, new SettingsItemContent(0, this.state), true), 3);
        C.j_2.m(listScope, null, new c0.b_2(-627905307, DialogContent.urlParamsItem, true), 3);
        C.j_2.m(listScope, null, new c0.b_2(902153761, new SettingsItemContent(1, this.state), true), 3);
        return a5.y_2.a;
    }
}
