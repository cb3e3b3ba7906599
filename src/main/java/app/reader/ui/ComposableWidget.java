package app.reader.ui;

import app.compose.runtime.FlowUtils;
import kotlin.Unit;
import app.math.TranslateScreenUtils;

/**
 * Holds the arguments for one of eight composables, chosen by mode. Colors, text and callback are
 * untyped fields whose real type depends on mode, and the casts in applyPair throw
 * ClassCastException when a constructor was given the wrong kinds. Mode 5 (the restart of
 * TranslateScreenUtils.TextActionButton) is here; the other modes wait in pending/ as
 * ComposableWidget.2.java.
 */
public final class ComposableWidget implements app.emulator.callbacks.Function2 {
    public final int mode;
    public final Object colors;
    public final Object text;
    public final boolean checked;
    public final kotlin.Function callback;
    public final int changedFlags;

    public ComposableWidget(String text, boolean checked, p5.a_2 callback, p5.a_2 colors, int ignoredFlags, int changedFlags) {
        this.mode = 5;
        this.text = text;
        this.checked = checked;
        this.callback = callback;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        switch (this.mode) {
            case 5:
                U.p_2 composer6 = (U.p_2) obj;
                ((Integer) obj2).intValue();
                // Mode 5 hands updateChangedFlags(49) to TextActionButton whatever flags were stored,
                // with changedFlags as the trailing argument.
                TranslateScreenUtils.TextActionButton((String)this.text, this.checked,
                        (p5.a_2)this.callback, (p5.a_2)this.colors, composer6, FlowUtils.updateChangedFlags(49), this.changedFlags);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
