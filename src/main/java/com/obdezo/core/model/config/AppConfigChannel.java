/*
 * Describes one channel from App Config: a section name key and a display name key, two channel
 * IDs, gating, a type string, an event list, a sub message and flags. equals and hashCode compare
 * by value over sectionNameKey, displayNameKey, both channel IDs, gated, events and
 * displaySubMessage. They leave out type, gateType and singleEvent, so channels that differ only
 * there count as equal and share a hash. toString prints the compared fields except
 * displaySubMessage.
 */
package com.obdezo.core.model.config;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Channel configuration object deserialized from App Config.
 */
@Keep
public class AppConfigChannel {
    private static final String TYPE_LEAGUE = "league";
    private static final String TYPE_CLUB = "club";

    private String sectionNameKey;
    private String displayNameKey;
    private String channelIDUs;
    private String channelIDRogers;
    private boolean gated;
    private String type;
    private List<String> events;
    private String displaySubMessage;
    private String gateType;
    /**
     * The only field with an initializer; it stays false unless setSingleEvent changes it.
     */
    private boolean singleEvent = false;

    public AppConfigChannel() {
    }

    @Override
    public boolean equals(Object o) {

        // instanceof is false for null, so equals(null) returns false; subclasses of
        // AppConfigChannel also pass this check.
        if (!(o instanceof AppConfigChannel)) {
            return false;
        }

        // Each reference field follows the same null-safe pattern: two nulls match, and otherwise
        // equals decides. For example, null against "a" is unequal whichever side holds the null.
        if (sectionNameKey != null) {
            if (!sectionNameKey.equals(((AppConfigChannel) o).sectionNameKey)) {
                return false;
            }
        } else {
            if (((AppConfigChannel) o).sectionNameKey != null) {
                return false;
            }
        }

        if (displayNameKey != null) {
            if (!displayNameKey.equals(((AppConfigChannel) o).displayNameKey)) {
                return false;
            }
        } else {
            if (((AppConfigChannel) o).displayNameKey != null) {
                return false;
            }
        }

        if (channelIDUs != null) {
            if (!channelIDUs.equals(((AppConfigChannel) o).channelIDUs)) {
                return false;
            }
        } else {
            if (((AppConfigChannel) o).channelIDUs != null) {
                return false;
            }
        }

        if (channelIDRogers != null) {
            if (!channelIDRogers.equals(((AppConfigChannel) o).channelIDRogers)) {
                return false;
            }
        } else {
            if (((AppConfigChannel) o).channelIDRogers != null) {
                return false;
            }
        }

        // gated is a primitive, so it is compared directly with !=.
        if (gated != ((AppConfigChannel) o).gated) {
            return false;
        }

        // List equality is element by element and in order, so ["a","b"] against ["b","a"] makes
        // two channels unequal.
        if (events != null) {
            if (!events.equals(((AppConfigChannel) o).events)) {
                return false;
            }
        } else {
            if (((AppConfigChannel) o).events != null) {
                return false;
            }
        }

        if (displaySubMessage != null) {
            if (!displaySubMessage.equals(((AppConfigChannel) o).displaySubMessage)) {
                return false;
            }
        } else {
            if (((AppConfigChannel) o).displaySubMessage != null) {
                return false;
            }
        }

        return true;
    }

    public String getChannelIDRogers() {
        return channelIDRogers;
    }

    public String getChannelIDUs() {
        return channelIDUs;
    }

    public String getDisplayNameKey() {
        return displayNameKey;
    }

    public String getDisplaySubMessage() {
        return displaySubMessage;
    }

    public List<String> getEvents() {
        return events;
    }

    public String getGateType() {
        return gateType;
    }

    public boolean getGated() {
        return gated;
    }

    public String getSectionNameKey() {
        return sectionNameKey;
    }

    @Override
    public int hashCode() {

        // Starts from the seed 31 and multiplies in the hash of each field that is present. A null
        // field is skipped, which still agrees with equals, because equal channels have nulls in
        // the same places.
        int hashCode = 31;

        if (sectionNameKey != null) {
            // Assigns rather than multiplies: a present sectionNameKey replaces the seed. For
            // example, "a" (hash 97) gives 97*31 = 3007.
            hashCode = sectionNameKey.hashCode() * 31;
        }

        if (displayNameKey != null) {
            hashCode = hashCode * displayNameKey.hashCode();
        }

        if (channelIDUs != null) {
            hashCode = hashCode * channelIDUs.hashCode();
        }

        if (channelIDRogers != null) {
            hashCode = hashCode * channelIDRogers.hashCode();
        }

        // The flag always adds a factor of 12 or 21, so it changes the hash even when every other
        // field is null: 31*12 = 372 against 31*21 = 651.
        hashCode = hashCode * (gated ? 12 : 21);

        if (events != null) {
            // List.hashCode combines the elements in order, which matches the order-sensitive
            // comparison in equals.
            hashCode = hashCode * events.hashCode();
        }

        if (displaySubMessage != null) {
            hashCode = hashCode * displaySubMessage.hashCode();
        }

        // Large products overflow and wrap around in int arithmetic, which Java allows without
        // error.
        return hashCode;
    }

    public boolean isLeagueType() {
        // Calling equals on the constant gives false for a null type instead of throwing.
        return TYPE_LEAGUE.equals(type);
    }

    public boolean isSingleEvent() {
        return singleEvent;
    }

    public void setDisplaySubMessage(String displaySubMessage) {
        this.displaySubMessage = displaySubMessage;
    }

    public void setGateType(String gateType) {
        this.gateType = gateType;
    }

    public void setSingleEvent(boolean singleEvent) {
        this.singleEvent = singleEvent;
    }

    @Override
    public String toString() {
        // The output runs "SectionName:…; DisplayNameKey:…; ChannelIdUs:…; ChannelIdRogers:…;
        // Gated:…; Events:[…]". With events x and y it ends in "Events:[x, y]", and with null or
        // no events it ends in "Events:[]".
        StringBuilder sb = new StringBuilder();
        sb.append("SectionName:");
        sb.append(sectionNameKey);
        sb.append("; ");
        sb.append("DisplayNameKey:");
        sb.append(displayNameKey);
        sb.append("; ");
        sb.append("ChannelIdUs:");
        sb.append(channelIDUs);
        sb.append("; ");
        sb.append("ChannelIdRogers:");
        sb.append(channelIDRogers);
        sb.append("; ");
        sb.append("Gated:");
        sb.append(gated);
        sb.append("; ");
        sb.append("Events:[");

        if (events != null) {
            // Each event is followed by ", ", including the last one, which is why the trailing
            // separator has to be deleted afterwards.
            for (String event : events) {
                sb.append(event);
                sb.append(", ");
            }
        }

        // Strip the trailing ", " only when at least one event was appended
        if (events != null && !events.isEmpty()) {
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append("]");
        return sb.toString();
    }
}
