package k;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for AppCompat's AlertController.AlertParams under R8's names, holding what a builder
 * was given: a the context, d the title, f the message, g and h the positive button's text and
 * listener, s a custom view, p the list items with their listener r, t single choice and u the
 * checked item. A0.b_2 applies them when it creates the dialog.
 */
public class d_2 {
    public final Context a;
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence[] p;
    public DialogInterface.OnClickListener r;
    public boolean t;
    public int u = -1;
    public View s;

    public d_2(Context context) {
        this.a = context;
    }
}
