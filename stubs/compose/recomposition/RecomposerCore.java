package recomposition;

/**
 * Compose runtime's Recomposer under the descriptive name app/runtime SwitchLambda.2.kt's frame
 * request reads: stateLock, state (a StateFlow of RecomposerState), closeCause and the frame awaiter
 * takeFrameAwaiter hands over (once). The stand-in composer recomposes at once, so nothing makes one.
 */
public class RecomposerCore {
    public final Object stateLock = new Object();
    public final kotlinx.coroutines.flow.MutableStateFlow<RecomposerState> state =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(RecomposerState.Inactive);
    public Throwable closeCause;
    private kotlin.coroutines.Continuation<kotlin.Unit> frameAwaiter;

    public kotlin.coroutines.Continuation<kotlin.Unit> takeFrameAwaiter() {
        kotlin.coroutines.Continuation<kotlin.Unit> awaiter = frameAwaiter;
        frameAwaiter = null;
        return awaiter;
    }
}
