package e;

/**
 * Stand-in for activity-compose's PredictiveBackHandlerCallback under its R8 name: a back callback
 * that, on back, runs the handler (onBack's current value, a suspend function of the back events'
 * flow) in the composition's scope. The stand-in's dispatcher hands no progress events, so the flow
 * ends at once and the back completes.
 */
public final class m extends androidx.activity.OnBackPressedCallback {
    private final kotlinx.coroutines.CoroutineScope scope;
    private final U.Q0_2 onBack;

    public m(boolean enabled, kotlinx.coroutines.CoroutineScope scope, U.Q0_2 onBack) {
        super(enabled);
        this.scope = scope;
        this.onBack = onBack;
    }

    @Override
    public void handleOnBackPressed() {
        p5.e_2 handler = (p5.e_2) onBack.getValue();
        kotlinx.coroutines.flow.Flow<Object> events = kotlinx.coroutines.flow.FlowKt.emptyFlow();
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                        (launched, completion) -> handler.h(events, completion));
    }
}
