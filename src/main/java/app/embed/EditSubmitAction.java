/*
 * Click action for a TextInputBar: kind 0 submits the edit field's text, and any other kind
 * submits it and then sends ENTER through the bar's key sink; both return Unit.
 */
package app.embed;

import android.widget.EditText;

import kotlin.Unit;
import app.emulator.callbacks.Factory;

public final class EditSubmitAction implements Factory {
    public final int kind;
    public final TextInputBar owner;
    public final EditText edit;

    public EditSubmitAction(TextInputBar textInputBar, EditText editText, int i) {
        this.kind = i;
        this.owner = textInputBar;
        this.edit = editText;
    }

    @Override // app.emulator.callbacks.Factory
    public final Object create() {
        TextInputBar textInputBar = this.owner;
        EditText editText = this.edit;
        switch (this.kind) {
            case 0:
                q5.Intrinsics.f("this$0", textInputBar);
                q5.Intrinsics.f("$edit", editText);
                textInputBar.submitText(editText);
                return Unit.INSTANCE;
            default:
                q5.Intrinsics.f("this$0", textInputBar);
                textInputBar.submitText(editText);
                // ENTER is sent after submitText, so the receiver gets the text before the key.
                textInputBar.getKeySink().apply2("ENTER");
                return Unit.INSTANCE;
        }
    }
}
