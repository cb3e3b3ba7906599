package groups;

/** A descriptive name of R8's outlined composer sequences (text.StringBuilderExt), as app/reader/ui2's SearchEngineScreens names it. */
public final class GroupHelpers extends text.StringBuilderExt {
    private GroupHelpers() {
    }
}
