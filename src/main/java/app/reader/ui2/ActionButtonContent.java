/*
 * Composable lambda that draws one settings widget chosen by kind, each given the stored
 * $onAction: 0 the example link card, 1 the share link row, 2 the script empty state, and any
 * other kind the add engine button. Kinds 0 and 1 pass U.d_2.Y(7) as their changed value and the
 * rest pass U.d_2.Y(1). From kind 2 up the action is cast to app.emulator.callbacks.Factory, so an
 * action of another type throws ClassCastException.
 */
package app.reader.ui2;

public final class ActionButtonContent implements p5.e_2 {
    public final int kind;
    public final p5.a_2 $onAction;

    public ActionButtonContent(p5.a_2 onAction, int flags, int kind) {
        this.kind = kind;
        this.$onAction = onAction;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int kind = this.kind;
        U.p_2 composer = (U.p_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                p5.a_2 onCopy = this.$onAction;
                q5.j_2.f("$onCopy", onCopy);
                SettingsComponents.ExampleLinkCard(onCopy, composer, U.d_2.Y(7));
                return a5.y_2.a;
            case 1:
                p5.a_2 onCopy2 = this.$onAction;
                q5.j_2.f("$onCopy", onCopy2);
                SettingsComponents.ShareLinkRow(onCopy2, composer, U.d_2.Y(7));
                return a5.y_2.a;
            case 2:
                p5.a_2 onAdd = this.$onAction;
                q5.j_2.f("$onAdd", onAdd);
                ScriptInstallHelper.EmptyState((app.emulator.callbacks.Factory) onAdd, composer, U.d_2.Y(1));
                return a5.y_2.a;
            default:
                p5.a_2 onClick = this.$onAction;
                q5.j_2.f("$onClick", onClick);
                SearchEngineScreens.AddEngineButton((app.emulator.callbacks.Factory) onClick, composer, U.d_2.Y(1));
                return a5.y_2.a;
        }
    }
}
