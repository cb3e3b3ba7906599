package app.reader.ui2

import info.syvara.einkbro.activity.QuaralioScriptsActivity

/**
 * Runs the given script through the activity and returns its result.
 */
suspend fun QuaralioScriptsActivity.runQuaralioScript(uri: String): Result<Any?> {
    // The Result from fetchScript is passed back unchanged.
    return fetchScript(uri)
}
