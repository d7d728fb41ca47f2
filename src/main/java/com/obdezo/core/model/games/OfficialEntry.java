/*
 * Models one game official paired with the role string the official filled. isReferee and
 * isLinesman match that role against the OfficialEntryType values. Equality and hashing on both
 * classes use all of their fields, so two entries are equal only when both the official's id, name
 * and link and the role text agree.
 */
package com.obdezo.core.model.games;

import java.util.Objects;

public class OfficialEntry {

    private Official official;
    private String officialType;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof makes an instance of a subclass unequal
        // to an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        OfficialEntry that = (OfficialEntry) o;
        return Objects.equals(official, that.official) &&
                Objects.equals(officialType, that.officialType);
    }

    public Official getOfficial() {
        return official;
    }

    public String getOfficialType() {
        return officialType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(official, officialType);
    }

    /**
     * The compare is exact and case-sensitive against "Linesman": "linesman" or "Linesmen" return
     * false, and so does a null officialType.
     */
    public boolean isLinesman() {
        return (OfficialEntryType.OFFICIAL_TYPE_LINESMEN.getValue().equals(officialType));
    }

    public boolean isReferee() {
        return (OfficialEntryType.OFFICIAL_TYPE_REFEREE.getValue().equals(officialType));
    }

    /**
     * An official's identity for equals and hashCode is id, fullName and link together, so the
     * same id with a different link is not equal.
     */
    public static class Official {
        private int id;
        private String fullName;
        private String link;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Official official = (Official) o;
            return id == official.id &&
                    Objects.equals(fullName, official.fullName) &&
                    Objects.equals(link, official.link);
        }

        public String getFullName() {
            return fullName;
        }

        public int getId() {
            return id;
        }

        public String getLink() {
            return link;
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, fullName, link);
        }
    }

    /**
     * Each constant carries the exact role text that OfficialEntry compares its officialType
     * against.
     */
    public enum OfficialEntryType {
        OFFICIAL_TYPE_REFEREE("Referee"),
        OFFICIAL_TYPE_LINESMEN("Linesman");

        private String value;

        public String getValue() {
            return value;
        }

        OfficialEntryType(String value) {
            this.value = value;
        }
    }
}
