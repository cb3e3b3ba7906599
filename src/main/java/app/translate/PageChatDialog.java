package app.translate;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaralio.R;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * The chat with the page in the current tab, which the page menu's "Chat with page"
 * (BrowserAction.ChatWithWeb) opens: a question goes to the AI provider (LlmProvider.streamChat)
 * with the page's title, address and text, and the answer shows as it streams in. It stands for
 * the first commit's chat screen, AiChatDialogFragment, whose page (chat.html) and script bridge
 * (FlashHost) are in no file, so it waits in pending/.
 */
public final class PageChatDialog {
    /** The page script whose answer is the page's visible text, as a JSON string. */
    public static final String PAGE_TEXT_SCRIPT = "document.body ? document.body.innerText : ''";

    public final AlertDialog dialog;
    public final EditText question;
    public final TextView answer;
    private final WebView page;
    private final LlmProvider provider = new LlmProvider();
    private final Handler main = new Handler(Looper.getMainLooper());

    private PageChatDialog(Context context, WebView page) {
        this.page = page;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        answer = new TextView(context);
        answer.setTextIsSelectable(true);
        content.addView(answer);
        question = new EditText(context);
        question.setHint(R.string.page_chat_question_hint);
        content.addView(question);
        Button ask = new Button(context);
        ask.setText(R.string.page_chat_ask);
        ask.setOnClickListener(v -> ask());
        content.addView(ask);
        dialog = new AlertDialog.Builder(context).setTitle(R.string.browser_menu_chat_with_page).setView(content).create();
    }

    public static PageChatDialog show(Context context, WebView page) {
        PageChatDialog chat = new PageChatDialog(context, page);
        chat.dialog.show();
        return chat;
    }

    /** Reads the page's text, then asks the provider the typed question about it. */
    public void ask() {
        String text = question.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        answer.setText("...");
        String title = page.getTitle();
        String url = page.getUrl();
        page.evaluateJavascript(PAGE_TEXT_SCRIPT, value -> {
            // The script's answer is its string as JSON (null when the view went away).
            String pageText = value == null || "null".equals(value) ? "" : util.JsStringDecoder.decode(value);
            List<ChatMessage> messages = Arrays.asList(
                    new ChatMessage("system", "Answer the question about the web page \"" + (title == null ? "" : title)
                            + "\" (" + (url == null ? "" : url) + "), whose text is the next message.", null, null),
                    new ChatMessage("system", pageText, null, null),
                    new ChatMessage("user", text, null, null));
            StringBuilder reply = new StringBuilder();
            provider.streamChat(messages, new app.emulator.callbacks.Function1() {
                @Override
                public Object apply2(Object chunk) {
                    main.post(() -> {
                        reply.append((String) chunk);
                        answer.setText(reply);
                    });
                    return Unit.INSTANCE;
                }
            }, () -> Unit.INSTANCE, new app.emulator.callbacks.Function1() {
                @Override
                public Object apply2(Object error) {
                    main.post(() -> answer.setText(((AiError) error).message));
                    return Unit.INSTANCE;
                }
            });
        });
    }
}
