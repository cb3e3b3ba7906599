package app.reader.ui2;

/**
 * What the page's context menu owner (app.browser.ImageSaver) keeps of the browser's chrome as its
 * trigger, trigger2 and trigger3. No file reads a member of it or makes one, so the browser hands
 * none in.
 */
public interface ChromeState {
}
