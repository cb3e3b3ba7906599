package a;

/**
 * Stand-in for the Compose functions R8 merged under a.a_2 that the files call: f LazyVerticalGrid
 * (every item its content declares is composed, as a LazyColumn's are, under one node that keeps
 * its columns) and W roundToIntRect; h is the cache of the material Tune icon, which its first user
 * builds and stores.
 */
public final class a_2 {
    public static t0.e_2 h;

    private a_2() {
    }

    /** LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content) */
    public static void f(Object columns, androidx.compose.ui.Modifier modifier, D.B_2 state, Object contentPadding,
            boolean reverseLayout, Object verticalArrangement, Object horizontalArrangement, Object flingBehavior,
            boolean userScrollEnabled, Object content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        androidx.compose.ui.Modifier grid = modifier == null ? g0.l.a : modifier;
        androidx.compose.foundation.lazy.LazyListIntervalContent.compose(
                grid.then(new androidx.compose.ui.node.ModifierNodeElement("columns", columns)), content, composer);
    }

    /** Rect.roundToIntRect(): each edge rounded to the nearest pixel. */
    public static a1.i_2 W(m0.d_2 rect) {
        return new a1.i_2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }
}
