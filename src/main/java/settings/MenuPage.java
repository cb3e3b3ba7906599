package settings;

/** The side of the screen the page menu opens on (PageControlPanel's rightPanelState reads Right). */
public enum MenuPage {
    Left,
    Right
}
