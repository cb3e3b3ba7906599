package U;

/**
 * Stand-in for Compose's CompositionScopedCoroutineScopeCanceller (what rememberCoroutineScope keeps
 * in its slot) under its R8 name: g is the scope, on the composition's context (the main dispatcher).
 */
public final class w_2 {
    public final kotlinx.coroutines.internal.ContextScope g;
    /** g, under the name app/reader/ui2's ScriptInstallHelper reads it */
    public final kotlinx.coroutines.internal.ContextScope coroutineScope;

    public w_2(kotlinx.coroutines.internal.ContextScope scope) {
        this.g = scope;
        this.coroutineScope = scope;
    }
}
