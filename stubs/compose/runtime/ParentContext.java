package runtime;

/**
 * Compose's CompositionContext (what rememberCompositionContext gives a child composition, such as a
 * popup's) under the descriptive name app/util2 AppUtils3.2 uses: the locals provided where it was
 * taken, which a child composition's host provides in turn.
 */
public class ParentContext {
    public java.util.Map<Object, Object> locals;

    public ParentContext(java.util.Map<Object, Object> locals) {
        this.locals = locals;
    }
}
