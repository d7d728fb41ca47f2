/*
 * Builds the Cast framework configuration. The receiver app id and the expanded-controller
 * activity name come from string resources. getCastOptions nests the notification options inside
 * the media options, and the media options inside the final CastOptions. Artwork is chosen by an
 * IndexImagePicker. getAppId and getImagePicker are public and non-final, so a subclass can
 * override either.
 */
package com.calvetra.chromecast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.List;

public class DefaultCastOptionsProvider implements OptionsProvider {

    /** @return the Chromecast app id */
    public String getAppId(Context context) {
        return context.getString(R.string.chromecast_app_id);
    }

    /** @return the Cast Options for Chromecast */
    @Override
    public CastOptions getCastOptions(Context appContext) {
        // The same activity name is used both as the notification's tap target and as the expanded
        // controller, so both open one screen.
        String expandedControllerClassName = appContext.getString(R.string.chromecast_expanded_controller_class_name);
        NotificationOptions notificationOptions = new NotificationOptions.Builder()
                .setTargetActivityClassName(expandedControllerClassName)
                .setSmallIconDrawableResId(R.drawable.cast_notification_icon_id)
                .build();
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(expandedControllerClassName)
                .setImagePicker(getImagePicker(appContext))
                .build();

        return new CastOptions.Builder()
                .setReceiverApplicationId(getAppId(appContext))
                .setCastMediaOptions(mediaOptions)
                .build();
    }

    public ImagePicker getImagePicker(Context appContext) {
        return new IndexImagePicker(appContext);
    }

    /** @return additional session providers to cast to other devices */
    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Returning null supplies no session providers beyond Cast itself.
        return null;
    }
}
