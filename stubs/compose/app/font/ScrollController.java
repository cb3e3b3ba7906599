package app.font;

/** Compose's LazyListState under the descriptive name app/reader/ui's PageSelectionCoroutine uses: layoutInfo() is its layout info. */
public class ScrollController extends androidx.compose.foundation.lazy.LazyListState {
    public GroupState layoutInfo() {
        return getLayoutInfo();
    }
}
