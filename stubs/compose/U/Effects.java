package U;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Part of the Compose stand-in: runs a LaunchedEffect's block (a suspending function of a
 * CoroutineScope) with kotlinx.coroutines on the main dispatcher.
 */
public final class Effects {
    private Effects() {
    }

    @SuppressWarnings("unchecked")
    public static Job launch(Object block) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) block);
    }

    /** Sets target to each value flow gives, on the main dispatcher. */
    public static Job collect(kotlinx.coroutines.flow.Flow<Object> flow, d0_2<Object> target) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        return kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(flow,
                new kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>() {
                    @Override
                    public Object invoke(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
                        target.setValue(value);
                        return kotlin.Unit.INSTANCE;
                    }
                }), scope);
    }
}
