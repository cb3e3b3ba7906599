package paint;

/** A descriptive name of Compose's Color (graphics.ColorOps: its constants and withAlpha), as app/reader/ui2's SearchEngineScreens names it. */
public final class Colors extends graphics.ColorOps {
    private Colors() {
        super(0L);
    }
}
