package com.quaralio.net.callback;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Reads a JSON body into the given type. */
public class ResponseParser {
    private final Gson gson = new Gson();

    public <T> T parse(String json, Type type) {
        T value = gson.fromJson(json, type);
        if (value == null) throw new IllegalArgumentException("empty response");
        return value;
    }
}
