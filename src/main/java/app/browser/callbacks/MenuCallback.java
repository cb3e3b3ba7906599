package app.browser.callbacks;

/**
 * The menu callback that TabSwitcherOverlay is handed (twice, as bookmarkSetting and tabMenuState)
 * and keeps; no file calls a member of it.
 */
public interface MenuCallback {
}
