/*
 * Holds a text, a click action and an enabled flag, and when run with a Compose Composer and an
 * Integer it draws one of three button composables with them, chosen by kind. Kind 0 calls
 * BrowserScaffold.titledButton, kind 1 LabelButton.labelButton, and any other kind
 * AppUtils.ProviderDetails. All three get the same four values in the same order and differ only
 * in the number given to FlowUtils.updateChangedFlags: 1, 1 and 49.
 */
package app.reader.ui;

import app.embed.AppUtils;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.PairCallback;
import app.ui.common.LabelButton;
import kotlin.Unit;
import app.compose.runtime.FlowUtils;
import checks.NullChecks;

public final class ClickableRowContent implements PairCallback {
    public final int kind;
    public final boolean enabled;
    public final String text;
    public final Factory onClick;

    /**
     * The int argument is not stored and kind is fixed at 0, so objects built here always draw the
     * titled button.
     */
    public ClickableRowContent(int i, String text, Factory onClick, boolean enabled) {
        this.kind = 0;
        this.enabled = enabled;
        this.text = text;
        this.onClick = onClick;
    }

    @Override // app.emulator.callbacks.PairCallback
    public final Object applyPair(Object obj, Object obj2) {
        // The second argument must be an Integer: a non-Integer throws ClassCastException and null
        // throws NullPointerException from getClass, before any drawing starts.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0: {
                String str = this.text;
                NullChecks.checkNotNullParameter("$title", str);
                Factory factory = this.onClick;
                NullChecks.checkNotNullParameter("$onClick", factory);
                BrowserScaffold.titledButton(FlowUtils.updateChangedFlags(1), composer, str, factory, this.enabled);
                return Unit.INSTANCE;
            }
            case 1: {
                String str = this.text;
                NullChecks.checkNotNullParameter("$label", str);
                Factory factory = this.onClick;
                NullChecks.checkNotNullParameter("$onClick", factory);
                LabelButton.labelButton(FlowUtils.updateChangedFlags(1), composer, str, factory, this.enabled);
                return Unit.INSTANCE;
            }
            default: {
                String str = this.text;
                NullChecks.checkNotNullParameter("$title", str);
                Factory factory = this.onClick;
                NullChecks.checkNotNullParameter("$onClick", factory);
                AppUtils.ProviderDetails(FlowUtils.updateChangedFlags(49), composer, str, factory, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Here the last int becomes kind and the one before it is ignored; for example 1 picks the
     * label button and 2 falls to the provider details branch.
     */
    public ClickableRowContent(String str, boolean z, Factory factory, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.enabled = z;
        this.onClick = factory;
    }
}
