// Stand-in for the Cast SDK (play-services-cast-framework), which the registry does not serve:
// only the members the app calls.
package com.google.android.gms.cast.framework.media;

public class CastMediaOptions {
    private NotificationOptions notificationOptions;
    private String expandedControllerActivityClassName;
    private ImagePicker imagePicker;

    public static final class Builder {
        private final CastMediaOptions options = new CastMediaOptions();

        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            options.notificationOptions = notificationOptions;
            return this;
        }

        public Builder setExpandedControllerActivityClassName(String className) {
            options.expandedControllerActivityClassName = className;
            return this;
        }

        public Builder setImagePicker(ImagePicker imagePicker) {
            options.imagePicker = imagePicker;
            return this;
        }

        /**
         * Returns the builder's own object, so later setter calls still change it; the Cast SDK
         * builds a new one.
         */
        public CastMediaOptions build() {
            return options;
        }
    }
}
