package app.browser.controller;

/**
 * The state callback that TabSwitcherOverlay is handed (historyState, tabSetting) and keeps; no
 * file calls a member of it.
 */
public interface StateCallback {
}
