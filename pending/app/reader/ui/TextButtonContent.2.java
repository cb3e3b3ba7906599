/*
 * Holds a text, a color, a click callback, a modifier and a changed mask, and h forwards them to
 * one of two callees chosen by $r8$classId. Ids 0 and 1 each make one call and return a5.y_2.a,
 * and every other id returns null without calling anything.
 */
package app.reader.ui;
// Class ids 0 and 1 of TextButtonContent (ActionText, ConfirmButton); class id 2 (ScriptInstallHelper.TitleText's restart) and the default (SearchEngineScreens.DialogButton's, the files' EngineLabel) stand in src/main/java/app/reader/ui/TextButtonContent.java.

import app.reader.ui2.ScriptInstallHelper;
import app.reader.ui2.SearchEngineScreens;
import app.util2.AppUiUtils;

public final class TextButtonContent implements p5.e_2 {
    public final String $text;
    public final long $color;
    public final g0.o_2 $modifier;
    public final p5.a_2 $onClick;
    /**
     * Fixed by the constructor's last parameter; only 0 and 1 lead to a call in h.
     */
    public final int $r8$classId;
    public final int $changed;

    public TextButtonContent(String text, long color, p5.a_2 onClick, g0.o_2 modifier, int changed, int classId) {
        this.$r8$classId = classId;
        this.$text = text;
        this.$color = color;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        switch (this.$r8$classId) {
            case 0:
                U.p_2 $composer = (U.p_2) composer;
                ((Integer) changed).intValue();
                String text = this.$text;
                q5.j_2.f("$text", text);
                p5.a_2 onClick = this.$onClick;
                q5.j_2.f("$onClick", onClick);
                // $changed | 1 sets the lowest bit before U.d_2.Y, so a stored mask of 4 goes in
                // as 5; the second h argument plays no part in it.
                HistoryScreenKt.ActionText(text, this.$color, onClick, this.$modifier, $composer, U.d_2.Y(this.$changed | 1));
                return a5.y_2.a;
            case 1:
                U.p_2 $composer2 = (U.p_2) composer;
                ((Integer) changed).intValue();
                String text2 = this.$text;
                q5.j_2.f("$text", text2);
                p5.a_2 onClick2 = this.$onClick;
                q5.j_2.f("$onClick", onClick2);
                AppUiUtils.ConfirmButton(text2, this.$color, onClick2, this.$modifier, $composer2, U.d_2.Y(this.$changed | 1));
                return a5.y_2.a;
            // Unlike cases 0 and 1, this branch returns null rather than a5.y_2.a, and it reads no
            // fields.
            default:
                return null;
        }
    }
}
