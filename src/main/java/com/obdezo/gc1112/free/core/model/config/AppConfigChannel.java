/*
 * Describes one channel entry: name keys, per-region channel IDs, gating, an optional event list
 * and a sub-message, with value equality over most of those fields. equals and hashCode both use
 * sectionNameKey, displayNameKey, channelIDUs, channelIDRogers, gated, events and
 * displaySubMessage, and leave out gateType, type and singleEvent. Two channels that differ only
 * in those three fields therefore compare equal and hash alike. isLeagueType tests type against
 * TYPE_LEAGUE, and toString prints the compared fields except displaySubMessage.
 */
package com.obdezo.gc1112.free.core.model.config;

import com.obdezo.gc1112.free.core.annotations.DontProguard;

import java.util.List;

@DontProguard
public class AppConfigChannel {
    private static final String TYPE_LEAGUE = "league";
    private static final String TYPE_CLUB = "club";

    private String gateType;
    private String sectionNameKey;
    private String displayNameKey;
    private String channelIDUs;
    private String channelIDRogers;
    private String type;
    /**
     * Explicitly false, the same as the Java default; setSingleEvent is the only writer in this
     * class.
     */
    private boolean singleEvent = false;
    private boolean gated;
    private List<String> events;
    private String displaySubMessage;

    public String getGateType() {
        return gateType;
    }

    public void setGateType(String value) {
        gateType = value;
    }

    public String getSectionNameKey() {
        return sectionNameKey;
    }

    public String getDisplayNameKey() {
        return displayNameKey;
    }

    public String getChannelIDUs() {
        return channelIDUs;
    }

    public String getChannelIDRogers() {
        return channelIDRogers;
    }

    public boolean getGated() {
        return gated;
    }

    public boolean isSingleEvent() {
        return singleEvent;
    }

    public void setSingleEvent(boolean singleEvent) {
        this.singleEvent = singleEvent;
    }

    public List<String> getEvents() {
        return events;
    }

    public String getDisplaySubMessage() {
        return displaySubMessage;
    }

    public void setDisplaySubMessage(String msg) {
        displaySubMessage = msg;
    }

    public boolean isLeagueType(){
        return TYPE_LEAGUE.equals(this.type);
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without a separate check;
        // subclass instances pass this test.
        if (!(obj instanceof AppConfigChannel))
            return false;
        // Every nullable field follows the same rule: equal when both are null or when equals
        // agrees, unequal when exactly one is null.
        if (sectionNameKey != null) {
            if (!sectionNameKey.equals(((AppConfigChannel) obj).sectionNameKey)) {
                return false;
            }
        } else if (((AppConfigChannel) obj).sectionNameKey != null) {
            return false;
        }

        if (displayNameKey != null) {
            if (!displayNameKey.equals(((AppConfigChannel) obj).displayNameKey)) {
                return false;
            }
        } else if (((AppConfigChannel) obj).displayNameKey != null) {
            return false;
        }

        if (channelIDUs != null) {
            if (!channelIDUs.equals(((AppConfigChannel) obj).channelIDUs)) {
                return false;
            }
        } else if (((AppConfigChannel) obj).channelIDUs != null) {
            return false;
        }

        if (channelIDRogers != null) {
            if (!channelIDRogers.equals(((AppConfigChannel) obj).channelIDRogers)) {
                return false;
            }
        } else if (((AppConfigChannel) obj).channelIDRogers != null) {
            return false;
        }

        if (gated != ((AppConfigChannel) obj).gated) {
            return false;
        }

        // List.equals is order-sensitive, so events [a, b] and [b, a] make the channels unequal.
        if (events != null) {
            if (!events.equals(((AppConfigChannel) obj).events)) {
                return false;
            }
        } else if (((AppConfigChannel) obj).events != null) {
            return false;
        }

        if (displaySubMessage != null) {
            if (!displaySubMessage.equals(((AppConfigChannel) obj).displaySubMessage)) {
                return false;
            }
        } else if (((AppConfigChannel) obj).displaySubMessage != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A non-null sectionNameKey replaces the seed of 31 with 31 times its hash rather than
        // mixing with it. Each later non-null field then multiplies in, absent fields are skipped,
        // and int overflow wraps silently. With every reference field null and gated true, the
        // result is 31 * 12 = 372. Any field whose hash is 0 turns the whole product to 0.
        int hashCode = 31;
        if (sectionNameKey != null) {
            hashCode = 31 * sectionNameKey.hashCode();
        }
        if (displayNameKey != null) {
            hashCode *= displayNameKey.hashCode();
        }
        if (channelIDUs != null) {
            hashCode *= channelIDUs.hashCode();
        }
        if (channelIDRogers != null) {
            hashCode *= channelIDRogers.hashCode();
        }
        // gated always contributes a factor, 12 when true or 21 when false, so flipping it changes
        // the hash even when all else matches.
        hashCode *= (gated) ? 12 : 21;
        if (events != null) {
            hashCode *= events.hashCode();
        }
        if (displaySubMessage != null) {
            hashCode *= displaySubMessage.hashCode();
        }
        return hashCode;
    }

    @Override
    public String toString() {
        // Output looks like SectionName:x; DisplayNameKey:y; ChannelIdUs:...; Gated:false;
        // Events:[a, b].
        StringBuilder s = new StringBuilder();
        s.append("SectionName:").append(sectionNameKey).append("; ");
        s.append("DisplayNameKey:").append(displayNameKey).append("; ");
        s.append("ChannelIdUs:").append(channelIDUs).append("; ");
        s.append("ChannelIdRogers:").append(channelIDRogers).append("; ");
        s.append("Gated:").append(gated).append("; ");
        s.append("Events:[");
        // A null events list and an empty one both print as Events:[].
        if (events != null) {
            for (String event : events) {
                s.append(event).append(", ");
            }
        }
        // drop the trailing ", " after the last event
        if (events != null && !events.isEmpty()) {
            s.delete(s.length() - 2, s.length());
        }
        s.append("]");
        return s.toString();
    }
}
