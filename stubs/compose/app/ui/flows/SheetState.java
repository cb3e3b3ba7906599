package app.ui.flows;

/**
 * The descriptive name app/reader/ui ThemePickerContent gives the bound function reference (G0.p_2)
 * that it keeps and hands to ReaderSettingsPanel.buildReadingSettings as its shelf handler.
 */
public class SheetState extends G0.p_2 {
    public SheetState(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
