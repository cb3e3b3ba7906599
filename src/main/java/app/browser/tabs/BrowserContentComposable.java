/*
 * Draws a PageControlPanel through the single callback h, choosing the layout by kind. Kind 0
 * reads each of the panel's state holders on every call and passes the values, its other fields
 * and a kind 0 ToolbarStateSupplier to BrowserScaffold.Content. Any other kind draws
 * ThemeDefaults.SiteToggleRow and hands it a new kind 0 instance for the same panel, so the two
 * kinds nest.
 */
package app.browser.tabs;

import app.locale.TranslationLanguage;
import app.reader.ui.AddressPopoverStatus;
import app.reader.ui.BookmarkFolder;
import app.reader.ui.BrowserScaffold;
import app.reader.ui.MoreMenuStatus;
import app.reader.ui.ThemeDefaults;

import U.d0_2;
import U.p_2;

import java.util.List;

public final class BrowserContentComposable implements p5.e_2 {
    /**
     * Picks the branch in h: 0 draws the full content, and every other value draws the toggle row.
     */
    public final int kind;
    public final PageControlPanel panel;

    public BrowserContentComposable(PageControlPanel pageControlPanel, int kind) {
        this.kind = kind;
        this.panel = pageControlPanel;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlin.Unit unit;
        int i = this.kind;
        PageControlPanel pageControlPanel = this.panel;
        switch (i) {
            case 0:
                p_2 composer = (p_2) obj;
                // When the second argument's bits under mask 11 equal 2 (for example 2 or 6, but
                // not 3 or 10) and C() on the first argument returns true, only P() is called and
                // nothing is drawn.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.C()) {
                    composer.P();
                } else {
                    // The first flag passed to Content is JavaScript on with read-aloud off, so
                    // JavaScript on and read-aloud on gives false; the read-aloud state is read
                    // again below and also passed on its own.
                    boolean booleanValue = ((Boolean) pageControlPanel.javascriptEnabled.getValue()).booleanValue();
                    runtime.MutableState ttsState = pageControlPanel.ttsEnabled;
                    // Every getValue() here runs inside this call, so each draw passes the panel's
                    // current values.
                    BrowserScaffold.Content(booleanValue && !((Boolean) ttsState.getValue()).booleanValue(), (List) pageControlPanel.featureToggles.getValue(), (String) pageControlPanel.hostText.getValue(), pageControlPanel.getCurrentUrl(), (String) pageControlPanel.hostName.getValue(), (String) pageControlPanel.pageTitle.getValue(), ((Boolean) pageControlPanel.adBlockEnabled.getValue()).booleanValue(), ((Number) pageControlPanel.zoomState.getValue()).intValue(), ((Boolean) pageControlPanel.userScriptEnabled.getValue()).booleanValue(), ((Boolean) pageControlPanel.siteAllowState.getValue()).booleanValue(), ((Boolean) pageControlPanel.forcedDesktopState.getValue()).booleanValue(), (String) pageControlPanel.orientationLabel.getValue(), (BookmarkFolder) pageControlPanel.translationEngine.getValue(), (TranslationLanguage) pageControlPanel.translationLanguage.getValue(), ((Number) pageControlPanel.textZoom.getValue()).intValue(), ((Boolean) ttsState.getValue()).booleanValue(), ((Boolean) pageControlPanel.rightPanelState.getValue()).booleanValue(), (MoreMenuStatus) pageControlPanel.settingsSummary.getValue(), (AddressPopoverStatus) pageControlPanel.statusSummary.getValue(), pageControlPanel.scriptState, pageControlPanel.zoomLevel, new ToolbarStateSupplier(pageControlPanel, 0), pageControlPanel.pageScale, pageControlPanel.darkMode, pageControlPanel.pageRefresh, pageControlPanel.pageReader, pageControlPanel.fontScale, pageControlPanel.zoomSetting, pageControlPanel.scaleSetting, pageControlPanel.imageLoading, pageControlPanel.cookieBlock, pageControlPanel.popupBlock, pageControlPanel.trackerBlock, pageControlPanel.pageZoom, pageControlPanel.albums, pageControlPanel.batchCount, pageControlPanel.leftPanel, pageControlPanel.rightPanel, composer, 64);
                }
                unit = a5.y_2.a;
                break;
            default:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    // A fresh kind 0 instance for the same panel is wrapped by c0.g_2.b and given
                    // to the row as its second argument; the row's first argument is fixed at
                    // false.
                    ThemeDefaults.SiteToggleRow(false, c0.g_2.b(-1807463891, new BrowserContentComposable(pageControlPanel, 0), composer2), composer2, 48, 1);
                }
                unit = a5.y_2.a;
                break;
        }
        return unit;
    }
}
