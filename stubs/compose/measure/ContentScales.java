package measure;

/** Compose's ContentScale.Companion under the descriptive name app/util2 ArchiveViewUtil.2 reads: the Fit and Crop scales. */
public final class ContentScales {
    public static final ContentScale fit = new ContentScale("Fit");
    public static final ContentScale crop = new ContentScale("Crop");

    private ContentScales() {
    }
}
