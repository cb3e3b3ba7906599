package app.download;

import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Function0 chosen by kind. Kind 26 gives the indices of the container's web view children, in
 * order: the embedded player's surface goes just above the last of them and is raised again when a
 * later layout puts a web view over it.
 */
public final class ChildFinder implements p5.a_2 {
    public final int kind;
    public final Object target;

    public ChildFinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object d() {
        ViewGroup container = (ViewGroup) target;
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof WebView) {
                indices.add(i);
            }
        }
        return indices;
    }
}
