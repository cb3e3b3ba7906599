package A0;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Stand-in for the Material alert dialog builder (an AppCompat AlertDialog.Builder) under R8's
 * name: j holds the parameters (k.d_2) that the callers set, k(textId, listener) sets the negative
 * button and e() creates the dialog, handing on to android.app.AlertDialog. A list of items shows
 * in a ListView: a click on a single-choice list calls the listener and leaves the dialog open, a
 * click on a plain list calls it and dismisses, as an alert dialog's list does.
 */
public class b_2 {
    public final Object j;
    private final int theme;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;

    public b_2(Context context, int theme) {
        this.j = new k.d_2(context);
        this.theme = theme;
    }

    /** setNegativeButton(textId, listener) */
    public b_2 k(int textId, DialogInterface.OnClickListener listener) {
        k.d_2 params = (k.d_2) j;
        this.negativeText = params.a.getText(textId);
        this.negativeListener = listener;
        return this;
    }

    /** create() */
    public k.g_2 e() {
        k.d_2 params = (k.d_2) j;
        k.g_2 dialog = new k.g_2(params.a, theme);
        if (params.d != null) {
            dialog.setTitle(params.d);
        }
        if (params.f != null) {
            dialog.setMessage(params.f);
        }
        if (params.g != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.g, params.h);
        }
        if (negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
        }
        if (params.p != null) {
            ListView list = new ListView(params.a);
            list.setAdapter(new ArrayAdapter<>(params.a, params.t
                    ? android.R.layout.simple_list_item_single_choice
                    : android.R.layout.simple_list_item_1, params.p));
            if (params.t) {
                list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                if (params.u >= 0) {
                    list.setItemChecked(params.u, true);
                }
            }
            DialogInterface.OnClickListener listener = params.r;
            boolean singleChoice = params.t;
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (listener != null) {
                    listener.onClick(dialog, position);
                }
                if (!singleChoice) {
                    dialog.dismiss();
                }
            });
            dialog.setView(list);
        } else if (params.s != null) {
            dialog.setView(params.s);
        }
        return dialog;
    }
}
