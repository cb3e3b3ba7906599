package requests;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stand-in for okhttp's Request.Builder under the descriptive name requests.RequestBuilder, as the
 * files write it: the URL is set through the public field url, and build() hands on to the served
 * builder. The int that the files pass to the constructor is R8's merge tag and selects nothing.
 */
public final class RequestBuilder {
    public HttpUrl url;
    private String method = "GET";
    private RequestBody body;

    public RequestBuilder(int tag) {
    }

    public RequestBuilder method(String method, RequestBody body) {
        this.method = method;
        this.body = body;
        return this;
    }

    public Request build() {
        return new Request.Builder().url(url).method(method, body).build();
    }
}
