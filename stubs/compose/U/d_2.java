package U;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for top-level Compose runtime functions that R8 put under one name (SnapshotStateKt,
 * Updater, RecomposeScopeImplKt, EffectsKt …), with R8's member names and the descriptive ones;
 * app.compose.runtime.FlowUtils is its descriptive name.
 */
public class d_2 {
    protected d_2() {
    }

    /** mutableStateOf(value, policy) */
    public static <T> d0_2<T> N(T value, Object policy) {
        return new d0_2<>(value);
    }

    /** Updater.set(composer, value, setter): applies setter(node, value) to the current node. */
    public static void U(Composer composer, Object value, Object setter) {
        composer.apply(value, setter);
    }

    /** updateChangedFlags: the stand-in composer never skips, so the flags go on as they are. */
    public static int Y(int flags) {
        return flags;
    }

    /** SideEffect(effect): runs effect after the composition. */
    public static void j(Object effect, Composer composer) {
        composer.afterComposition(() -> Lambdas.invoke(effect));
    }

    /** DisposableEffect(key, effect): runs effect when key is new or changed, disposing of the last one's result. */
    public static void d(Object key, Object effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object holder = composer.rememberedValue();
        if (changed || holder == Composer.Empty) {
            final Object[] result = holder instanceof Object[] ? (Object[]) holder : new Object[1];
            if (holder != result) composer.updateRememberedValue(result);
            composer.afterComposition(() -> {
                if (result[0] != null) Lambdas.invoke(result[0]);
                result[0] = Lambdas.invoke(effect, new F_2());
            });
        }
    }

    /** LaunchedEffect(key, block) */
    public static void f(Composer composer, Object key, Object block) {
        launchOnChange(composer, new Object[]{key}, block);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void h(Object key1, Object key2, Object block, Composer composer) {
        launchOnChange(composer, new Object[]{key1, key2}, block);
    }

    /** LaunchedEffect(keys, block) */
    public static void i(Object[] keys, Object block, Composer composer) {
        launchOnChange(composer, keys, block);
    }

    /** Starts block (a suspending function of its scope) after the composition when a key changed; the job before is cancelled. */
    private static void launchOnChange(Composer composer, Object[] keys, Object block) {
        boolean changed = false;
        for (Object key : keys) changed |= composer.changed(key);
        Object holder = composer.rememberedValue();
        if (changed || holder == Composer.Empty) {
            final kotlinx.coroutines.Job[] job = holder instanceof kotlinx.coroutines.Job[] ? (kotlinx.coroutines.Job[]) holder
                    : new kotlinx.coroutines.Job[1];
            if (holder != job) composer.updateRememberedValue(job);
            composer.afterComposition(() -> {
                if (job[0] != null) job[0].cancel(null);
                job[0] = Effects.launch(block);
            });
        }
    }

    /** DisposableEffect(key1, key2, effect) */
    public static void c(Object key1, Object key2, Object effect, Composer composer) {
        d(java.util.Arrays.asList(key1, key2), effect, composer);
    }

    /** mutableFloatStateOf(value) */
    public static a0_2 M(float value) {
        return new a0_2(value);
    }

    /** derivedStateOf(calculation): a state whose value is calculation's, worked out when read. */
    @SuppressWarnings("unchecked")
    public static <T> Q0_2<T> F(Object calculation) {
        return () -> (T) Lambdas.invoke(calculation);
    }

    /** StateFlow.collectAsState(): a state that takes each value the flow gives while the composition lasts. */
    @SuppressWarnings("unchecked")
    public static W_2 y(Object flow, Composer composer, int changed) {
        kotlinx.coroutines.flow.StateFlow<Object> stateFlow = (kotlinx.coroutines.flow.StateFlow<Object>) flow;
        boolean changedFlow = composer.changed(flow);
        Object remembered = composer.rememberedValue();
        d0_2<Object> state;
        if (changedFlow || !(remembered instanceof d0_2)) {
            state = new d0_2<>(stateFlow.getValue());
            composer.updateRememberedValue(state);
            final d0_2<Object> target = state;
            composer.afterComposition(() -> Effects.collect(stateFlow, target));
        } else {
            state = (d0_2<Object>) remembered;
        }
        return state;
    }

    /** The coroutine context of the composition's effects (the main dispatcher). */
    public static kotlin.coroutines.CoroutineContext B(Composer composer) {
        return kotlinx.coroutines.Dispatchers.getMain();
    }

    /** rememberUpdatedState(value): one state per call site, set to the newest value. */
    @SuppressWarnings("unchecked")
    public static runtime.MutableState Q(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        d0_2<Object> state;
        if (remembered instanceof d0_2) {
            state = (d0_2<Object>) remembered;
        } else {
            state = new d0_2<>(value);
            composer.updateRememberedValue(state);
        }
        state.setValue(value);
        return state;
    }

    // ---- descriptive names ----

    public static int updateChangedFlags(int flags) {
        return Y(flags);
    }

    public static int toChangedFlags(int flags) {
        return Y(flags);
    }

    public static int changedFlags(int flags) {
        return Y(flags);
    }

    public static int normalizeFlags(int flags) {
        return Y(flags);
    }

    public static int computeKey(int flags) {
        return Y(flags);
    }

    public static void set(Composer composer, Object value, Object setter) {
        U(composer, value, setter);
    }

    public static void updateNode(Composer composer, Object value, Object setter) {
        U(composer, value, setter);
    }

    public static void setNodeValue(Composer composer, Object value, Object setter) {
        U(composer, value, setter);
    }

    public static void update(Composer composer, Object value, Object setter) {
        U(composer, value, setter);
    }

    public static void applySetter(Composer composer, Object value, Object setter) {
        U(composer, value, setter);
    }

    public static d0_2 mutableStateOf(Object value, Object policy) {
        return N(value, policy);
    }

    public static d0_2 createState(Object value, Object policy) {
        return N(value, policy);
    }

    public static d0_2 create(Object value, Object policy) {
        return N(value, policy);
    }

    public static void disposableEffect(Object key, Object effect, Composer composer) {
        d(key, effect, composer);
    }

    public static void LaunchedEffect(Object key1, Object key2, Object block, Composer composer) {
        h(key1, key2, block, composer);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        h(key1, key2, block, composer);
    }

    /** the context rememberCoroutineScope's scope is made on (B) */
    public static kotlin.coroutines.CoroutineContext createEffectScope(Composer composer) {
        return B(composer);
    }

    public static void sideEffect(Object effect, Composer composer) {
        j(effect, composer);
    }

    public static runtime.MutableState rememberUpdated(Object value, Composer composer) {
        return Q(value, composer);
    }

    /** composeImmediateRuntimeError(message): Compose's internal error */
    public static void X(String message) {
        throw new IllegalStateException(message);
    }
}
