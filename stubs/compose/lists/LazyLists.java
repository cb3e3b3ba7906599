package lists;

/** Compose's LazyColumn under the descriptive name app/util2 AppUtils3.2 calls: the content block's items are composed (androidx.compose.foundation.lazy.LazyListIntervalContent). */
public final class LazyLists {
    private LazyLists() {
    }

    public static void column(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        androidx.compose.foundation.lazy.LazyListIntervalContent.compose(modifier, content, composer);
    }
}
