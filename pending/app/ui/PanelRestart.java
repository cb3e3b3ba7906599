package app.ui;

import app.math.TranslateScreenUtils;

/**
 * The restart lambda of two composables of TranslateScreenUtils, told apart by the constructor:
 * kind 0 ContextMenu, kind 1 TranslateScreen. Called with the composer, it composes the function
 * again with its arguments.
 */
public final class PanelRestart implements p5.e_2 {
    public final int kind;
    public final Object a, d, e, f;
    public final boolean b, c;
    public final int changed;

    public PanelRestart(ContextMenuType type, boolean canGoTo, boolean canScanQr, MenuItemType currentAction,
            p5.c_2 onAction, p5.c_2 onDismiss, int changed) {
        this.kind = 0;
        this.a = type;
        this.b = canGoTo;
        this.c = canScanQr;
        this.d = currentAction;
        this.e = onAction;
        this.f = onDismiss;
        this.changed = changed;
    }

    public PanelRestart(translate.TranslateViewModel state, boolean canGoBack, G0.p_2 onLanguageClick,
            G0.p_2 webViewProvider, p5.a_2 onClose, boolean dictionaryDisabled, int changed) {
        this.kind = 1;
        this.a = state;
        this.b = canGoBack;
        this.d = onLanguageClick;
        this.e = webViewProvider;
        this.f = onClose;
        this.c = dictionaryDisabled;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object changedArg) {
        if (kind == 0) {
            TranslateScreenUtils.ContextMenu((ContextMenuType) a, b, c, (MenuItemType) d, (p5.c_2) e, (p5.c_2) f,
                    (U.p_2) composer, U.d_2.Y(changed | 1));
        } else {
            TranslateScreenUtils.TranslateScreen((translate.TranslateViewModel) a, b, (G0.p_2) d, (G0.p_2) e,
                    (p5.a_2) f, c, (U.p_2) composer, U.d_2.Y(changed | 1));
        }
        return a5.y_2.a;
    }
}
