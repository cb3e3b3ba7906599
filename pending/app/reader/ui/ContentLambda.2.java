/*
 * For kind 0, a two-argument callback passes its stored toolbar arguments to
 * Constants.ToolbarActionButton, with the composer it receives as the first argument. Any other
 * kind throws UnsupportedOperationException. Each constructor fixes the kind, and the kind decides
 * what the shared Object fields hold.
 */
package app.reader.ui;
// Kind 0 of ContentLambda (Constants.ToolbarActionButton); kind 1 (ScriptInstallHelper.PrimaryButton's restart) stands in src/main/java/app/reader/ui/ContentLambda.java.

import navigation.SettingsDestination;
import app.reader.ui2.ScriptInstallHelper;
import screens.ToolbarCallback;

public final class ContentLambda implements p5.e_2 {
    public final int kind;
    public final Object label;
    public final int index;
    public final boolean flag;
    public final long color;
    public final kotlin.Function onClick;
    public final Object style;
    public final int flags;

    @Override
    public final Object h(Object obj, Object obj2) {
        U.p_2 composer = (U.p_2) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                SettingsDestination settingsDestination = (SettingsDestination) this.label;
                q5.j_2.f("$toolbarAction", settingsDestination);
                ToolbarCallback toolbarCallback = (ToolbarCallback) this.onClick;
                // The stored flags value reaches U.d_2.Y with its lowest bit forced on (4 becomes
                // 5, and 5 stays 5) before it is passed to ToolbarActionButton.
                int Y = U.d_2.Y(this.flags | 1);
                ToolbarCallback toolbarCallback2 = (ToolbarCallback) this.style;
                Constants.ToolbarActionButton(settingsDestination, this.index, this.flag, this.color, toolbarCallback, toolbarCallback2, composer, Y);
                return a5.y_2.a;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Builds kind 1. h has no case for kind 1, so it takes the default branch.
     */
    public ContentLambda(String str, long j, p5.a_2 function0, g0.o_2 modifier, boolean z, int i, int i2) {
        this.kind = 1;
        this.style = modifier;
        this.color = j;
        this.onClick = function0;
        this.label = str;
        this.flag = z;
        this.index = i;
        this.flags = i2;
    }

    /**
     * Builds kind 0. label holds the destination, and onClick and style hold the first and second
     * toolbar callbacks in that order.
     */
    public ContentLambda(SettingsDestination settingsDestination, int i, boolean z, long j, ToolbarCallback toolbarCallback, ToolbarCallback toolbarCallback2, int i2) {
        this.kind = 0;
        this.label = settingsDestination;
        this.index = i;
        this.flags = i2;
        this.color = j;
        this.onClick = toolbarCallback;
        this.flag = z;
        this.style = toolbarCallback2;
    }

}
