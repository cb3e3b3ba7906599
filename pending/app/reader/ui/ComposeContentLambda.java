/*
 * Holds the captured arguments of one of two composable calls and replays them when invoked:
 * branch 0 restarts Constants.TranslationPanel and branch 1 restarts
 * ImportScreenKt.EmptyImportState. Each constructor fixes branch and fills the same ten fields, so
 * a field's type depends on which constructor ran. h casts every field back to the type its
 * branch's call expects. h passes its first argument on as the composer, requires its second
 * argument to be an Integer whose value it ignores, and returns a5.y_2.a on both branches.
 */
package app.reader.ui;

import app.locale.TranslationLanguage;
import app.reader.ui2.ImportScreenKt;
import app.reader.ui2.LibraryActions;
import app.reader.ui2.ReaderActionHandler;
import java.util.List;

public final class ComposeContentLambda implements p5.e_2 {
    // 0: translation panel, 1: empty import state
    public final int branch;
    public final Object panel;
    public final Object onPanel;
    public final boolean translationEnabled;
    public final Object engine;
    public final Object language;
    public final p5.a_2 onTranslationToggle;
    public final kotlin.Function onTranslationEngineSelected;
    public final kotlin.Function onTranslationLanguageSelected;
    public final kotlin.Function onClose;
    public final int changedFlags;

    /**
     * Builds the branch 1 instance. Its parameter order matches the argument order of
     * EmptyImportState in h, not the field names. Five of these parameters share the
     * LibraryActions type, so reordering one side without the other would hand over the wrong
     * callback with no cast failing.
     */
    public ComposeContentLambda(PopupColors panel, List onPanel, LibraryActions onTranslationEngineSelected, LibraryActions onTranslationLanguageSelected, LibraryActions engine, boolean translationEnabled, LibraryActions language, LibraryActions onTranslationToggle, ReaderActionHandler onClose, int changedFlags) {
        this.branch = 1;

        this.panel = panel;
        this.onPanel = onPanel;
        this.onTranslationEngineSelected = onTranslationEngineSelected;
        this.onTranslationLanguageSelected = onTranslationLanguageSelected;
        this.engine = engine;
        this.translationEnabled = translationEnabled;
        this.language = language;
        this.onTranslationToggle = onTranslationToggle;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds the branch 0 instance; engine receives a BookmarkFolder, which h hands to
     * TranslationPanel as its fourth argument.
     */
    public ComposeContentLambda(PanelKind panelKind, p5.c_2 onPanel, boolean translationEnabled, BookmarkFolder bookmarkFolder, TranslationLanguage translationLanguage, p5.a_2 onTranslationToggle, p5.c_2 onTranslationEngineSelected, p5.c_2 onTranslationLanguageSelected, p5.a_2 onClose, int changedFlags) {
        this.branch = 0;
        this.panel = panelKind;
        this.onPanel = onPanel;
        this.translationEnabled = translationEnabled;
        this.engine = bookmarkFolder;
        this.language = translationLanguage;
        this.onTranslationToggle = onTranslationToggle;
        this.onTranslationEngineSelected = onTranslationEngineSelected;
        this.onTranslationLanguageSelected = onTranslationLanguageSelected;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        // The Integer cast on the second argument rejects any other type; after that check the
        // value plays no part in either branch.
        U.p_2 composer = (U.p_2) p1;
        ((Integer) p2).getClass();
        switch (this.branch) {
            case 0:
                PanelKind panelKind = (PanelKind) this.panel;
                q5.j_2.f("$panel", panelKind);
                p5.c_2 onPanel = (p5.c_2) this.onPanel;
                q5.j_2.f("$onPanel", onPanel);
                BookmarkFolder bookmarkFolder = (BookmarkFolder) this.engine;
                q5.j_2.f("$engine", bookmarkFolder);
                TranslationLanguage translationLanguage = (TranslationLanguage) this.language;
                q5.j_2.f("$language", translationLanguage);
                p5.a_2 onTranslationToggle = this.onTranslationToggle;
                q5.j_2.f("$onTranslationToggle", onTranslationToggle);
                p5.c_2 onTranslationEngineSelected = (p5.c_2) this.onTranslationEngineSelected;
                q5.j_2.f("$onTranslationEngineSelected", onTranslationEngineSelected);
                p5.c_2 onTranslationLanguageSelected = (p5.c_2) this.onTranslationLanguageSelected;
                q5.j_2.f("$onTranslationLanguageSelected", onTranslationLanguageSelected);
                p5.a_2 onClose = (p5.a_2) this.onClose;
                q5.j_2.f("$onClose", onClose);

                // The stored changedFlags gets its lowest bit set before U.d_2.Y, so for example 6
                // becomes 7.
                int flags = U.d_2.Y(this.changedFlags | 1);
                Constants.TranslationPanel(panelKind, onPanel, this.translationEnabled, bookmarkFolder, translationLanguage, onTranslationToggle, onTranslationEngineSelected, onTranslationLanguageSelected, onClose, composer, flags);
                return a5.y_2.a;
            default:
                // On branch 1, onPanel holds the book list, which is checked under the name
                // $books.
                List list = (List) this.onPanel;
                q5.j_2.f("$books", list);
                int importFlags = U.d_2.Y(this.changedFlags | 1);
                // Fields are read in the constructor's parameter order, with composer and the flag
                // value appended last.
                ImportScreenKt.EmptyImportState((PopupColors) this.panel, list, (LibraryActions) this.onTranslationEngineSelected, (LibraryActions) this.onTranslationLanguageSelected, (LibraryActions) this.engine, this.translationEnabled, (LibraryActions) this.language, (LibraryActions) this.onTranslationToggle, (ReaderActionHandler) this.onClose, composer, importFlags);
                return a5.y_2.a;
        }
    }
}
