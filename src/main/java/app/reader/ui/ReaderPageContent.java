/*
 * Holds the whole argument set of ReaderSettingsPanel.showReaderToolbar and makes that call when h
 * runs. The arguments are panel colors, title, chapter title and progress text, an entry list with
 * its selected index, visibility and enabled flags, badges, slot contents, a conversion label with
 * its two flags, search callbacks, two action sets and three change masks. h casts its first
 * argument to the composer type, requires the second to be an Integer, reads the fields, derives
 * three masks and makes the call. All fields are final, so each call on one instance passes the
 * same inputs.
 */
package app.reader.ui;

import app.reader.ui2.BadgeState;
import app.reader.ui2.EpubReaderActions;
import app.reader.ui2.ReaderSearchCallbacks;
import java.util.List;

public final class ReaderPageContent implements p5.e_2 {
    public final PanelColors colors;
    public final String title;
    public final String chapterTitle;
    public final String progressText;
    /**
     * entries is kept as Object, but the constructor accepts only a List, so the (List) cast in h
     * cannot fail.
     */
    public final Object entries;
    public final int selectedIndex;
    public final boolean visible;
    public final boolean enabled;
    /**
     * The four BadgeState fields (catalog, bookmark, settings and search) sit among the callbacks
     * in the order showReaderToolbar takes them.
     */
    public final BadgeState catalogBadge;
    public final p5.a_2 onCatalog;
    public final BadgeState bookmarkBadge;
    public final G0.p_2 leadingContent;
    public final p5.a_2 onPageSettings;
    public final BadgeState settingsBadge;
    public final BadgeState searchBadge;
    public final G0.p_2 titleContent;
    public final G0.p_2 trailingContent;
    public final G0.p_2 bottomContent;
    public final String chineseConversionLabel;
    public final boolean conversionEnabled;
    public final boolean conversionVisible;
    public final G0.p_2 overlayContent;
    public final ReaderSearchCallbacks searchCallbacks;
    public final EpubReaderActions pageActions;
    public final EpubReaderActions epubActions;
    /**
     * Three masks are carried. h forces bit 0 only on changed, while changedSecond and
     * changedThird go to U.d_2.Y unchanged.
     */
    public final int changed;
    public final int changedSecond;
    public final int changedThird;

    /**
     * The constructor stores every argument as given and does no other work.
     */
    public ReaderPageContent(PanelColors colors, String title, String chapterTitle, String progressText, List entries, int selectedIndex, boolean visible, boolean enabled, BadgeState catalogBadge, p5.a_2 onCatalog, BadgeState bookmarkBadge, G0.p_2 leadingContent, p5.a_2 onPageSettings, BadgeState settingsBadge, BadgeState searchBadge, G0.p_2 titleContent, G0.p_2 trailingContent, G0.p_2 bottomContent, String chineseConversionLabel, boolean conversionEnabled, boolean conversionVisible, G0.p_2 overlayContent, ReaderSearchCallbacks searchCallbacks, EpubReaderActions pageActions, EpubReaderActions epubActions, int changed, int changedSecond, int changedThird) {
        this.colors = colors;
        this.title = title;
        this.chapterTitle = chapterTitle;
        this.progressText = progressText;
        this.entries = entries;
        this.selectedIndex = selectedIndex;
        this.visible = visible;
        this.enabled = enabled;
        this.catalogBadge = catalogBadge;
        this.onCatalog = onCatalog;
        this.bookmarkBadge = bookmarkBadge;
        this.leadingContent = leadingContent;
        this.onPageSettings = onPageSettings;
        this.settingsBadge = settingsBadge;
        this.searchBadge = searchBadge;
        this.titleContent = titleContent;
        this.trailingContent = trailingContent;
        this.bottomContent = bottomContent;
        this.chineseConversionLabel = chineseConversionLabel;
        this.conversionEnabled = conversionEnabled;
        this.conversionVisible = conversionVisible;
        this.overlayContent = overlayContent;
        this.searchCallbacks = searchCallbacks;
        this.pageActions = pageActions;
        this.epubActions = epubActions;
        this.changed = changed;
        this.changedSecond = changedSecond;
        this.changedThird = changedThird;
    }

    @Override
    public final Object h(Object o, Object o1) {
        U.p_2 composer = (U.p_2) o;
        ((Integer) o1).getClass();
        PanelColors colors = this.colors;
        String title = this.title;
        // The three strings, onCatalog, onPageSettings and chineseConversionLabel go through
        // q5.j_2.f. The badges, G0.p_2 slots and action sets do not.
        q5.j_2.f("$title", title);
        String chapterTitle = this.chapterTitle;
        q5.j_2.f("$chapterTitle", chapterTitle);
        String progressText = this.progressText;
        q5.j_2.f("$progressText", progressText);
        Object entries = this.entries;
        BadgeState catalogBadge = this.catalogBadge;
        p5.a_2 onCatalog = this.onCatalog;
        q5.j_2.f("$onCatalog", onCatalog);
        BadgeState bookmarkBadge = this.bookmarkBadge;
        G0.p_2 leadingContent = this.leadingContent;
        p5.a_2 onPageSettings = this.onPageSettings;
        q5.j_2.f("$onPageSettings", onPageSettings);
        BadgeState settingsBadge = this.settingsBadge;
        BadgeState searchBadge = this.searchBadge;
        G0.p_2 titleContent = this.titleContent;
        G0.p_2 trailingContent = this.trailingContent;
        G0.p_2 bottomContent = this.bottomContent;
        String chineseConversionLabel = this.chineseConversionLabel;
        q5.j_2.f("$chineseConversionLabel", chineseConversionLabel);
        G0.p_2 overlayContent = this.overlayContent;
        ReaderSearchCallbacks searchCallbacks = this.searchCallbacks;
        EpubReaderActions pageActions = this.pageActions;
        EpubReaderActions epubActions = this.epubActions;
        // bit 0 forces the restarted call to recompose
        int changedFlags = U.d_2.Y(this.changed | 1);
        // With changed = 2, changedSecond = 2 and changedThird = 0, the values passed to U.d_2.Y
        // are 3, 2 and 0.
        int changedFlagsSecond = U.d_2.Y(this.changedSecond);
        int changedFlagsThird = U.d_2.Y(this.changedThird);
        boolean conversionEnabled = this.conversionEnabled;
        boolean conversionVisible = this.conversionVisible;
        // selectedIndex and visible have no local, so they resolve to the fields, and this.enabled
        // is written out explicitly. Every other name here is a local copy of the same final
        // field.
        ReaderSettingsPanel.showReaderToolbar(colors, title, chapterTitle, progressText, (List) entries, selectedIndex, visible, this.enabled, catalogBadge, onCatalog, bookmarkBadge, leadingContent, onPageSettings, settingsBadge, searchBadge, titleContent, trailingContent, bottomContent, chineseConversionLabel, conversionEnabled, conversionVisible, overlayContent, searchCallbacks, pageActions, epubActions, composer, changedFlags, changedFlagsSecond, changedFlagsThird);
        return a5.y_2.a;
    }
}
