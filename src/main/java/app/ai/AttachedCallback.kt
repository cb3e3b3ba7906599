package app.ai

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * A page script's answer awaited by a coroutine (JsValueCallback's last kind hands it on): attached
 * while the waiting coroutine is still active, and [deliver] resumes it with the answer.
 */
class AttachedCallback(private val continuation: CancellableContinuation<String>) {
    fun isAttached(): Boolean = continuation.isActive

    fun deliver(text: String) = continuation.resume(text)
}
