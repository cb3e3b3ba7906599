package app.compose.runtime;

/**
 * The descriptive name of U.d_2 (Compose runtime functions: updateChangedFlags, Updater.set,
 * mutableStateOf, effects); the members are U.d_2's.
 */
public final class FlowUtils extends U.d_2 {
    private FlowUtils() {
    }

    /** mutableIntStateOf(value) */
    public static app.runtime.IntState createIntState(int value) {
        return new app.runtime.IntState(value);
    }

    /**
     * StateFlow.collectAsState(context): the flow's value as a state, taking each new value (the
     * stand-in collects on the main dispatcher; a StateFlow needs no initial value).
     */
    public static runtime.MutableState collectAsState(kotlinx.coroutines.flow.StateFlow flow,
            kotlin.coroutines.CoroutineContext context, Object initial, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        return (runtime.MutableState) y(flow, composer, changed);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void launchedEffect(Object key1, Object key2, Object block, androidx.compose.runtime.Composer composer) {
        h(key1, key2, block, composer);
    }
}
