package lazylist;

/** The reorderable list library's Scroller.Direction under the descriptive name app/reader/ui MultiLambda.2 uses. */
public enum ScrollDirection {
    BACKWARD,
    FORWARD
}
