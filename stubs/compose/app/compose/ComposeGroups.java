package app.compose;

/** A descriptive name of R8's outlined composer sequences (text.StringBuilderExt), as app/reader/ui2's ScriptInstallHelper names it. */
public final class ComposeGroups extends text.StringBuilderExt {
    private ComposeGroups() {
    }
}
