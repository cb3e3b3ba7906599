package app.layout;

/** Compose's LayoutCoordinates (D0.p_2) under the descriptive name app/storage TitleUpdater's hit paths use. */
public interface Coordinates extends androidx.compose.ui.layout.LayoutCoordinates {
}
