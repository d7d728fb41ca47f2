// Stand-in for the Cast SDK (play-services-cast-framework), which the registry does not serve:
// only the members the app calls. No notification is shown.
package com.google.android.gms.cast.framework.media;

import java.util.List;

public class NotificationOptions {
    private String targetActivityClassName;
    private int smallIconDrawableResId;
    private List<String> actions;
    private int[] compatActionIndices;

    public static final class Builder {
        private final NotificationOptions options = new NotificationOptions();

        public Builder setTargetActivityClassName(String className) {
            options.targetActivityClassName = className;
            return this;
        }

        public Builder setActions(List<String> actions, int[] compatActionIndices) {
            options.actions = actions;
            options.compatActionIndices = compatActionIndices;
            return this;
        }

        public Builder setSmallIconDrawableResId(int resId) {
            options.smallIconDrawableResId = resId;
            return this;
        }

        public NotificationOptions build() {
            return options;
        }
    }
}
