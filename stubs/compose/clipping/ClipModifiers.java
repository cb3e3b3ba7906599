package clipping;

/** A descriptive name of Modifier.clip (draw.Clipping), as app/reader/ui2's SearchEngineScreens names it. */
public final class ClipModifiers extends draw.Clipping {
    private ClipModifiers() {
    }
}
