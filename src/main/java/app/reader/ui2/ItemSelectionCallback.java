package app.reader.ui2;

/**
 * What a ContentDialog hands its picked item to (k(item), the item a MenuItemType). The page's
 * context menu gives its ContextMenuListener (ImageSaver, in pending/).
 */
public interface ItemSelectionCallback extends p5.c_2 {
}
