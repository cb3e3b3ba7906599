package androidx.core.view;

import android.view.View;

/**
 * Stand-in for AndroidX's AccessibilityDelegateCompat under R8's name b_2: the served class, whose
 * platform bridge is an a_2 (so that a view's delegate leads back to its compat one), handing each
 * call on to the served bridge.
 */
public class b_2 extends AccessibilityDelegateCompat {
    private a_2 bridge;

    public b_2() {
        super();
    }

    public b_2(View.AccessibilityDelegate originalDelegate) {
        super(originalDelegate);
    }

    @Override
    View.AccessibilityDelegate getBridge() {
        if (this.bridge == null) {
            this.bridge = new a_2(this, super.getBridge());
        }
        return this.bridge;
    }
}
