package app.reader.ui2;

/**
 * The AI chat's state that app.browser.BrowserScreenArgs bundles with the browser screen's other
 * values. No file reads a member of it or makes one.
 */
public interface AiChatState {
}
