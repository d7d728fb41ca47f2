package com.belrelia.sdk.ui.utilities;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks of the values users type in the older screens' forms.
 */
public final class FormValidator {

    private FormValidator() {
    }

    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
