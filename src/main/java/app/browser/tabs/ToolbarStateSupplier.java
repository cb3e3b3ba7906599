/*
 * Gives callers one no-argument action on a PageControlPanel through d(), chosen by kind. Kind 0
 * asks the panel to refresh its summaries and returns a5.y_2.a. Any other kind returns a new
 * a5.o_2 holding the desktop flag, translation engine and language as read at that call.
 */
package app.browser.tabs;

import app.locale.TranslationLanguage;
import app.reader.ui.BookmarkFolder;

public final class ToolbarStateSupplier implements p5.a_2 {
    public final int kind;
    public final PageControlPanel panel;

    public ToolbarStateSupplier(PageControlPanel pageControlPanel, int kind) {
        this.kind = kind;
        this.panel = pageControlPanel;
    }

    @Override
    public final Object d() {
        a5.o_2 triple;
        int i = this.kind;
        PageControlPanel pageControlPanel = this.panel;
        switch (i) {
            case 0:
                pageControlPanel.refreshSummaries();
                return a5.y_2.a;
            default:
                triple = new a5.o_2(((Boolean) pageControlPanel.forcedDesktopState.getValue()).booleanValue(), (BookmarkFolder) pageControlPanel.translationEngine.getValue(), (TranslationLanguage) pageControlPanel.translationLanguage.getValue());
                return triple;
        }
    }
}
