/*
 * Turns a JSON notification into the matching concrete subclass in two steps. It reads only the
 * type field, then looks up the subclass for that type and has Gson fill a fresh instance of it
 * from the whole object. When no subclass is mapped, the result is null.
 */
package com.belrelia.sdk.core.messages.models;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class UserNotificationDtoJsonDeserializer implements JsonDeserializer<UserNotificationDto> {
    /**
     * Filled once in the constructor with two entries, so FLASH has no mapping.
     */
    private Map<UserNotificationType, Class<? extends UserNotificationDto>> classMap = new HashMap<>();

    public UserNotificationDtoJsonDeserializer() {
        classMap.put(UserNotificationType.HERO, HeroNotificationDto.class);
        classMap.put(UserNotificationType.MESSAGE, MessageNotificationDto.class);
    }

    @Override
    public UserNotificationDto deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A non-object JSON element makes getAsJsonObject throw IllegalStateException.
        UserNotificationType type = context.deserialize(json.getAsJsonObject().get("type"), UserNotificationType.class);
        // A type with no mapping yields null instead of a subclass.
        Class<? extends UserNotificationDto> clazz = classMap.get(type);
        if (clazz == null) {
            return null;
        }
        // Gson builds the concrete subclass, so the inherited fields are filled as well as data.
        return context.deserialize(json, clazz);
    }
}
