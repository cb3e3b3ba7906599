/*
 * Declares one method for each entry of the main and sub menus, plus closeMenu, for the main
 * screen to implement.
 */
package com.quaralio.browser;

/** What the main and sub menus ask of the main screen. */
public interface BrowserCallbacks {
    void closeMenu();

    void onHomePageClick();

    void onGoBackClick();

    void onGoForwardClick();

    void onMultiWindowClick();

    void onSubMenuClick();

    void onAddBookmarkClick();

    void onShowBookmarkListClick();

    void onRefreshClick();

    void onFullScreenClick();

    void onUsrAgentClick();

    void onDownloadClick();

    void onSwitchOrientationClick();

    void onClearDataClick();

    void onHomePageSettingsClick();

    void onShareClick();
}
