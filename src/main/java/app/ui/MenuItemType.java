package app.ui;

/**
 * What an item of a page's context menu does (TranslateScreenUtils.buildContextMenuItems names them
 * as MenuItemAction): the link items, then the image items.
 */
public enum MenuItemType {
    NewTabForeground,
    CopyLinkText,
    CopyLink,
    ShareLink,
    GotoLink,
    ViewImage,
    SaveAs,
    SearchImage,
    ScanQrImage
}
