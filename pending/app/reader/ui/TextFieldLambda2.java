/*
 * Restart callback that calls TextFieldKt.TextField again with the arguments captured at
 * construction, so the composer can rerun that one call on its own.
 */
package app.reader.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import kotlin.Unit;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function2;
import androidx.compose.ui.Modifier;
import q5.Intrinsics;
import app.textfield.TextFieldKt;

public final class TextFieldLambda2 implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final String text;
    public final boolean readOnly;
    public final int flags;
    public final Factory onClick;
    public final int flags2;
    public final int flags3;

    public TextFieldLambda2(Modifier modifier, boolean enabled, String text, boolean readOnly, int flags, Factory onClick, int flags2, int flags3) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
        this.readOnly = readOnly;
        this.flags = flags;
        this.onClick = onClick;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    @Override // app.emulator.callbacks.Function2
    public final Object applyPair(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        Modifier modifier = this.modifier;
        Intrinsics.checkNotNullParameter("$modifier", modifier);
        String text = this.text;
        Intrinsics.checkNotNullParameter("$text", text);
        Factory factory = this.onClick;
        Intrinsics.checkNotNullParameter("$onClick", factory);
        // Bit 1 is set on flags2 before FlowUtils.updateChangedFlags adjusts it, while flags3 is
        // passed through untouched.
        int changed = FlowUtils.updateChangedFlags(1 | this.flags2);
        int flags3 = this.flags3;
        // Modifier, text and onClick were null-checked just above; enabled, readOnly and flags go
        // straight through.
        TextFieldKt.TextField(modifier, this.enabled, text, this.readOnly, this.flags, factory, (Composer) composerArg, changed, flags3);
        return Unit.INSTANCE;
    }
}
