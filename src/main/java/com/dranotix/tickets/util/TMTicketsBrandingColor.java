package com.dranotix.tickets.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.dranotix.tickets.R;
import com.dranotix.tickets.login.ConfigManager;

/**
 * All colors are stored in the private preferences file "presence_sdk_branding_color_file", one
 * key per color. A missing key falls back to a resource color.
 */
public final class TMTicketsBrandingColor {
    /**
     * Get the stored header color
     *
     * @param context Any context from the application
     * @return The stored header color
     */
    public static int getHeaderColor(@Nullable Context context) {
        // This literal is returned only when context is null. With a context, either the stored
        // value or the resource color is used instead.
        int brandingColor = 0xFF1F262D; // TM black pearl default
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences("presence_sdk_branding_color_file", Context.MODE_PRIVATE);
            // contains() is checked first because getInt alone would return the literal default
            // rather than the resource color when nothing is stored.
            if (preferences.contains("custom_header_color")) {
                brandingColor = preferences.getInt("custom_header_color",
                                                   brandingColor);
            } else {
                // Resources.getColor(int) without a theme is deprecated but still resolves the
                // color.
                brandingColor = context.getResources().getColor(
                        R.color.tickets_black_pearl);
            }
        }
        return brandingColor;
    }

    /**
     * Set a new header color
     *
     * @param context Any context from the application
     * @param color   New header color.
     */
    public static void setHeaderColor(@Nullable Context context, int color) {
        if (context == null) {
            Log.e("TMTicketsBrandingColor", "context is null.");
        } else {
            SharedPreferences.Editor editor = context.getSharedPreferences("presence_sdk_branding_color_file", Context.MODE_PRIVATE).edit();
            editor.putInt("custom_header_color", color);
            // apply() writes asynchronously, but getters in the same process see the new value
            // immediately.
            editor.apply();
        }
    }

    /**
     * Get the stored background branding color
     *
     * @param context Any context from the application
     * @return The stored branding color
     */
    public static int getBrandingColor(@Nullable Context context) {
        int brandingColor = 0xFF1F262D; // TM black pearl default
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences("presence_sdk_branding_color_file", Context.MODE_PRIVATE);
            if (preferences.contains("custom_branding_color")) {
                brandingColor = preferences.getInt("custom_branding_color", brandingColor);
            } else {
                brandingColor = context.getResources().getColor(R.color.tickets_black_pearl);
            }
        }
        return brandingColor;
    }

    /**
     * Returns the branding color in a hex format
     *
     * @param context The context to get the shared preferences from.
     * @return Hex string that is the current branding color.
     */
    public static String getHexBrandingColor(Context context) {
        String hexColor = "";
        int brandingColor = getBrandingColor(context);
        // A stored color of 0, fully transparent black, gives an empty string rather than
        // "#000000".
        if(brandingColor != 0) {
            // limit the color to only the last 6 digits
            hexColor = String.format("#%06X", (0xFFFFFF & brandingColor));
        }
        return hexColor;
    }

    /**
     * Set a new background branding color
     *
     * @param context Any context from the application
     * @param color   New branding color.
     */
    public static void setBrandingColor(@Nullable Context context, int color) {
        if (context == null) {
            Log.e("TMTicketsBrandingColor", "context is null.");
        } else {
            SharedPreferences.Editor editor = context.getSharedPreferences("presence_sdk_branding_color_file", Context.MODE_PRIVATE).edit();
            editor.putInt("custom_branding_color", color);
            editor.apply();
        }
    }

    /**
     * Get the stored ticket color
     *
     * @param context Any context from the application
     * @return The stored ticket color
     */
    public static int getTicketColor(@Nullable Context context) {
        int tmColor = 0xFF026CDF; // TM style Default
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences("presence_sdk_branding_color_file", Context.MODE_PRIVATE);
            if (preferences.contains("custom_ticket_color")) {
                tmColor = preferences.getInt("custom_ticket_color",
                                             tmColor);
            } else {
                tmColor = context.getResources().getColor(
                        R.color.tickets_tm_brand_blue);
            }
        }

        return tmColor;
    }

    /**
     * Set a new ticket color
     *
     * @param context Any context from the application
     * @param color   New ticket color.
     */
    public static void setTicketColor(@Nullable Context context, int color) {
        if (context == null) {
            Log.e("TMTicketsBrandingColor", "context is null.");
        } else {
            SharedPreferences.Editor editor = context.getSharedPreferences("presence_sdk_branding_color_file", Context.MODE_PRIVATE).edit();
            editor.putInt("custom_ticket_color", color);
            editor.apply();
        }
    }


    /**
     * Get the TM branding color
     *
     * @return The TM brand color
     */
    public static int getTMBrandingColor(@Nullable Context context) {
        int tmColor = 0xFF026CDF; // TM style Default
        if (context != null) {
            // Unlike getTicketColor, any stored custom ticket color is ignored here.
            tmColor = context.getResources().getColor(R.color.tickets_tm_brand_blue);
        }

        return tmColor;
    }

    /**
     * Get the branding or TM color based on the configuration
     *
     * @param context The context to get the values from
     * @return The TM or branding color based on the configuration.
     */
    public static int getBrandingOrTMColor(Context context) {
        // The context must not be null here, even though getTMBrandingColor and getBrandingColor
        // accept null.
        ConfigManager configManager = ConfigManager.getInstance(context);
        if(configManager.isTMBrandingButtonsEnabled()) {
            return getTMBrandingColor(context);
        } else {
            return getBrandingColor(context);
        }
    }
}
