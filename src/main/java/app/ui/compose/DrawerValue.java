package app.ui.compose;

/**
 * Indicates the different state values a [DrawerState] can hold.
 */
public enum DrawerValue {
    /**
     * The drawer is closed.
     */
    Closed,

    /**
     * The drawer is open.
     */
    Open
}
