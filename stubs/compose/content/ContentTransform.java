package content;

/** Compose's ContentTransform under a descriptive name: what a transitionSpec gives; animatedContent reads its sizeTransform (null: no size animation). */
public final class ContentTransform {
    public final SizeTransform sizeTransform;

    public ContentTransform(SizeTransform sizeTransform) {
        this.sizeTransform = sizeTransform;
    }
}
