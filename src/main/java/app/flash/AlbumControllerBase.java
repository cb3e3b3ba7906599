package app.flash;

/**
 * A tab of the browser as the tab lists and the browser's state hold it; the tabs are the
 * browser's web views (app.browser.callbacks.BrowserWebView), which the callers cast it back to.
 */
public interface AlbumControllerBase {
}
