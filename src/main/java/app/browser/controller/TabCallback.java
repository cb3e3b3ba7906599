package app.browser.controller;

/**
 * The tab callback that TabSwitcherOverlay is handed (tabRepository, historyFlow) and keeps; no
 * file calls a member of it.
 */
public interface TabCallback {
}
