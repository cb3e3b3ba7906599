package app.dialog;

import android.content.DialogInterface;
import android.widget.EditText;

import f5.j_2;

/**
 * The OK button of a text prompt (AppDao's prompt form): dismisses the dialog and resumes the
 * waiting continuation with the field's text.
 */
public final class EditTextConfirmListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final j_2 callback;

    public EditTextConfirmListener(EditText editText, j_2 callback) {
        this.editText = editText;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.callback.m(this.editText.getText().toString());
    }
}
