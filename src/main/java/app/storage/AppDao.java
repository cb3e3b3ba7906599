package app.storage;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.quaralio.R;

import app.dialog.ChoiceDialogClickListener;
import app.dialog.EditTextConfirmListener;
import q5.Intrinsics;

/**
 * The meaning of the four untyped slots depends on the constructor used. The forms are a database
 * DAO, a deep-link builder, a text prompt, a velocity calculator, a dependency graph and a
 * view-transition cancel handler. Each method casts the slots for its own form, so calling it on
 * an instance built by another constructor fails with ClassCastException.
 *
 * Built here: the text prompt form (its constructor and promptInput); the other forms wait in
 * pending/ as AppDao.2.java.
 */
public final class AppDao {
    public final Object context;
    public Object intent;
    public Object graph;
    public Object destinations;

    /**
     * Prompt form: title goes into intent, message into graph and defaultText into destinations,
     * matching the casts in promptInput.
     */
    public AppDao(Context context, String title, String message, String defaultText) {
        Intrinsics.f("context", context);
        Intrinsics.f("defaultText", defaultText);
        this.context = context;
        this.intent = title;
        this.graph = message;
        this.destinations = defaultText;
    }

    /**
     * Prefills the EditText from destinations and takes the title from intent and the message from
     * graph. The OK and Cancel listeners both receive safeContinuation, and the method returns b()
     * of that wrapper.
     */
    public Object promptInput(kotlin.coroutines.Continuation<? super String> continuation) {
        f5.j_2 safeContinuation = new f5.j_2(l3.a_2.H(continuation));
        Context context = (Context) this.context;
        EditText editText = new EditText(context);
        editText.setText((String) this.destinations);
        new AlertDialog.Builder(context, R.style.TouchAreaDialog).setTitle((String) this.intent).setMessage((String) this.graph).setView((View) editText).setCancelable(true).setPositiveButton(android.R.string.ok, new EditTextConfirmListener(editText, safeContinuation)).setNegativeButton(android.R.string.cancel, new ChoiceDialogClickListener(safeContinuation, 1)).create().show();
        return safeContinuation.b();
    }
}
