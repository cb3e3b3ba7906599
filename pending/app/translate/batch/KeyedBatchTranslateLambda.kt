/*
 * Runs BatchTranslateWorker inside withContext on Dispatchers.IO, written out as a two-argument
 * SuspendLambda that takes a CoroutineScope. invoke goes through create to get a fresh instance
 * bound to the caller's continuation and then starts it. invokeSuspend uses the started flag to
 * tell the first entry apart from a later resumption.
 */
package app.translate.batch

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import h5.j_2 as SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine block that runs [BatchTranslateWorker] on the IO dispatcher.
 */
class KeyedBatchTranslateLambda(
    private val repository: TranslateRepository,
    private val language: String,
    private val entries: Map<String, Any>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        KeyedBatchTranslateLambda(repository, language, entries, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? = (create(p1, p2) as KeyedBatchTranslateLambda).invokeSuspend(Result.success(Unit))

    /**
     * Kept per instance, and invoke always makes a new instance, so each run starts the inner
     * block once.
     */
    private var started = false

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // After a suspension, the inner block's outcome arrives here, and getOrThrow rethrows its
        // failure.
        if (started) return result.getOrThrow()
        started = true
        // Returns either the finished value or the suspension marker, with this instance as the
        // continuation to resume.
        val translated = suspend<Any?> {
            withContext(
                Dispatchers.IO,
                BatchTranslateWorker(language, entries, null)
            )
        }.startCoroutineUninterceptedOrReturn(this)
        return translated
    }
}
