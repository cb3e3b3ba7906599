package app.util2;

import okhttp3.OkHttpClient;

/**
 * Stand-in for okhttp's OkHttpClient under R8's name app.util2.A_2 (the files' descriptive
 * app.util2.HttpClient is okhttp3.OkHttpClient itself): a default client, or one built from the
 * builder a6.z.
 */
public class A_2 extends OkHttpClient {
    public A_2() {
        super();
    }

    public A_2(a6.z builder) {
        super(builder.builder);
    }
}
