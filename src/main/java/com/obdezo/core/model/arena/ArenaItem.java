/*
 * Holds the fields every arena menu entry shares: display name, name color, display image URL and
 * launch directive. All four are final and set once by the constructor. Subclasses built by
 * ArenaDataDeserializer pass them through and add their own data. Any of them may be null, because
 * the deserializer passes null for missing JSON fields.
 */
package com.obdezo.core.model.arena;

import android.graphics.Color;

public abstract class ArenaItem {

    private final String displayName;
    private final Color displayNameColor;
    private final String displayImage;
    private final LaunchDirective launchDirective;

    public ArenaItem(String displayName,
                     Color displayNameColor,
                     String displayImage,
                     LaunchDirective launchDirective) {
        this.displayName = displayName;
        this.displayNameColor = displayNameColor;
        this.displayImage = displayImage;
        this.launchDirective = launchDirective;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Color getDisplayNameColor() {
        return displayNameColor;
    }

    public LaunchDirective getLaunchDirective() {
        return launchDirective;
    }

}
