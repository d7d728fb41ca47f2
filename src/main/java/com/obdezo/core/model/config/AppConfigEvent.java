/*
 * Holds one event's settings as plain fields: league and team display keys, an event ID, an action
 * name, gating and several auto-enroll flags. No setter or constructor in this class assigns them,
 * and apart from singleEventAutoEnroll they keep Java defaults until something writes them. equals
 * and hashCode both read all twelve fields, so two objects that equals calls equal always get the
 * same hash, which lets instances serve as keys in hash sets and maps.
 */
package com.obdezo.core.model.config;

import androidx.annotation.Keep;

@SuppressWarnings("unused")
@Keep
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
     * Starts false explicitly, matching the default the other flags get, so an instance that was
     * never filled has every flag off and every key null.
     */
    private boolean singleEventAutoEnroll = false;

    /**
     * Compares field by field and returns false at the first mismatch. A null or
     * non-AppConfigEvent argument fails the instanceof test and gives false. Each String check is
     * null-safe: two nulls match, null against "x" fails in the else branch, and a non-null value
     * is compared with String.equals.
     */
    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof AppConfigEvent)) {
            return false;
        }

        if (this.displayNameKeyLeague != null) {
            if (!this.displayNameKeyLeague
                    .equals(((AppConfigEvent) obj).displayNameKeyLeague)) {
                return false;
            }
        } else {
            if (((AppConfigEvent) obj).displayNameKeyLeague != null) {
                return false;
            }
        }

        if (this.displaySubMessageKeyLeague != null) {
            if (!this.displaySubMessageKeyLeague
                    .equals(((AppConfigEvent) obj).displaySubMessageKeyLeague)) {
                return false;
            }
        } else {
            if (((AppConfigEvent) obj).displaySubMessageKeyLeague != null) {
                return false;
            }
        }

        if (this.displayNameKeyTeam != null) {
            if (!this.displayNameKeyTeam
                    .equals(((AppConfigEvent) obj).displayNameKeyTeam)) {
                return false;
            }
        } else {
            if (((AppConfigEvent) obj).displayNameKeyTeam != null) {
                return false;
            }
        }

        if (this.displaySubMessageKeyTeam != null) {
            if (!this.displaySubMessageKeyTeam
                    .equals(((AppConfigEvent) obj).displaySubMessageKeyTeam)) {
                return false;
            }
        } else {
            if (((AppConfigEvent) obj).displaySubMessageKeyTeam != null) {
                return false;
            }
        }

        if (this.eventID != null) {
            if (!this.eventID
                    .equals(((AppConfigEvent) obj).eventID)) {
                return false;
            }
        } else {
            if (((AppConfigEvent) obj).eventID != null) {
                return false;
            }
        }

        if (this.actionName != null) {
            if (!this.actionName
                    .equals(((AppConfigEvent) obj).actionName)) {
                return false;
            }
        } else {
            if (((AppConfigEvent) obj).actionName != null) {
                return false;
            }
        }
        if (this.gated != ((AppConfigEvent) obj).gated) {
            return false;
        }

        if (this.gateType!= null) {
            if (!this.gateType
                    .equals(((AppConfigEvent) obj).gateType)) {
                return false;
            }
        } else {
            if (((AppConfigEvent) obj).gateType != null) {
                return false;
            }
        }

        if (this.autoenrollLeague != ((AppConfigEvent) obj).autoenrollLeague) {
            return false;
        }

        if (this.autoenrollFavorite != ((AppConfigEvent) obj).autoenrollFavorite) {
            return false;
        }

        if (this.autoenrollFollowing != ((AppConfigEvent) obj).autoenrollFollowing) {
            return false;
        }

        if (this.singleEventAutoEnroll != ((AppConfigEvent) obj).singleEventAutoEnroll) {
            return false;
        }

        return true;
    }


    public String getActionName() {
        return actionName;
    }


    public String getDisplayNameKeyLeague() {
        return displayNameKeyLeague;
    }


    public String getDisplayNameKeyTeam() {
        return displayNameKeyTeam;
    }


    public String getDisplaySubMessageKeyLeague() {
        return displaySubMessageKeyLeague;
    }


    public String getDisplaySubMessageKeyTeam() {
        return displaySubMessageKeyTeam;
    }

    public String getEventID() {
        return eventID;
    }


    public String getGateType() {
        return gateType;
    }

    /**
     * Starts at 31, multiplies in each non-null string's hash and skips nulls, multiplies by 12
     * for a true flag or 21 for a false one, and adds rather than multiplies for the last flag.
     * With every string null and every flag false: 31 × 21 = 651, × 21 = 13671, × 21 = 287091, ×
     * 21 = 6028911, then + 21 gives 6028932. Integer overflow wraps silently, which a hash
     * tolerates.
     */
    @Override
    public int hashCode() {
        int result = 31;
        int prim = 21;

        if(displayNameKeyLeague != null)
            result *= displayNameKeyLeague.hashCode();
        if(displaySubMessageKeyLeague != null)
            result *= displaySubMessageKeyLeague.hashCode();
        if(displayNameKeyTeam != null)
            result *= displayNameKeyTeam.hashCode();
        if(displaySubMessageKeyTeam != null)
            result *= displaySubMessageKeyTeam.hashCode();
        if(eventID != null)
            result *= eventID.hashCode();
        if(actionName != null)
            result *= actionName.hashCode();

        result *= (gated ? 12 : prim);
        if (gateType != null)
            result *= gateType.hashCode();

        result *= (autoenrollLeague ? 12 : prim);
        result *= (autoenrollFavorite ? 12 : prim);
        result *= (autoenrollFollowing ? 12 : prim);
        result += (singleEventAutoEnroll ? 12 : prim);

        return result;
    }

    public boolean isAutoenrollFavorite() {
        return autoenrollFavorite;
    }

    public boolean isAutoenrollFollowing() {
        return autoenrollFollowing;
    }

    public boolean isAutoenrollLeague() {
        return autoenrollLeague;
    }

    public boolean isGated() {
        return gated;
    }

    public boolean isSingleEventAutoEnroll() {
        return singleEventAutoEnroll;
    }

    /**
     * Builds one line of label:value pairs separated by "; ", with values in field order; null
     * strings print as the text null.
     */
    @Override
    public String toString() {
        return "displayNameKeyLeague:" + displayNameKeyLeague + "; " +
                "displaySubMessageKeyLeague:" + displaySubMessageKeyLeague + "; " +
                "displayNameKeyTeam:" + displayNameKeyTeam + "; " +
                "displaySubMessageKeyTeam:" + displaySubMessageKeyTeam + "; " +
                "displaySubMessageKeyTeam:" + eventID + "; " +
                "displaySubMessageKeyTeam:" + actionName + "; " +
                "Gated:" + gated + "; " +
                "displaySubMessageKeyTeam:" + gateType + "; " +
                "Gated:" + autoenrollLeague + "; " +
                "Gated:" + autoenrollFavorite + "; " +
                "Gated:" + autoenrollFollowing + "; ";
    }


}
