package d1;

/** Stand-in for the AndroidView interop's focus helpers under their R8 name: c(node) its view, b(owner, host, view) the view's bounds in the host, a(view, other) whether other is inside view. */
public final class j_2 {
    private j_2() {
    }

    public static android.view.View c(n_2 node) {
        return node.view;
    }

    public static android.graphics.Rect b(Object focusOwner, android.view.View host, android.view.View view) {
        int[] hostAt = new int[2];
        int[] viewAt = new int[2];
        host.getLocationInWindow(hostAt);
        view.getLocationInWindow(viewAt);
        int left = viewAt[0] - hostAt[0], top = viewAt[1] - hostAt[1];
        return new android.graphics.Rect(left, top, left + view.getWidth(), top + view.getHeight());
    }

    public static boolean a(android.view.View view, android.view.View other) {
        for (android.view.ViewParent p = other.getParent(); p != null; p = p.getParent()) {
            if (p == view) return true;
        }
        return false;
    }
}
