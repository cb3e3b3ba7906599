package app.layout;

/**
 * The content-type lambda of Compose's inline items(list, key) under a descriptive name (app/reader/ui's
 * MultiLambda2 builds it of a kind and the list): the default contentType, so every row's content
 * type is null.
 */
public class ContentTypeLambda implements p5.c_2 {
    public ContentTypeLambda(int kind, Object items) {
    }

    @Override
    public Object k(Object index) {
        return null;
    }
}
