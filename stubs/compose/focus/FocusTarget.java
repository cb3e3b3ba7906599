package focus;

/**
 * Compose's FocusTargetNode under the files' descriptive name: its focus properties (canFocus) and
 * whether it holds focus, which ModifierTraversal.requestFocus gives it.
 */
public abstract class FocusTarget extends modifier.ModifierNode {
    private final Properties properties = new Properties();
    public boolean focused;

    public Properties getFocusProperties() {
        return properties;
    }

    /** FocusProperties: canFocus */
    public static final class Properties {
        public boolean canFocus = true;
    }
}
