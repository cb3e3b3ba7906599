package content;

/** Compose's scrollable defaults under the descriptive name app/util2 ArchiveViewUtil.2 reads: factor, the scroll motion's duration scale (1: normal speed). */
public final class ScrollDefaults {
    public static final float factor = 1f;

    private ScrollDefaults() {
    }
}
