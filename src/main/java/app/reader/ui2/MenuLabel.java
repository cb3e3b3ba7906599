package app.reader.ui2;

/**
 * A label of the browser's page menu that app.browser.ImageSaver keeps (menuLabel). ImageSaver reads
 * no member of it; the page menu and the read-aloud panel that make and bind it
 * (PageControlPanel, TtsPanelLambda) wait in pending/.
 */
public final class MenuLabel {
}
