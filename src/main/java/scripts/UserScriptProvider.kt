package scripts

import okhttp3.OkHttpClient

/** The HTTP client that the user scripts screen fetches scripts with (okhttp's, as it comes). */
class UserScriptProvider : OkHttpClient()
