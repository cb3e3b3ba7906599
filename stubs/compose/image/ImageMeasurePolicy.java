package image;

/** Compose foundation's Image measure policy under the descriptive name app/util2 ArchiveViewUtil.2 sets on an image's layout node (recorded, not measured). */
public final class ImageMeasurePolicy implements D0.F_2 {
    public static final ImageMeasurePolicy INSTANCE = new ImageMeasurePolicy();

    private ImageMeasurePolicy() {
    }
}
