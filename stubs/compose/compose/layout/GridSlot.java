package compose.layout;

/** Compose's LazyGridState (D.B_2) under the descriptive name that app/reader/ui's DialogContentLambda (kind 2) hands to the app's grid. */
public class GridSlot extends D.B_2 {
}
