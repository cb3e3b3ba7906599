package app.reader.ui;

/**
 * The page menu sheet's panel moves (MenuSheetContent): kind 11 opens the engine list, 12 the
 * language list, 13 and 14 go back from them to the translation settings.
 */
public final class StateSetterAction implements p5.a_2 {
    public final U.W_2 panel;
    public final int kind;

    public StateSetterAction(U.W_2 panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        panel.setValue(kind == 11 ? PanelKind.Engines : kind == 12 ? PanelKind.Languages : PanelKind.Settings);
        return a5.y_2.a;
    }
}
