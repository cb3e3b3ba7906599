/*
 * Creates Retrofit service implementations from one shared instance with a fixed base URL.
 */
package com.quaralio.net;

import retrofit2.Retrofit;

/** Retrofit services of the account server. */
public class ServiceFactory {
    private static final Retrofit retrofit = new Retrofit.Builder().baseUrl("https://user.browser.example/").build();

    public static <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
