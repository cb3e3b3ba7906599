package scroll;

/** The scroll behaviour app/util2 ArchiveViewUtil.2's rememberFlingBehavior gives, under its descriptive name: it keeps the fling behaviour a scroll ends with. */
public final class ScrollBehavior {
    public final ScrollNode.FlingBehavior flingBehavior;

    public ScrollBehavior(ScrollNode.FlingBehavior flingBehavior) {
        this.flingBehavior = flingBehavior;
    }
}
