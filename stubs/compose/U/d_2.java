package U;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for top-level Compose runtime functions that R8 put under one name (SnapshotStateKt,
 * Updater, RecomposeScopeImplKt, EffectsKt …), with R8's member names.
 */
public final class d_2 {
    private d_2() {
    }

    /** mutableStateOf(value, policy) */
    public static d0_2 N(Object value, Object policy) {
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
                result[0] = Lambdas.invoke(effect, new Object());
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

    /** rememberUpdatedState(value): one state per call site, set to the newest value. */
    @SuppressWarnings("unchecked")
    public static W_2 Q(Object value, Composer composer) {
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
}
