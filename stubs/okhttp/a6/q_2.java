package a6;

import okhttp3.HttpUrl;

/**
 * Stand-in for okhttp's HttpUrl.Builder under R8's name a6.q_2, as the files write it: f(base, url)
 * reads an address into the builder (parse), a(name, value) adds a query parameter and b() builds
 * the address (a6.r_2); each hands on to the served builder.
 */
public final class q_2 {
    private HttpUrl.Builder builder;

    public q_2() {
        builder = new HttpUrl.Builder();
    }

    q_2(HttpUrl.Builder builder) {
        this.builder = builder;
    }

    public q_2 f(r_2 base, String url) {
        builder = (base == null ? HttpUrl.get(url) : base.url.resolve(url)).newBuilder();
        return this;
    }

    public q_2 a(String name, String value) {
        builder.addQueryParameter(name, value);
        return this;
    }

    public r_2 b() {
        return new r_2(builder.build());
    }
}
