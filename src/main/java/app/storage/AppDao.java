package app.storage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.quaralio.R;

import app.dialog.ChoiceDialogClickListener;
import app.dialog.EditTextConfirmListener;
import info.syvara.einkbro.database.AppDatabase_Impl;
import q5.Intrinsics;

/**
 * The meaning of the four untyped slots depends on the constructor used. The forms are a database
 * DAO, a deep-link builder, a text prompt, a velocity calculator, a dependency graph and a
 * view-transition cancel handler. Each method casts the slots for its own form, so calling it on
 * an instance built by another constructor fails with ClassCastException.
 *
 * Built here: the text prompt form (its constructor and promptInput) and the database form (the
 * chat_gpt_query DAO that AppDatabase.dao gives); the other forms wait in pending/ as AppDao.2.java.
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
     * Database form: intent, graph and destinations hold the insert adapter, delete adapter and
     * clear statement that QueryWriteCall and StatementCall kind 0 read.
     */
    public AppDao(AppDatabase_Impl appDatabase_Impl) {
        this.context = appDatabase_Impl;
        this.intent = new QueryInsertAdapter(appDatabase_Impl, 2);
        this.graph = new QueryDeleteAdapter(appDatabase_Impl, 3);
        this.destinations = new ClearStatement(appDatabase_Impl, 3);
    }

    /** Database form: stores one chat query (QueryWriteCall kind 0); callers run it off the main thread. */
    public void insertChatGptQuery(ChatGptQuery query) {
        new QueryWriteCall(this, query, 0).call();
    }

    /**
     * Database form: the stored chat queries, newest first, read again on each change of the table
     * (QueryCall kind 0 run by Room's flow).
     */
    public kotlinx.coroutines.flow.Flow<java.util.List<ChatGptQuery>> getChatGptQueries() {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(
                "SELECT * FROM `chat_gpt_query` ORDER BY `date` DESC, `id` DESC", 0);
        return androidx.room.CoroutinesRoom.createFlow((AppDatabase_Impl) this.context, false,
                new String[]{"chat_gpt_query"}, new QueryCall(this, 0, query));
    }

    /** Database form: deletes one stored chat query by its id (QueryWriteCall kind 1), off the main thread. */
    public void deleteChatGptQuery(ChatGptQuery query) {
        new QueryWriteCall(this, query, 1).call();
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
        ChoiceDialogClickListener cancelListener = new ChoiceDialogClickListener(safeContinuation, 1);
        new AlertDialog.Builder(context, R.style.TouchAreaDialog).setTitle((String) this.intent).setMessage((String) this.graph).setView((View) editText).setCancelable(true).setPositiveButton(android.R.string.ok, new EditTextConfirmListener(editText, safeContinuation)).setNegativeButton(android.R.string.cancel, cancelListener).setOnCancelListener(dialog -> cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)).create().show();
        return safeContinuation.b();
    }
}
