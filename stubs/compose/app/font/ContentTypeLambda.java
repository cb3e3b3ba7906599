package app.font;

/** The content-type lambda of Compose's inline items (app.layout.ContentTypeLambda) under the other descriptive name MultiLambda2 builds it by. */
public final class ContentTypeLambda extends app.layout.ContentTypeLambda {
    public ContentTypeLambda(int kind, Object items) {
        super(kind, items);
    }
}
