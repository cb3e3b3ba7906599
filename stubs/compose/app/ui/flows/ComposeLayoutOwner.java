package app.ui.flows;

/**
 * Compose's AndroidComposeViewAccessibilityDelegateCompat under the descriptive name
 * app/browser/callbacks ActionRunnable.2 runs its semantics-change check on: root is its view,
 * layoutPending that a check is posted; checkSemanticsChanges sends the view a window-content-changed
 * event when the root node's properties differ from those of the last check.
 */
public class ComposeLayoutOwner {
    public final ComposeViewHost root;
    public boolean layoutPending;
    private java.util.Map<Object, Object> lastProps = java.util.Collections.emptyMap();

    public ComposeLayoutOwner(ComposeViewHost root) {
        this.root = root;
    }

    public void checkSemanticsChanges() {
        app.semantics.SemanticsNode node = (app.semantics.SemanticsNode) root.getSemanticsOwner().a();
        if (!node.config.props.equals(lastProps)) {
            lastProps = new java.util.LinkedHashMap<>(node.config.props);
            root.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }
}
