/*
 * Adapts a four-argument suspend call (texts, optional source language, target language,
 * continuation) onto ExecutorHolder.translateTexts. Each invoke builds a fresh instance, stores
 * the three arguments in its fields and runs invokeSuspend at once, so the translation executes on
 * the caller's thread and its return value becomes the call's result.
 */
package app.flash

import android.content.Context
import kotlin.coroutines.Continuation
import h5.j_2 as SuspendLambda
import kotlin.jvm.functions.Function4

class TranslateSuspendLambda(
    private val appContext: Context,
    completion: Continuation<Any?>?,
) : SuspendLambda(
    4,
    completion,
),
    Function4<
    List<String>,
            String?,
            String,
            Continuation<Any?>,
            Any?,
            > {

    private var texts: List<String>? =
        null

    private var sourceLanguage: String? =
        null

    private var targetLanguage: String? =
        null

    /**
     * The instance receiving invoke only acts as a factory; its own fields stay unset.
     */
    override fun invoke(
        p1: List<String>,
        p2: String?,
        p3: String,
        p4: Continuation<Any?>,
    ): Any? {

        val continuation =
            TranslateSuspendLambda(
                appContext,
                p4,
            )

        continuation.texts =
            p1

        continuation.sourceLanguage =
            p2

        continuation.targetLanguage =
            p3

        return continuation
            .invokeSuspend(
                Result.success(Unit)
            )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {

        // The resumed result is ignored; texts!! throws if invokeSuspend runs on an instance that
        // invoke did not fill.
        val results =
            ExecutorHolder.translateTexts(
                appContext,
                texts!!,
                sourceLanguage,
                targetLanguage,
            )

        return results
    }
}
