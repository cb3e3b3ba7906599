package image;

/**
 * The restart block of Compose foundation's Image (app/util2 ArchiveViewUtil.2's painterImage) under
 * its descriptive name: it keeps the call's arguments; the stand-in composer recomposes the whole
 * content instead of calling it.
 */
public final class ImageRestartLambda {
    public final s0.c_2 painter;
    public final String contentDescription;
    public final androidx.compose.ui.Modifier modifier;
    public final g0.g_2 alignment;
    public final measure.ContentScale contentScale;
    public final float alpha;
    public final int changed, defaults;

    public ImageRestartLambda(s0.c_2 painter, String contentDescription, androidx.compose.ui.Modifier modifier, g0.g_2 alignment,
            measure.ContentScale contentScale, float alpha, int changed, int defaults) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.changed = changed;
        this.defaults = defaults;
    }
}
