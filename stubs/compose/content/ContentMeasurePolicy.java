package content;

/** Compose's AnimatedContentMeasurePolicy under a descriptive name: the measure policy of animatedContent's layout node, with its scope (recorded, not measured). */
public final class ContentMeasurePolicy implements D0.F_2 {
    public final ContentScope scope;

    public ContentMeasurePolicy(ContentScope scope) {
        this.scope = scope;
    }
}
