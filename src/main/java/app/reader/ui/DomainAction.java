package app.reader.ui;

/**
 * The page menu's actions for the current site, in the order of the ordinals that
 * BrowserActionHandler kind 5 maps: translate the page or stop, the site's user agent, its user
 * scripts, its ad block settings, clearing its data, unlocking and locking the orientation, the
 * site's font size, resetting the zoom.
 */
public enum DomainAction {
    Translate,
    ToggleUserAgent,
    ToggleScripts,
    ToggleAdBlock,
    ClearData,
    UnlockOrientation,
    LockOrientation,
    FontSize,
    ResetZoom
}
