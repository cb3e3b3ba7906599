package com.quaralio.net.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;

/** A JSON response read into T (the subclass's type argument), or the failure. */
public abstract class JsonCallback<T> {
    private final ResponseParser parser;

    public JsonCallback(ResponseParser parser) {
        this.parser = parser;
    }

    public T parse(String body) {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return parser.parse(body, type);
    }

    public abstract void onFailure(Call call, Exception e, int id);

    public abstract void onResponse(T value, int id);
}
