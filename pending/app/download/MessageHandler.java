/*
 * Handler whose message handling depends on kind: 0 forwards a cleaned title from the message
 * bundle, 1 finishes an activity on a timeout message, 2 reacts to two request codes for a request
 * builder, and any other kind routes dialog button and dismiss messages. The no-argument
 * constructor fixes kind 3 and leaves target null, so target must hold a WeakReference to the
 * dialog before a button message arrives.
 */
package app.download;

import app.flash.RequestBuilder;
import app.host.UiListenerManager;
import app.sdk.JsonUtils;
import app.sdk.TaskExecutor;
import app.tasks.TaskRunnable;
import text.StringMatchUtilsKt;
import text.StringUtils;
import app.ui.ListItemsLambda;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.connect.common.AssistActivity;

import java.lang.ref.WeakReference;

public final class MessageHandler extends Handler {
    public final int kind;
    public Object target;

    public MessageHandler() {
        this.kind = 3;
    }

    @Override
    public final void handleMessage(Message message) {
        String str = "";
        switch (this.kind) {
            case 0:
                // A missing title yields the empty string; otherwise newlines are removed and the
                // text is trimmed before it is passed to apply2.
                String string = message.getData().getString("title");
                if (string != null) {
                    str = StringUtils.trim(StringMatchUtilsKt.replace(string, "\n", "")).toString();
                }
                ((ListItemsLambda) this.target).apply2(str);
                return;
            case 1:
                // Only what 0 is acted on, and finish is skipped if the activity is already
                // finishing.
                if (message.what == 0) {
                    AssistActivity assistActivity = (AssistActivity) this.target;
                    if (!assistActivity.isFinishing()) {
                        UiListenerManager.logDebug(assistActivity.g, "-->finish by timeout");
                        assistActivity.finish();
                    }
                }
                return;
            case 2:
                int what = message.what;
                RequestBuilder requestBuilder = (RequestBuilder) this.target;
                // Code 1001 queues TaskRunnable kind 9 only when JsonUtils reports the app context
                // available; code 1000 only null-checks the builder through getClass. Every code
                // then reaches the base handler.
                if (what != 1000) {
                    if (what == 1001) {
                        requestBuilder.getClass();
                        Context context = JsonUtils.appContext;
                        if (JsonUtils.isAvailable(context != null ? context : null)) {
                            ((TaskExecutor) requestBuilder.executor).execute(new TaskRunnable(9, requestBuilder));
                        }
                    }
                } else {
                    requestBuilder.getClass();
                }
                super.handleMessage(message);
                return;
            default:
                int dialogWhat = message.what;
                // The codes -3, -2 and -1 match the DialogInterface button constants and go to the
                // listener in message.obj, together with the referenced dialog, which is null if
                // it was collected. Code 1 dismisses the dialog in message.obj; other codes are
                // ignored.
                if (dialogWhat != -3 && dialogWhat != -2 && dialogWhat != -1) {
                    if (dialogWhat == 1) {
                        ((DialogInterface) message.obj).dismiss();
                        return;
                    }
                    return;
                }
                ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
                return;
        }
    }

    /**
     * Binds the handler to the given looper, so handleMessage runs on that looper's thread.
     */
    public MessageHandler(Object obj, Looper looper, int i) {
        super(looper);
        this.kind = i;
        this.target = obj;
    }
}
