package app.reader.ui2

import android.net.Uri
import info.syvara.einkbro.activity.QuaralioScriptsActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Reads a picked script file as text for the scripts screen (the block that loadUriContent runs on
 * the IO dispatcher): its text, or a failure when the file cannot be read.
 */
class UriContentLoader(
    private val activity: QuaralioScriptsActivity,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Result<String> {
    override suspend fun invoke(scope: CoroutineScope): Result<String> = runCatching {
        activity.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
            ?: throw IllegalStateException("Cannot read $uri")
    }
}

/**
 * kotlin.Result boxed around a raw result (a value, or a kotlin.Result.Failure), for the Java
 * blocks of the scripts screen (UserScriptFetcher), whose Kotlin callers read a Result.
 */
fun boxResult(value: Any?): Any? = Result.success(value)
