/*
 * Runnable that sets a TextView's size, in scaled pixels, to one less than the stored size; as a
 * Runnable it can be posted to run later.
 */
package app.embed;

import android.widget.TextView;
import android.util.TypedValue;

public final class TextSizeTask implements Runnable {
    public final int kind;
    public final float size;
    public final TextView label;

    public TextSizeTask(TextView textView, int i, float f) {
        this.kind = i;
        this.label = textView;
        this.size = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both kinds run the same code.
        switch (this.kind) {
            case 0:
                TextView textView = this.label;
                q5.Intrinsics.f("$label", textView);
                // Example: a stored size of 14 gives 13 sp, and the sp unit follows the user's
                // font scale.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.size - 1.0f);
                return;
            default:
                TextView textView2 = this.label;
                q5.Intrinsics.f("$label", textView2);
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.size - 1.0f);
                return;
        }
    }
}
