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
     * StateFlow.collectAsState(context) and Flow.collectAsState(initial, context), as the files call
     * both in one form: a StateFlow's value as a state that takes each new value (a StateFlow needs no
     * initial value), else a state that starts at initial (the second argument) and takes each value
     * the flow gives. The stand-in collects on the main dispatcher.
     */
    @SuppressWarnings("unchecked")
    public static runtime.MutableState collectAsState(Object flow, Object second, Object third,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        if (flow instanceof kotlinx.coroutines.flow.StateFlow) {
            return (runtime.MutableState) y(flow, composer, changed);
        }
        boolean changedFlow = composer.changed(flow);
        Object remembered = composer.rememberedValue();
        if (!changedFlow && remembered instanceof U.d0_2) {
            return (runtime.MutableState) remembered;
        }
        U.d0_2<Object> state = new U.d0_2<>(second);
        composer.updateRememberedValue(state);
        composer.afterComposition(() -> U.Effects.collect((kotlinx.coroutines.flow.Flow<Object>) flow, state));
        return (runtime.MutableState) state;
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void launchedEffect(Object key1, Object key2, Object block, androidx.compose.runtime.Composer composer) {
        h(key1, key2, block, composer);
    }

    /** rememberCompositionContext(): one context per call site, holding the locals provided here as of this composition. */
    public static runtime.ParentContext rememberParent(androidx.compose.runtime.Composer composer) {
        Object remembered = composer.rememberedValue();
        runtime.ParentContext parent;
        if (remembered instanceof runtime.ParentContext) {
            parent = (runtime.ParentContext) remembered;
            parent.locals = composer.providedValues();
        } else {
            parent = new runtime.ParentContext(composer.providedValues());
            composer.updateRememberedValue(parent);
        }
        return parent;
    }
}
