/*
 * Builds an ExternalUiConfig from one JSON object by walking its top-level entries. The timeout
 * entry and the hint-map entry go to their own fields, and every other entry becomes a UI model
 * stored under its key. Each model's class comes from an optional "type" string. Models that fail
 * to load are logged and dropped while the rest still load.
 */
package com.obdezo.core.model.exui;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.obdezo.core.model.config.UIHintConfigItem;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

import unnamed.Logger;

public class ExternUiConfigTypeAdapter implements JsonDeserializer<ExternalUiConfig> {

    @Override
    public ExternalUiConfig deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        ExternalUiConfig externalUiConfig = new ExternalUiConfig();
        JsonObject jsonObject = json.getAsJsonObject();

        Set<Map.Entry<String, JsonElement>> entries = jsonObject.entrySet();

        if (entries != null) {
            for (Map.Entry<String, JsonElement> entry : entries) {
                if (entry.getKey().equals("adobeTargetTimeout")) {
                    // Sits outside the try, so a non-numeric timeout throws and fails the whole
                    // parse; an absent key keeps the default of 5.
                    externalUiConfig.adobeTargetTimeout = entry.getValue().getAsInt();
                } else if (entry.getKey().equals("uiHintConfigMap")) {
                    // The anonymous TypeToken subclass preserves the generic map type, so the
                    // context builds UIHintConfigItem values instead of plain maps.
                    Type type = new TypeToken<Map<String, UIHintConfigItem>>() {
                    }.getType();
                    externalUiConfig.uiHintConfigMap = context.deserialize(entry.getValue(), type);

                } else {
                    try {
                        JsonObject valueObject = entry.getValue().getAsJsonObject();

                        String className = valueObject.has("type") ? valueObject.get("type").getAsString() : null;

                        // A missing or empty "type" falls back to ExUiModel; for example an entry
                        // "x" holding only headline_text stores an ExUiModel under "x".
                        if (!TextUtils.isEmpty(className)) {
                            Class<?> cls = Class.forName(className);
                            // The named class must be loadable and extend ExUiModelBase; otherwise
                            // forName or the cast throws and the catch skips this key.
                            externalUiConfig.externalUiConfig.put(entry.getKey(), (ExUiModelBase) cls.cast(context.deserialize(valueObject, cls)));
                        } else {
                            externalUiConfig.externalUiConfig.put(entry.getKey(), context.deserialize(valueObject, ExUiModel.class));
                        }
                    } catch (Exception e) {
                        Logger.error(e, "Failed to load UI Model: ");
                    }
                }
            }
        }

        return externalUiConfig;
    }
}
