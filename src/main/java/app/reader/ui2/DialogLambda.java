/*
 * Supplies a two-argument Compose body whose branch is fixed by the mode given at construction:
 * mode 0 draws SettingsComponents.OptionRow with title and body, and any other mode draws
 * ScriptInstallHelper.SectionHeader with the same two strings. Each branch passes the composer and
 * a U.d_2.Y value through, then returns a5.y_2.a.
 */
package app.reader.ui2;

public final class DialogLambda implements p5.e_2 {
    public final int mode;
    public final String title;
    public final String body;

    public DialogLambda(int arity, int mode, String title, String body) {
        this.mode = mode;
        this.title = title;
        this.body = body;
    }

    @Override
    public final Object h(Object composerArg, Object changed) {
        int mode = this.mode;
        U.p_2 composer = (U.p_2) composerArg;
        ((Integer) changed).getClass();
        switch (mode) {
            case 0: {
                String str = this.title;
                String value = this.body;
                q5.j_2.f("$value", value);
                SettingsComponents.OptionRow(str, value, composer, U.d_2.Y(7));
                return a5.y_2.a;
            }
            default: {
                String titleText = this.title;
                q5.j_2.f("$title", titleText);
                String bodyText = this.body;
                q5.j_2.f("$body", bodyText);
                ScriptInstallHelper.SectionHeader(titleText, bodyText, composer, U.d_2.Y(1));
                return a5.y_2.a;
            }
        }
    }
}
