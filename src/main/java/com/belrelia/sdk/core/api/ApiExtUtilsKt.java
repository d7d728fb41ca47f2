package com.belrelia.sdk.core.api;

import com.belrelia.sdk.core.networking.AXSApiError;
import com.belrelia.sdk.core.networking.AXSRequest;
import com.belrelia.sdk.core.networking.AXSResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Unit;

/**
 * Null-tolerant JSON field readers, plus small helpers that build requests and copy or configure
 * API errors.
 */
public final class ApiExtUtilsKt {
    // Converts the value under key, or returns null when the key is missing or holds JSON null.
    public static final <T> T opt(JsonObject opt, String key, Function1<? super JsonElement, ? extends T> converter) {
        Intrinsics.checkParameterIsNotNull(opt, "$this$opt");
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(converter, "converter");
        // A missing key and a key holding JSON null both end in a null result, so a caller cannot
        // tell the two apart.
        JsonObject source = !opt.has(key) ? null : opt;

        T t;
        if (source != null) {
            final JsonElement element = source.get(key);
            if (element != null) {
                // Only a non-null element reaches the converter, so converters never have to
                // handle JsonNull themselves.
                JsonElement value = !element.isJsonNull() ? element : null;
                if (value != null) {
                    // Any exception from the converter, such as a type mismatch, propagates to the
                    // caller and is not turned into null.
                    t = converter.invoke(value);
                    return t;
                }
            }
            t = null;
        } else {
            t = null;
        }
        return t;
    }

    public static final String optString(JsonObject optString, String key) {
        Intrinsics.checkParameterIsNotNull(optString, "$this$optString");
        Intrinsics.checkParameterIsNotNull(key, "key");
        // Returns the string form of a primitive; a nested object or array under the key makes
        // getAsString throw.
        return opt(optString, key, new Function1<JsonElement, String>() {
            public final String invoke(JsonElement receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                return receiver.getAsString();
            }
        });
    }

    public static final Boolean optBoolean(JsonObject optBoolean, String key) {
        Intrinsics.checkParameterIsNotNull(optBoolean, "$this$optBoolean");
        Intrinsics.checkParameterIsNotNull(key, "key");
        return opt(optBoolean, key, new Function1<JsonElement, Boolean>() {
            public final Boolean invoke(JsonElement receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                // A value that is not a boolean primitive makes getAsBoolean throw or misread, so
                // a wrong type is not mapped to null.
                return receiver.getAsBoolean();
            }
        });
    }

    public static final Integer optInt(JsonObject optInt, String key) {
        Intrinsics.checkParameterIsNotNull(optInt, "$this$optInt");
        Intrinsics.checkParameterIsNotNull(key, "key");
        return opt(optInt, key, new Function1<JsonElement, Integer>() {
            public final Integer invoke(JsonElement receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                // A fractional number is truncated, so 3.9 reads as 3; a non-numeric string makes
                // the call throw.
                return receiver.getAsInt();
            }
        });
    }

    public static final Long optLong(JsonObject optLong, String key) {
        Intrinsics.checkParameterIsNotNull(optLong, "$this$optLong");
        Intrinsics.checkParameterIsNotNull(key, "key");
        return opt(optLong, key, new Function1<JsonElement, Long>() {
            public final Long invoke(JsonElement receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                // Same truncation as optInt, but on a 64-bit value, so ids beyond the int range
                // keep their full value.
                return receiver.getAsLong();
            }
        });
    }

    public static final Double optDouble(JsonObject optDouble, String key) {
        Intrinsics.checkParameterIsNotNull(optDouble, "$this$optDouble");
        Intrinsics.checkParameterIsNotNull(key, "key");
        return opt(optDouble, key, new Function1<JsonElement, Double>() {
            public final Double invoke(JsonElement receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                return receiver.getAsDouble();
            }
        });
    }

    public static final Float optFloat(JsonObject optFloat, String key) {
        Intrinsics.checkParameterIsNotNull(optFloat, "$this$optFloat");
        Intrinsics.checkParameterIsNotNull(key, "key");
        return opt(optFloat, key, new Function1<JsonElement, Float>() {
            public final Float invoke(JsonElement receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                // Goes through a float, so large or very precise numbers lose digits compared with
                // optDouble.
                return receiver.getAsFloat();
            }
        });
    }

    public static final JsonObject optJsonObject(JsonObject optJsonObject, String key) {
        Intrinsics.checkParameterIsNotNull(optJsonObject, "$this$optJsonObject");
        Intrinsics.checkParameterIsNotNull(key, "key");
        return opt(optJsonObject, key, new Function1<JsonElement, JsonObject>() {
            public final JsonObject invoke(JsonElement receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                // The element is returned as is and not copied, so changes to it show up in the
                // parent object.
                return receiver.getAsJsonObject();
            }
        });
    }

    public static final JsonArray optJsonArray(JsonObject optJsonArray, String key) {
        Intrinsics.checkParameterIsNotNull(optJsonArray, "$this$optJsonArray");
        Intrinsics.checkParameterIsNotNull(key, "key");
        return opt(optJsonArray, key, new Function1<JsonElement, JsonArray>() {
            public final JsonArray invoke(JsonElement receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                return receiver.getAsJsonArray();
            }
        });
    }

    /**
     * Wraps an existing response so it can be handled like a request.
     */
    public static final <Data, Error> AXSRequest<Data, Error> toRequest(AXSResponse<Data, Error> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$toRequest");
        return new AXSRequest<>(receiver);
    }

    /**
     * Copies the other error's data into the receiver and returns that same instance, so calls can
     * be chained.
     */
    public static final <T extends AXSApiError> T from(T receiver, AXSApiError other) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$from");
        receiver.fill(other);
        return receiver;
    }

    /**
     * Runs config on the receiver for its side effects and returns the same instance.
     */
    public static final <T extends AXSApiError> T with(T receiver, Function1<? super T, Unit> config) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$with");
        Intrinsics.checkParameterIsNotNull(config, "config");
        config.invoke(receiver);
        return receiver;
    }
}
