package app.reader.ui;

import app.reader.ui2.ScriptInstallHelper;

/**
 * One holder serves four callees that take the same text, color, onClick and modifier. classId 0
 * calls ActionText, 1 calls ConfirmButton and 2 calls TitleText; any other value, including
 * negatives, falls through to EngineLabel.
 * Built here: class id 2 (ScriptInstallHelper.TitleText's restart) and the default (the search engine
 * screen's SearchEngineScreens.DialogButton, the files' EngineLabel); 0 and 1 wait in pending/ as TextButtonContent.2.java.
 */
public final class TextButtonContent implements p5.e_2 {
    public final String $text;
    public final long $color;
    public final g0.o_2 $modifier;
    public final p5.a_2 $onClick;
    public final int $r8$classId;
    public final int $changed;

    /**
     * color is a long and passed on unchanged. onClick comes before modifier in this signature,
     * matching the argument order every callee in h expects.
     */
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
            case 2:
                U.p_2 $composer3 = (U.p_2) composer;
                ((Integer) changed).intValue();
                String text3 = this.$text;
                q5.j_2.f("$text", text3);
                p5.a_2 onClick3 = this.$onClick;
                q5.j_2.f("$onClick", onClick3);
                ScriptInstallHelper.TitleText(text3, this.$color, onClick3, this.$modifier, $composer3, U.d_2.Y(this.$changed | 1));
                return a5.y_2.a;
            default:
                U.p_2 $composer4 = (U.p_2) composer;
                ((Integer) changed).intValue();
                String text4 = this.$text;
                q5.j_2.f("$text", text4);
                p5.a_2 onClick4 = this.$onClick;
                q5.j_2.f("$onClick", onClick4);
                app.reader.ui2.SearchEngineScreens.DialogButton(text4, this.$color, (app.emulator.callbacks.Factory) onClick4, this.$modifier, $composer4, U.d_2.Y(this.$changed | 1));
                return a5.y_2.a;
        }
    }
}
