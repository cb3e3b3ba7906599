/*
 * A two-argument callback draws one tone card by passing the stored spec, enabled and checked
 * flags, panel colors, click action and the received composer to ReaderSettingsPanel.drawToneCard.
 */
package app.reader.ui;

public final class SpecContentLambda implements p5.e_2 {
    public final CustomThemeSpec spec;
    public final boolean isEnabled;
    public final boolean checked;
    public final PanelColors shape;
    public final p5.a_2 onClick;
    public final int flags;

    public SpecContentLambda(CustomThemeSpec customThemeSpec, boolean z, boolean z2, PanelColors panelColors, p5.a_2 function0, int i) {
        this.spec = customThemeSpec;
        this.isEnabled = z;
        this.checked = z2;
        this.shape = panelColors;
        this.onClick = function0;
        this.flags = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        U.p_2 composer = (U.p_2) obj;
        ((Integer) obj2).getClass();
        CustomThemeSpec customThemeSpec = this.spec;
        q5.j_2.f("$spec", customThemeSpec);
        PanelColors panelColors = this.shape;
        p5.a_2 function0 = this.onClick;
        q5.j_2.f("$onClick", function0);
        // flags reaches U.d_2.Y with bit 0 set, so 6 becomes 7.
        int Y = U.d_2.Y(this.flags | 1);
        boolean z = this.checked;
        boolean z2 = this.isEnabled;
        // isEnabled is passed before checked, the same order the constructor takes them in.
        ReaderSettingsPanel.drawToneCard(customThemeSpec, z2, z, panelColors, function0, composer, Y);
        return a5.y_2.a;
    }
}
