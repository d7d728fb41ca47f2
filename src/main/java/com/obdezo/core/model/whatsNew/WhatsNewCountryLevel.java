/*
 * Maps country-code strings to lists of What's New pages for one subscription level, with DEFAULT
 * as a reserved key; the map has no initializer and may be null.
 */
package com.obdezo.core.model.whatsNew;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class WhatsNewCountryLevel implements Serializable {
    public static final String DEFAULT = "default";

    private Map<String, List<WhatsNewPage>> countryCodes;

    public Map<String, List<WhatsNewPage>> getCountryCodes() {
        return countryCodes;
    }
}
