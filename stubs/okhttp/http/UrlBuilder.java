package http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

/**
 * Stand-in for okhttp's HttpUrl.Builder under the descriptive names http.UrlBuilder and
 * app.util2.UrlBuilder, as the files write it: the encoded query names and values lie in the
 * public list queryNamesAndValues (name, value, name, value …), which callers may fill directly;
 * build() hands on to the served builder.
 */
public final class UrlBuilder {
    private static final String QUERY_COMPONENT_ENCODE_SET = " !\"#$&'(),/:;<=>?@[]\\^`{|}~";

    public List<String> queryNamesAndValues;
    private String scheme;
    private String host;
    private String path = "/";

    public UrlBuilder scheme(String scheme) {
        this.scheme = scheme;
        return this;
    }

    public UrlBuilder host(String host) {
        this.host = host;
        return this;
    }

    public UrlBuilder path(String path) {
        this.path = path;
        return this;
    }

    public UrlBuilder addQueryParameter(String name, String value) {
        if (queryNamesAndValues == null) {
            queryNamesAndValues = new ArrayList<>();
        }
        queryNamesAndValues.add(UrlEncoder.canonicalize(0, 0, 3, name, QUERY_COMPONENT_ENCODE_SET, true));
        queryNamesAndValues.add(value == null ? null
                : UrlEncoder.canonicalize(0, 0, 3, value, QUERY_COMPONENT_ENCODE_SET, true));
        return this;
    }

    public HttpUrl build() {
        HttpUrl.Builder builder = new HttpUrl.Builder().scheme(scheme).host(host).encodedPath(path);
        if (queryNamesAndValues != null) {
            for (int i = 0; i + 1 < queryNamesAndValues.size(); i += 2) {
                builder.addEncodedQueryParameter(queryNamesAndValues.get(i), queryNamesAndValues.get(i + 1));
            }
        }
        return builder.build();
    }
}
