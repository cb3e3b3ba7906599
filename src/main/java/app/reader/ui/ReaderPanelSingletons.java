package app.reader.ui;

/**
 * The composable singletons that the reader's panels name: scrimContent is the content of the
 * guide's backdrop (ReaderSettingsPanel.scrim), the page's tap zones and their labels
 * (ReaderSectionContent.AUDIOBOOK_GESTURE_HINTS, which takes the backdrop's BoxWithConstraints scope).
 */
public abstract class ReaderPanelSingletons {
    public static final c0.b_2 scrimContent = new c0.b_2(-1353178263, ReaderSectionContent.AUDIOBOOK_GESTURE_HINTS, false);
}
