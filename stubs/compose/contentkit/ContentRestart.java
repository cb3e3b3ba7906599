package contentkit;

/**
 * A restart block of app/util2 AppUtils3.2 (kind 9, a composable of a modifier and content) under
 * its descriptive name: it keeps the call's arguments; the stand-in composer recomposes the whole
 * content instead of calling it.
 */
public final class ContentRestart {
    public final int changed, kind;
    public final androidx.compose.ui.Modifier modifier;
    public final Object content;

    public ContentRestart(int changed, androidx.compose.ui.Modifier modifier, Object content, int kind) {
        this.changed = changed;
        this.modifier = modifier;
        this.content = content;
        this.kind = kind;
    }
}
