package app.reader.ui2

import android.net.Uri
import info.syvara.einkbro.activity.QuaralioScriptsActivity

/**
 * Imports a plugin script from the given document and returns the result.
 */
suspend fun QuaralioScriptsActivity.importQuaralioScript(uri: Uri): Result<Any?> {
    // The Result from loadUriContent is returned to the caller unchanged.
    return loadUriContent(uri)
}
