package app.compose.runtime;

/**
 * The descriptive name of U.d_2 (Compose runtime functions: updateChangedFlags, Updater.set,
 * mutableStateOf, effects); the members are U.d_2's.
 */
public final class FlowUtils extends U.d_2 {
    private FlowUtils() {
    }
}
