/*
 * Runs one of three actions on a feedback response each time d() is called, using the stored
 * Context and response state. Action 0 opens an e-mail chooser, action 1 copies the response text,
 * and any other value shares it as plain text. The state must hold a String for action 0 and an
 * O0.f_2 otherwise, or the cast throws ClassCastException.
 */
package app.reader.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.quaralio.R;

import java.net.InetAddress;

import app.download.MulticastState;

public final class FeedbackActionLauncher implements p5.a_2 {
    /**
     * Fixed at construction; d() switches on it on every call.
     */
    public final int action;
    public final Context context;
    /**
     * Read at call time, so each call uses the response as it stands then, not as it was when the
     * launcher was built.
     */
    public final U.W_2 responseMessage$delegate;

    public FeedbackActionLauncher(Context context, U.W_2 responseMessage, int action) {
        this.action = action;
        this.context = context;
        this.responseMessage$delegate = responseMessage;
    }

    // 0: send feedback by e-mail, 1: copy the response, else: share the response
    @Override
    public final Object d() {
        kotlin.Unit unit = a5.y_2.a;
        U.Q0_2 context = this.responseMessage$delegate;
        Context context2 = this.context;
        switch (this.action) {
            case 0:
                q5.j_2.f("$context", context2);
                Context context3 = context2;
                U.Q0_2 mutableState = this.responseMessage$delegate;
                // SENDTO with a mailto URI leaves only apps that handle that scheme; the subject
                // comes from a string resource and the body is the state's value.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:feedback@mail.example"));
                intent.putExtra("android.intent.extra.SUBJECT", context3.getString(R.string.zx_feedback_email_subject));
                intent.putExtra("android.intent.extra.TEXT", (String) mutableState.getValue());
                try {
                    context3.startActivity(Intent.createChooser(intent, context3.getString(R.string.zx_feedback_send_email)));
                } catch (ActivityNotFoundException viewModelStore$3) {
                    Toast.makeText(context3, context3.getString(R.string.zx_feedback_no_email, new Object[]{"feedback@mail.example"}), Toast.LENGTH_LONG).show();
                }
                return unit;
            case 1:
                q5.j_2.f("$context", context2);
                q5.j_2.f("$responseMessage$delegate", context);
                InetAddress address = MulticastState.Companion.getGroup();
                U.Q0_2 mutableStateProvider = this.responseMessage$delegate;
                Context context4 = this.context;
                // Copies field g of the current O0.f_2 value through MulticastState.Companion.
                MulticastState.Companion.copyToClipboard(context4, ((O0.f_2) mutableStateProvider.getValue()).g);
                return unit;
            default:
                q5.j_2.f("$context", context2);
                q5.j_2.f("$responseMessage$delegate", context);
                U.Q0_2 mutableStateProvider2 = this.responseMessage$delegate;
                Context context5 = this.context;
                String str = ((O0.f_2) mutableStateProvider2.getValue()).g;
                // Nothing is shared when y5.k_2.x0 returns true for the text or the text is
                // exactly "...".
                if (!y5.k_2.x0(str) && !str.equals("...")) {
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("text/plain");
                    intent2.putExtra("android.intent.extra.TEXT", str);
                    // createChooser gets a null title, so no custom heading is set.
                    context5.startActivity(Intent.createChooser(intent2, null));
                }
                return unit;
        }
    }
}
