/*
 * Applies one app-wide custom font to a list of views while keeping each view's current style. The
 * font choice comes from ConfigManager's mTypeFace setting, read when the first non-null view is
 * reached while no font is cached. The loaded Typeface is then kept in the static field and reused
 * by later calls. A "system" setting, a zero resource id or a failed load ends the loop early, and
 * the remaining views keep their fonts.
 */
package com.dranotix.tickets.util;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dranotix.tickets.R;
import com.dranotix.tickets.login.ConfigManager;

import java.util.List;

import androidx.core.content.res.ResourcesCompat;

public class TypeFaceUtil
{
    private static final String TAG = "TypeFaceUtil";
    /**
     * Configured names are matched against these constants case-insensitively.
     */
    public static final String TYPEFACE_AVERTA = "presence_sdk_averta";
    public static final String TYPEFACE_SYSTEM = "system";

    // Loaded once on first use and shared by all later calls
    public static Typeface customTypeface;

    public static void setTypeFace(List<View> views)
    {
        // Returns before the clear below, so a null or empty list is left as it was.
        if (views == null || views.isEmpty())
        {
            Log.e(TAG, "UI object list is null or empty.");
            return;
        }

        for (View uiObject : views)
        {
            if (uiObject == null)
            {
                continue;
            }

            if (customTypeface == null)
            {
                // The first non-null view's context is used both to read the config and to load
                // the font resource.
                String typeFace = ConfigManager.getInstance(uiObject.getContext()).mTypeFace;
                if (TYPEFACE_SYSTEM.equalsIgnoreCase(typeFace))
                {
                    Log.d(TAG, "typeface specified is system. So no custom type face required.");
                    // A break rather than a return, so the list is still cleared below. The cache
                    // stays null, so the next call reads the config again.
                    break;
                }

                int customTypeFaceResId;
                if (TYPEFACE_AVERTA.equalsIgnoreCase(typeFace))
                {
                    Log.d(TAG, "typeface specified is averta.");
                    customTypeFaceResId = R.font.tickets_averta;
                }
                else
                {
                    customTypeFaceResId = R.font.tickets_averta;
                }

                if (customTypeFaceResId == 0)
                {
                    Log.e(TAG, "Invalid resource id value for font typeface.");
                    break;
                }

                try
                {
                    // A NotFoundException leaves the cache null, so a later call retries the load.
                    customTypeface = ResourcesCompat.getFont(uiObject.getContext(), customTypeFaceResId);
                }
                catch (Resources.NotFoundException ex)
                {
                    Log.e(TAG, "Failed to load custom font.");
                    break;
                }
            }

            // Passing the current style keeps, for example, bold text bold in the new family.
            if (uiObject instanceof TextView)
            {
                ((TextView) uiObject).setTypeface(customTypeface, ((TextView) uiObject).getTypeface().getStyle());
                continue;
            }

            if (uiObject instanceof Button)
            {
                ((Button) uiObject).setTypeface(customTypeface, ((Button) uiObject).getTypeface().getStyle());
                continue;
            }

            if (uiObject instanceof EditText)
            {
                ((EditText) uiObject).setTypeface(customTypeface);
                continue;
            }

            if (uiObject instanceof RadioButton)
            {
                ((RadioButton) uiObject).setTypeface(customTypeface, ((RadioButton) uiObject).getTypeface().getStyle());
            }
        }

        // Empties the caller's list on every path past the guard, including after an early break.
        views.clear();
    }
}
