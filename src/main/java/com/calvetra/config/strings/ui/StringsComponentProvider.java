package com.calvetra.config.strings.ui;

import android.content.Context;

/**
 * Implemented by the Application that hands the override views their StringsComponent.
 */
public interface StringsComponentProvider {

    StringsComponent getStringsComponent();

    static StringsComponent get(Context context) {
        return ((StringsComponentProvider) context.getApplicationContext()).getStringsComponent();
    }
}
