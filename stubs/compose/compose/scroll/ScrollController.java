package compose.scroll;

/**
 * ScrollState (app.sync.B0_2) under the descriptive name the reader's drag handlers use: maxValue
 * is its furthest position and scrollBy(delta) moves it (dispatchRawDelta). rememberScrollState
 * makes one, so both names reach the same state.
 */
public class ScrollController extends app.sync.B0_2 {
    public final androidx.compose.runtime.SnapshotMutableIntStateImpl maxValue = d;

    public ScrollController(int initial) {
        super(initial);
    }

    public float scrollBy(float delta) {
        return a(delta);
    }
}
