package app.material;

/** A descriptive name of material Text (app.ui.compose.TextRenderer), as app/reader/ui2's ScriptInstallHelper names it. */
public final class Texts extends app.ui.compose.TextRenderer {
    private Texts() {
    }
}
