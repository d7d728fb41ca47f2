/*
 * Picks the concrete message class for receiver JSON from its command field. Subtitle and audio
 * status commands get their structured types, any other command becomes a BooleanMessage, and JSON
 * without a command becomes a NoOpCastMessage.
 */
package com.calvetra.chromecast.messages;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import unnamed.Logger;

public class AbstractCastMessageDeserializer implements JsonDeserializer<AbstractCastMessage> {
    @Override
    public AbstractCastMessage deserialize(JsonElement json, Type typeOvAbstractBaseMessage, JsonDeserializationContext context) throws JsonParseException {
        // Throws if the element is not a JSON object.
        JsonObject jsonObject = json.getAsJsonObject();
        JsonElement commandElement = jsonObject.get("command");
        if (commandElement == null) {
            Logger.d("Unrecognizable message received from Chromecast Receiver %s", json);
            return new NoOpCastMessage();
        }
        String command = commandElement.getAsString();
        if (SubtitlesStatusMessage.COMMAND.equals(command)) {
            // Asking for a concrete class does not re-enter this deserializer, because the adapter
            // is bound to the abstract type only.
            return context.deserialize(json, SubtitlesStatusMessage.class);
        }
        if (AudioStatusMessage.COMMAND.equals(command)) {
            return context.deserialize(json, AudioStatusMessage.class);
        }
        // Every other command, known or unknown, lands here, so its content must parse as a
        // Boolean or be absent.
        return context.deserialize(json, BooleanMessage.class);
    }
}
