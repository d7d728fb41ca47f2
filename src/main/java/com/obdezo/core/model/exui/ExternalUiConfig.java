/*
 * Holds what ExternUiConfigTypeAdapter produces: a timeout, a hint map, and UI models keyed by
 * their JSON entry names. The fields are package-private so the adapter can fill them directly.
 */
package com.obdezo.core.model.exui;

import com.obdezo.core.model.config.UIHintConfigItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ExternalUiConfig implements Serializable {
    /**
     * Kept when the JSON has no timeout entry.
     */
    int adobeTargetTimeout = 5;

    Map<String, UIHintConfigItem> uiHintConfigMap;

    public enum ExUi {
        premiumImagesUS,
        premiumImagesRogers
    }

    HashMap<String, ExUiModelBase> externalUiConfig = new HashMap<>();

    /**
     * Returns null for a key the JSON lacked or whose model failed to load.
     */
    public ExUiModelBase get(String key) {
        return externalUiConfig.get(key);
    }

    public int getAdobeTargetTimeout() {
        return adobeTargetTimeout;
    }

    public Map<String, UIHintConfigItem> getUiHintConfigMap() {
        return uiHintConfigMap;
    }
}
