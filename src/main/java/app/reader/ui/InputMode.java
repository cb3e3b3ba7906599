package app.reader.ui;

/** LanguageEntry's toolbars under the name SelectionRunnable gives them. */
public final class InputMode {
    public static final LanguageEntry Selection = LanguageEntry.Selection;
    public static final LanguageEntry Insertion = LanguageEntry.Insertion;

    private InputMode() {
    }
}
