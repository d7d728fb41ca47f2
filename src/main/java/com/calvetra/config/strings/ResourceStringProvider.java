package com.calvetra.config.strings;

import android.content.Context;
import android.content.res.Resources;

/**
 * The string provider over the app's own string resources.
 */
public class ResourceStringProvider extends StringProvider {

    public ResourceStringProvider(Context context, Resources resources, String... availableLanguages) {
        super(context, resources, availableLanguages);
    }
}
