/*
 * A composable lambda with two forms chosen by $action. With 0 it draws
 * ScriptInstallHelper.InstallingSheet, using $tag as the message and $onAction as the close
 * handler; with any other value it draws ActionRow, using them as the text and click handler.
 */
package app.reader.ui2;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function2;
import q5.Intrinsics;
import kotlin.Unit;

public final class MessageDialogAction implements Function2 {
    public final Factory $onAction;
    public final int $action;
    public final String $tag;

    /**
     * The third int is ignored; the fourth selects the form.
     */
    public MessageDialogAction(String str, Factory factory, int i, int i2) {
        this.$action = i2;
        this.$tag = str;
        this.$onAction = factory;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        int action = this.$action;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (action) {
            case 0: {
                String str = this.$tag;
                // The labels in these null checks differ by branch because each branch gives the
                // same fields a different role.
                Intrinsics.checkNotNullParameter("$message", str);
                Factory factory = this.$onAction;
                Intrinsics.checkNotNullParameter("$onClose", factory);
                // The branches pass different fixed constants through FlowUtils.changedFlags.
                ScriptInstallHelper.InstallingSheet(str, factory, composer, FlowUtils.changedFlags(49));
                return Unit.INSTANCE;
            }
            default: {
                String str = this.$tag;
                Intrinsics.checkNotNullParameter("$text", str);
                Factory factory = this.$onAction;
                Intrinsics.checkNotNullParameter("$onClick", factory);
                ScriptInstallHelper.ActionRow(str, factory, composer, FlowUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
