/*
 * Describes one event entry: league and team display keys, an event ID, an action name, gating and
 * four auto-enroll flags, all exposed through getters with no setters here. equals compares every
 * field, null-safely for the strings, and hashCode draws on the same fields, so equal events hash
 * alike. toString writes the fields in declaration order up to autoenrollFollowing, each after a
 * label.
 */
package com.obdezo.gc1112.free.core.model.config;

import com.obdezo.gc1112.free.core.annotations.DontProguard;

@DontProguard
public class AppConfigEvent {
    private String displayNameKeyLeague;
    private String displaySubMessageKeyLeague;
    private String displayNameKeyTeam;
    private String displaySubMessageKeyTeam;
    private String eventID;
    private String actionName;
    private boolean gated;
    private String gateType;
    private boolean autoenrollLeague;
    private boolean autoenrollFavorite;
    private boolean autoenrollFollowing;
    /**
     * Explicitly false, matching the Java default; no setter in this class changes it.
     */
    private boolean singleEventAutoEnroll = false;

    public String getDisplaySubMessageKeyLeague() {
        return displaySubMessageKeyLeague;
    }

    public String getDisplayNameKeyLeague() {
        return displayNameKeyLeague;
    }

    public String getDisplayNameKeyTeam() {
        return displayNameKeyTeam;
    }

    public String getDisplaySubMessageKeyTeam() {
        return displaySubMessageKeyTeam;
    }

    public String getEventID() {
        return eventID;
    }

    public String getActionName() {
        return actionName;
    }

    public boolean isGated() {
        return gated;
    }

    public String getGateType() {
        return gateType;
    }

    public boolean isAutoenrollLeague() {
        return autoenrollLeague;
    }

    public boolean isAutoenrollFavorite() {
        return autoenrollFavorite;
    }

    public boolean isAutoenrollFollowing() {
        return autoenrollFollowing;
    }

    public boolean isSingleEventAutoEnroll() {
        return singleEventAutoEnroll;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false; subclass instances pass
        // this test.
        if (!(obj instanceof AppConfigEvent))
            return false;
        // Each string field uses the same rule: equal when both are null or when equals agrees,
        // unequal when exactly one is null.
        if (displayNameKeyLeague != null) {
            if (!displayNameKeyLeague.equals(((AppConfigEvent) obj).displayNameKeyLeague)) {
                return false;
            }
        } else if (((AppConfigEvent) obj).displayNameKeyLeague != null) {
            return false;
        }

        if (displaySubMessageKeyLeague != null) {
            if (!displaySubMessageKeyLeague.equals(((AppConfigEvent) obj).displaySubMessageKeyLeague)) {
                return false;
            }
        } else if (((AppConfigEvent) obj).displaySubMessageKeyLeague != null) {
            return false;
        }

        if (displayNameKeyTeam != null) {
            if (!displayNameKeyTeam.equals(((AppConfigEvent) obj).displayNameKeyTeam)) {
                return false;
            }
        } else if (((AppConfigEvent) obj).displayNameKeyTeam != null) {
            return false;
        }

        if (displaySubMessageKeyTeam != null) {
            if (!displaySubMessageKeyTeam.equals(((AppConfigEvent) obj).displaySubMessageKeyTeam)) {
                return false;
            }
        } else if (((AppConfigEvent) obj).displaySubMessageKeyTeam != null) {
            return false;
        }
        if (eventID != null) {
            if (!eventID.equals(((AppConfigEvent) obj).eventID)) {
                return false;
            }
        } else if (((AppConfigEvent) obj).eventID != null) {
            return false;
        }

        if (actionName != null) {
            if (!actionName.equals(((AppConfigEvent) obj).actionName)) {
                return false;
            }
        } else if (((AppConfigEvent) obj).actionName != null) {
            return false;
        }

        // Primitive booleans compare directly, with no null case to handle.
        if (gated != ((AppConfigEvent) obj).gated) {
            return false;
        }

        if (gateType != null) {
            if (!gateType.equals(((AppConfigEvent) obj).gateType)) {
                return false;
            }
        } else if (((AppConfigEvent) obj).gateType != null) {
            return false;
        }
        if (autoenrollLeague != ((AppConfigEvent) obj).autoenrollLeague) {
            return false;
        }
        if (autoenrollFavorite != ((AppConfigEvent) obj).autoenrollFavorite) {
            return false;
        }
        if (autoenrollFollowing != ((AppConfigEvent) obj).autoenrollFollowing) {
            return false;
        }
        if (singleEventAutoEnroll != ((AppConfigEvent) obj).singleEventAutoEnroll) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A non-null displayNameKeyLeague replaces the seed of 31 with 31 times its hash, and each
        // later non-null string multiplies in. Each boolean contributes 12 when true or 21 when
        // false, and int overflow wraps silently. With all strings null and all flags false, the
        // result is 31 * 21 * 21 * 21 * 21 + 21 = 6028911 + 21 = 6028932.
        int hashCode = 31;
        if (displayNameKeyLeague != null) {
            hashCode = 31 * displayNameKeyLeague.hashCode();
        }
        if (displaySubMessageKeyLeague != null) {
            hashCode *= displaySubMessageKeyLeague.hashCode();
        }
        if (displayNameKeyTeam != null) {
            hashCode *= displayNameKeyTeam.hashCode();
        }
        if (displaySubMessageKeyTeam != null) {
            hashCode *= displaySubMessageKeyTeam.hashCode();
        }
        if (eventID != null) {
            hashCode *= eventID.hashCode();
        }
        if (actionName != null) {
            hashCode *= actionName.hashCode();
        }
        hashCode *= (gated) ? 12 : 21;
        if (gateType != null) {
            hashCode *= gateType.hashCode();
        }
        // The three autoenroll flags multiply just like gated, so any one flip changes the
        // product.
        hashCode *= (autoenrollLeague) ? 12 : 21;
        hashCode *= (autoenrollFavorite) ? 12 : 21;
        hashCode *= (autoenrollFollowing) ? 12 : 21;
        // Added rather than multiplied, so with all else equal this flag moves the hash by exactly
        // 9: 12 when true, 21 when false.
        hashCode += (singleEventAutoEnroll) ? 12 : 21;
        return hashCode;
    }

    @Override
    public String toString() {
        // Each entry is written as label, colon, value and "; ", with no surrounding brackets.
        StringBuilder s = new StringBuilder();
        s.append("displayNameKeyLeague:").append(displayNameKeyLeague).append("; ");
        s.append("displaySubMessageKeyLeague:").append(displaySubMessageKeyLeague).append("; ");
        s.append("displayNameKeyTeam:").append(displayNameKeyTeam).append("; ");
        s.append("displaySubMessageKeyTeam:").append(displaySubMessageKeyTeam).append("; ");
        s.append("displaySubMessageKeyTeam:").append(eventID).append("; ");
        s.append("displaySubMessageKeyTeam:").append(actionName).append("; ");
        s.append("Gated:").append(gated).append("; ");
        s.append("displaySubMessageKeyTeam:").append(gateType).append("; ");
        s.append("Gated:").append(autoenrollLeague).append("; ");
        s.append("Gated:").append(autoenrollFavorite).append("; ");
        s.append("Gated:").append(autoenrollFollowing).append("; ");
        return s.toString();
    }
}
