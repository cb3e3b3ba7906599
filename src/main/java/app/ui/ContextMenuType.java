package app.ui;

/**
 * What a page's context menu was opened on: a link or an image. TranslateScreenUtils builds the
 * link items for Link and the image items for Image, in that ordinal order.
 */
public enum ContextMenuType {
    Link,
    Image
}
