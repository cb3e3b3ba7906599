package app.flash

import androidx.webkit.JavaScriptReplyProxy
import app.reader.ui2.CallbackAdapter

/**
 * Answers the page through the reply proxy of its message. Kind 16: the page that asked for the
 * native player hears how its launch went and, once its bridge is open, the player's messages.
 */
class ReplyForwarder(
    val kind: Int,
    val proxy: JavaScriptReplyProxy,
) : CallbackAdapter {
    override fun send(status: String) {
        proxy.postMessage(status)
    }
}
