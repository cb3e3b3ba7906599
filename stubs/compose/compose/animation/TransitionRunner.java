package compose.animation;

/**
 * Stand-in for Compose's LaunchedEffect block of rememberTransition over a SeekableTransitionState
 * (ControlSpec), under the descriptive name compose/animation's AnimationHelpers gives it, which
 * watches the seekable state's duration while it seeks. The stand-in never seeks, so it returns at once.
 */
public final class TransitionRunner extends h5.j_2 implements p5.e_2 {
    public TransitionRunner(transitions.TransitionSource source, f5.c_2 completion) {
        super(2, completion);
    }

    @Override
    public final f5.c_2 b(f5.c_2 completion, Object value) {
        return new TransitionRunner(null, completion);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((TransitionRunner) b((f5.c_2) completion, scope)).invokeSuspend(a5.y_2.a);
    }

    @Override
    public final Object p(Object result) throws Throwable {
        kotlin.ResultKt.throwOnFailure(result);
        return a5.y_2.a;
    }
}
