package app.reader.ui;

/** LanguageEntry's toolbars under the name ScreenLambdas2 gives them. */
public final class ActionItem {
    public static final LanguageEntry Selection = LanguageEntry.Selection;
    public static final LanguageEntry Insertion = LanguageEntry.Insertion;

    private ActionItem() {
    }
}
