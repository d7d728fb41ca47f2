/*
 * Static helpers that show a toast at once, from a string resource or plain text, short or long;
 * each call builds a new Toast from the given context.
 */
package com.dranotix.tickets.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows the SDK's short and long toasts.
 */
public final class TmxToast {
    /**
     * Private, so the class only serves its static helpers and is never instantiated.
     */
    private TmxToast() {
    }

    public static void showShort(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Long toasts take only a string resource id.
     */
    public static void showLong(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }
}
