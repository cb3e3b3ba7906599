package focus;

/** The onFound block of Compose's focus search under the files' descriptive name: DEFAULT requests focus for the target it is handed. */
public final class ModifierFlags {
    public static final ModifierFlags DEFAULT = new ModifierFlags();

    private ModifierFlags() {
    }

    boolean onFound(FocusTarget target, int direction) {
        return Boolean.TRUE.equals(ModifierTraversal.requestFocus(target, direction));
    }
}
