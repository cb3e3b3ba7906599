package U;

/**
 * Stand-in for Compose's RecomposeScope (what endRestartGroup gives) under its R8 name. d is the
 * block that the caller hands in to run the function again; the stand-in composer recomposes the
 * whole content instead, so d is kept and not called.
 */
public final class l0_2 extends app.runtime.ComposeCompositionKey {
    public final androidx.compose.runtime.Composer composer;
    /** The restart block (the files also call it updateBlock, block, updateScope and restartBlock). */
    public Object d, updateBlock, updateScope, restartBlock;

    public l0_2(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
    }

    /** updateScope(block) */
    public void updateScope(Object block) {
        this.d = block;
    }

    /** The composition that owns this scope (RecomposeScopeImpl's owner), which invalidate(scope, instance) takes. */
    public androidx.compose.runtime.Composer getHandler() {
        return composer;
    }

    /** invalidate(): composes the content again. */
    public void invalidate() {
        composer.invalidate();
    }
}
