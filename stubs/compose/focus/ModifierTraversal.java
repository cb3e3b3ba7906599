package focus;

/**
 * Compose's focus requests under the files' descriptive name: requestFocus(target, direction) gives
 * a target that can take focus the focus (true; false for one that can't), and searchFocus hands the
 * first focusable target after target in its chain to onFound.
 */
public final class ModifierTraversal {
    private ModifierTraversal() {
    }

    public static Boolean requestFocus(FocusTarget target, int direction) {
        if (!target.getFocusProperties().canFocus) {
            return Boolean.FALSE;
        }
        target.focused = true;
        return Boolean.TRUE;
    }

    public static boolean searchFocus(FocusTarget target, int direction, ModifierFlags onFound) {
        for (modifier.ModifierNode node = target.child; node != null; node = node.child) {
            if (node instanceof FocusTarget && ((FocusTarget) node).getFocusProperties().canFocus) {
                return onFound.onFound((FocusTarget) node, direction);
            }
        }
        return false;
    }
}
