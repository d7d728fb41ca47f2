package com.calvetra.config.strings;

import android.content.Context;
import android.content.res.Resources;

/**
 * The strings the app shows: its string resources, with the overrides the server gives
 * (OverrideStrings) in the languages it is made for.
 */
public class StringProvider extends OverrideStrings {

    public StringProvider(Context context, Resources resources, String... availableLanguages) {
        super(context, resources, availableLanguages);
    }
}
