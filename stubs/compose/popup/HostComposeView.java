package popup;

/**
 * The ComposeView a popup composes its content in (Compose's PopupLayout as an AbstractComposeView,
 * G0.q0_2) under the descriptive name app/util2 AppUtils3.2 uses: content holds the composable,
 * parentContext the parent's locals, which createComposition provides to the content it composes.
 */
public class HostComposeView extends G0.q0_2 {
    public final U.d0_2<Object> content = new U.d0_2<>(null);
    public runtime.ParentContext parentContext;
    public boolean shouldCreateComposition;

    public HostComposeView(android.content.Context context) {
        super(context);
    }

    public void setParentCompositionContext(runtime.ParentContext parent) {
        this.parentContext = parent;
    }

    public void createComposition() {
        if (parentContext != null) getComposer().hostLocals.putAll(parentContext.locals);
        shouldCreateComposition = false;
        setContent(content.getValue());
    }

    /** disposeComposition() */
    public void disposeComposition() {
        getComposer().dispose();
    }
}
