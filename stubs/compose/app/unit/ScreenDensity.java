package app.unit;

/** Compose's Density (a1.b_2) under the descriptive name app/storage TitleUpdater's draw context gives it. */
public interface ScreenDensity extends Density {
}
