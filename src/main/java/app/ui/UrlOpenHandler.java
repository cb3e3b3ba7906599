/*
 * Opens a link coming from the chat, in two kinds. Kind 0 takes a ChatGptQuery and opens its url
 * with LinkOpener from the fragment's activity. Any other kind takes a URL string, passes it to
 * the fragment's ttsService when that is a LinkPinchListener, then calls F() on the fragment.
 * ChatWebViewFactory hands kind 1 to FlashHost.
 */
package app.ui;

import app.download.LinkOpener;
import app.flash.LinkPinchListener;
import app.flash.ScriptListener;
import app.storage.ChatGptQuery;

public final class UrlOpenHandler implements p5.c_2 {
    public final int kind;

    public final AiChatDialogFragment fragment;

    public UrlOpenHandler(AiChatDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object k(Object value) {
        kotlin.Unit unit = a5.y_2.a;
        AiChatDialogFragment aiChatDialogFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ChatGptQuery chatGptQuery = (ChatGptQuery) value;
                q5.j_2.f("this$0", aiChatDialogFragment);
                q5.j_2.f("it", chatGptQuery);
                Object instance = LinkOpener.INSTANCE;
                LinkOpener.openUrl(aiChatDialogFragment.A(), chatGptQuery.url);
                return unit;
            default:
                String str = (String) value;
                q5.j_2.f("this$0", aiChatDialogFragment);
                q5.j_2.f("url", str);
                ScriptListener pinchListener = aiChatDialogFragment.ttsService;
                // A ttsService of another type, or null, means the link is not opened here. F()
                // still runs in that case.
                LinkPinchListener linkPinchListener = pinchListener instanceof LinkPinchListener ? (LinkPinchListener) pinchListener : null;
                if (linkPinchListener != null) {
                    linkPinchListener.openLink(str);
                }
                aiChatDialogFragment.F();
                return unit;
        }
    }
}
