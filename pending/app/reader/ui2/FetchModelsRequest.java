/*
 * Coroutine block that loads a provider's model list with one HTTP GET. It parses the body with
 * AppUtils.parseModels for that ApiType and keeps what AppUtils.filterModels leaves against
 * availableModelIds. b makes a fresh copy that keeps the scope in L$0, h builds that copy and runs
 * p, and p does the whole request without suspending. Every error, including a rejected status,
 * ends up as a failure value inside the returned a5.l instead of being thrown.
 */
package app.reader.ui2;

import aiprovider.serializers.ApiType;

import app.embed.AppUtils;


import java.util.List;

public final class FetchModelsRequest extends h5.j_2 implements p5.e_2 {
    public Object L$0;
    public final String $apiKey;
    public final String $baseUrl;
    public final ApiType $provider;
    public final List $availableModelIds;

    public FetchModelsRequest(String str, String str2, ApiType apiType, List list, f5.c_2 continuation) {
        super(2, continuation);
        this.$apiKey = str;
        this.$baseUrl = str2;
        this.$provider = apiType;
        this.$availableModelIds = list;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        ApiType apiType = this.$provider;
        List list = this.$availableModelIds;
        FetchModelsRequest fetchModelsRequest = new FetchModelsRequest(this.$apiKey, this.$baseUrl, apiType, list, continuation);
        fetchModelsRequest.L$0 = obj;
        return fetchModelsRequest;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((FetchModelsRequest) b((f5.c_2) obj2, coroutineScope)).p(a5.y_2.a);
    }

    @Override
    public final Object p(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        String apiKey = this.$apiKey;
        String baseUrl = this.$baseUrl;
        ApiType provider = this.$provider;
        List availableModelIds = this.$availableModelIds;
        Object result;
        try {
            if (y5.k_2.x0(apiKey)) {
                throw new IllegalStateException(app.i18n.Strings.tr("\u8bf7\u5148\u586b\u5199\u5bc6\u94a5").toString());
            }
            String trimmedUrl = y5.k_2.a1(baseUrl, '/');
            int ordinal = provider.ordinal();
            Y3.f_2 builder;
            // ordinal 1 authenticates with x-api-key, ordinal 4 with x-goog-api-key, the rest with a bearer token
            if (ordinal != 1) {
                if (ordinal != 4) {
                    builder = new Y3.f_2(4);
                    // For example, key k sends the header Authorization: Bearer k to the base
                    // address followed by /v1/models.
                    builder.D(trimmedUrl + "/v1/models");
                    builder.w("Authorization", "Bearer ".concat(apiKey));
                } else {
                    builder = new Y3.f_2(4);
                    builder.D(trimmedUrl + "/v1beta/models");
                    builder.w("x-goog-api-key", apiKey);
                }
            } else {
                builder = new Y3.f_2(4);
                builder.D(trimmedUrl + "/v1/models");
                builder.w("x-api-key", apiKey);
                builder.w("anthropic-version", "2023-06-01");
            }
            app.util2.A_2 client = new app.util2.A_2();
            String body = null;
            builder.y("GET", null);
            I0.b_2 request = builder.k();
            app.util2.I_2 response = new e6.i_2(client, request, false).f();
            try {
                // A response that d() rejects becomes an IllegalStateException whose translated
                // text carries the status code from response.k as %1$d.
                if (!response.d()) {
                    Object[] formatArgs = new Object[1];
                    formatArgs[0] = Integer.valueOf(response.k);
                    String message = app.i18n.Strings.tr("\u66f4\u65b0\u5931\u8d25\uff1aHTTP %1$d", formatArgs);
                    throw new IllegalStateException(message.toString());
                }
                app.util2.K_2 responseBody = response.n;
                // A null body is parsed as the empty string.
                if (responseBody != null) {
                    body = responseBody.k();
                }
                result = AppUtils.filterModels(AppUtils.parseModels(provider, body == null ? "" : body), availableModelIds);
            } catch (Throwable th) {
                l3.a_2.t(response, th);
                throw th;
            }
            response.close();
        } catch (Throwable th) {
            // Both the key check at the top and any request or parse error land here and become a
            // ResultKt.createFailure value.
            result = kotlin.ResultKt.createFailure(th);
        }
        return new a5.l(result);
    }
}
