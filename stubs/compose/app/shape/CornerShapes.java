package app.shape;

/** A descriptive name of RoundedCornerShape (shapes.RoundedShapes), as app/reader/ui2's ScriptInstallHelper names it. */
public final class CornerShapes extends shapes.RoundedShapes {
    private CornerShapes() {
    }
}
