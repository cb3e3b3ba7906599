package compose.layout;

/**
 * Compose's LazyListState under the descriptive name that app/reader/ui's DialogContentLambda (kind
 * 1) hands to the app's list beside the items and their move handler; kind 2 hands GridSlot, the
 * grid's state, to the grid in the same place.
 */
public class ContentSlot extends androidx.compose.foundation.lazy.LazyListState {
}
