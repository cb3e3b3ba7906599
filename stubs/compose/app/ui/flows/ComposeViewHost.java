package app.ui.flows;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Compose's AndroidComposeView (G0.z; the view a ComposeView, G0.q0_2, holds its composition in) under the
 * descriptive name app/browser/callbacks ActionRunnable.2 uses: a hover exit it holds back
 * (hoverExitPending, previousMotionEvent) is dispatched as the view's own generic motion event; its
 * semantics owner's root is the one node the stand-in has (no semantics tree is built); nothing is
 * laid out, so measureAndLayout has nothing to do.
 */
public class ComposeViewHost extends G0.z {
    public boolean hoverExitPending;
    public MotionEvent previousMotionEvent;
    private final app.semantics.SemanticsNode rootNode = new app.semantics.SemanticsNode(-1, new app.semantics.SemanticsConfig());

    public ComposeViewHost(Context context) {
        super(context);
    }

    public void dispatchEvent(MotionEvent event) {
        dispatchGenericMotionEvent(event);
    }

    public void measureAndLayout(boolean sendPointerUpdate) {
    }

    public M0.o_2 getSemanticsOwner() {
        return new M0.o_2() {
            @Override
            public M0.n_2 a() {
                return rootNode;
            }
        };
    }
}
