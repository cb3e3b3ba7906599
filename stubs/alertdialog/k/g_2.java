package k;

import android.content.Context;

/**
 * Stand-in for AppCompat's AlertDialog under R8's name: the platform's android.app.AlertDialog,
 * which A0.b_2 fills from its parameters.
 */
public class g_2 extends android.app.AlertDialog {
    public g_2(Context context, int themeResId) {
        super(context, themeResId);
    }
}
