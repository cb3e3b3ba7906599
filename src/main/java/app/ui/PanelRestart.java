/*
 * Keeps the arguments of one of two translate-sheet composables in six shared slots, and h
 * composes the same one again on the given composer. The constructor used fixes kind: the
 * ContextMenu constructor sets 0 and the TranslateScreen constructor sets 1. Both pass changed
 * with its lowest bit set.
 */
package app.ui;

import app.math.TranslateScreenUtils;
import app.reader.ApiKeyValidator;

/**
 * The restart block of the translate sheet's two panels, by the constructor used: kind 0 composes
 * TranslateScreenUtils.ContextMenu again with its arguments, kind 1 TranslateScreenUtils.TranslateScreen.
 */
public final class PanelRestart implements p5.e_2 {
    public final int kind;
    public final Object first;
    public final boolean second;
    public final boolean third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int changed;

    public PanelRestart(ContextMenuType type, boolean canGoTo, boolean canScanQr, MenuItemType currentAction,
            p5.c_2 onAction, p5.c_2 onDismiss, int changed) {
        this.kind = 0;
        this.first = type;
        this.second = canGoTo;
        this.third = canScanQr;
        this.fourth = currentAction;
        this.fifth = onAction;
        this.sixth = onDismiss;
        this.changed = changed;
    }

    /**
     * Kind 1 puts dictionaryDisabled in third and the two callbacks in fourth and fifth, so its
     * slots do not follow its parameter order.
     */
    public PanelRestart(ApiKeyValidator state, boolean canGoBack, G0.p_2 onLanguageClick, G0.p_2 webViewProvider,
            p5.a_2 onClose, boolean dictionaryDisabled, int changed) {
        this.kind = 1;
        this.first = state;
        this.second = canGoBack;
        this.third = dictionaryDisabled;
        this.fourth = onLanguageClick;
        this.fifth = webViewProvider;
        this.sixth = onClose;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object flags) {
        // Only kind picks the call and its casts, so each slot must hold the type the kind-setting
        // constructor stored.
        if (kind == 0) {
            TranslateScreenUtils.ContextMenu((ContextMenuType) first, second, third, (MenuItemType) fourth,
                    (p5.c_2) fifth, (p5.c_2) sixth, (U.p_2) composer, U.d_2.Y(changed | 1));
        } else {
            // TranslateScreen takes dictionaryDisabled last, so third is passed after the onClose
            // held in sixth.
            TranslateScreenUtils.TranslateScreen((ApiKeyValidator) first, second, (G0.p_2) fourth, (G0.p_2) fifth,
                    (p5.a_2) sixth, third, (U.p_2) composer, U.d_2.Y(changed | 1));
        }
        return a5.y_2.a;
    }
}
