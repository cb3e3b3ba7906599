/*
 * Runs requests on one shared OkHttp client and posts each result to the main thread through a
 * Handler. request() starts a RequestBuilder; url, head and get set up the request, and one of the
 * two execute methods sends it asynchronously. The DownloadCallback form reports only the
 * Content-Length, while the JsonCallback form reads the body and has the callback parse it. Each
 * callback gets id 0.
 */
package com.quaralio.net;

import android.os.Handler;
import android.os.Looper;

import com.quaralio.net.callback.DownloadCallback;
import com.quaralio.net.callback.JsonCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Requests of the main screen on OkHttp; the callbacks run on the main thread.
 */
public class HttpClient {
    /**
     * One client for every request, so all of them share its connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Posts to the main looper, so callbacks may touch views.
     */
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static RequestBuilder request() {
        return new RequestBuilder();
    }

    public static class RequestBuilder {
        private final Request.Builder builder = new Request.Builder();

        public RequestBuilder url(String url) {
            builder.url(url);
            return this;
        }

        public RequestBuilder head() {
            builder.head();
            return this;
        }

        public RequestBuilder get() {
            builder.get();
            return this;
        }

        /** The response's Content-Length (0 when the server gives none). */
        public void execute(final DownloadCallback callback) {
            // enqueue runs the call on OkHttp's threads; neither method blocks the caller.
            client.newCall(builder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> callback.onFailure(call, e, 0));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // Only the header is needed, so the response is closed before the body is
                    // read.
                    String length = response.header("Content-Length");
                    response.close();
                    long size = 0;
                    try {
                        // A missing or non-numeric Content-Length leaves size at 0. For example,
                        // "1024" gives 1024, while "abc" gives 0.
                        if (length != null) size = Long.parseLong(length);
                    } catch (NumberFormatException ignored) {
                    }
                    long result = size;
                    // Called for any HTTP status, including error codes; only a transport failure
                    // reaches onFailure.
                    main.post(() -> callback.onResponse(result, 0));
                }
            });
        }

        /** The response's JSON body, read by the callback's parser. */
        public <T> void execute(final JsonCallback<T> callback) {
            client.newCall(builder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> callback.onFailure(call, e, 0));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // The body is read before the status check. A null body throws, and the
                        // catch below reports that as a failure.
                        String body = response.body().string();
                        // A non-2xx status becomes a failure.
                        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                        T value = callback.parse(body);
                        main.post(() -> callback.onResponse(value, 0));
                    } catch (Exception e) {
                        // Parse errors, including the empty-response error from ResponseParser,
                        // reach onFailure on the main thread.
                        main.post(() -> callback.onFailure(call, e, 0));
                    } finally {
                        // Closes the response on every path.
                        response.close();
                    }
                }
            });
        }
    }
}
