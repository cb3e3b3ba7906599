package app.translate

import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

/**
 * The translation services' HTTP client. The setting `translate.server` (a system property, for
 * example http://127.0.0.1:8089) sends every request to that server instead of the address the
 * caller wrote, keeping the path and query.
 */
class PapagoClient {
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(4, TimeUnit.SECONDS)
        .readTimeout(8, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val server = System.getProperty("translate.server")?.toHttpUrlOrNull()
            val request = chain.request()
            if (server == null) {
                chain.proceed(request)
            } else {
                val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        }
        .build()
}
