package com.belrelia.sdk.core.http.converters;

import com.belrelia.sdk.core.http.clients.NetworkClient;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a response body as JSON into the response class with the given Gson.
 */
public class GsonConverter<T> implements NetworkClient.ResponseConverter<T> {

    private final Gson gson;

    public GsonConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public T convert(InputStream stream, Class<T> clazz) {
        return gson.fromJson(new InputStreamReader(stream, StandardCharsets.UTF_8), clazz);
    }
}
