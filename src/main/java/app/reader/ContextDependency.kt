package app.reader

/**
 * An event of the browser screen's model (app.browser.BrowserScreenModel.events): a change that the
 * page control panel's entries depend on. It carries nothing: its collector (ScaleFlowEmitter kind
 * 10) only rebuilds the entries.
 */
class ContextDependency
