package app.reader.ui;

import app.reader.ui2.ScriptInstallHelper;

/**
 * The constructor fixes kind 0 (toolbar button) or kind 1 (ActionButton). The fields change
 * meaning with kind: label holds a SettingsDestination or a String, onClick a ToolbarCallback or a
 * p5.a_2, and style a ToolbarCallback or a modifier.
 * Built here: kind 1 (ScriptInstallHelper.PrimaryButton's restart); kind 0 waits in pending/ as ContentLambda.2.java.
 */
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
            default:
                String str = (String) this.label;
                q5.j_2.f("$text", str);
                p5.a_2 function0 = (p5.a_2) this.onClick;
                q5.j_2.f("$onClick", function0);
                g0.o_2 modifier = (g0.o_2) this.style;
                int Y2 = U.d_2.Y(this.index | 1);
                boolean z = this.flag;
                int i = this.flags;
                ScriptInstallHelper.PrimaryButton(str, this.color, function0, modifier, z, composer, Y2, i);
                return a5.y_2.a;
        }
    }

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

}
