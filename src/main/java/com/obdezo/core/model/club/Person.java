/*
 * Describes a person, such as a player, with biography fields, stats and awards, and turns the
 * names into display strings such as "J. Smith" or "Smith, J.". It is Parcelable: writeToParcel
 * and the Parcel constructor move fields in the same order, with nested values handled by the
 * PersonId, PrimaryPosition, Stats and Award creators. rosterStatus has no generated accessors and
 * is read by isInjured, which compares it with the RosterStatus codes. getStatMap reaches into the
 * first split of the first stats entry.
 */
package com.obdezo.core.model.club;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.obdezo.core.model.stats.Award;
import com.obdezo.core.model.stats.StatSplits;
import com.obdezo.core.model.stats.Stats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Person implements Parcelable {
    /**
     * The first argument is an initial and the second a surname, giving for example "J. Smith".
     */
    private static final String PLAYER_NAME_FORMAT = "%s. %s";

    private PersonId id;
    private String firstName;
    private String useName;
    private String lastName;
    private String primaryNumber;
    private int draftYear;
    /**
     * Gson fills this field from the JSON key "birthDate" and keeps it as an unparsed string.
     */
    @SerializedName("birthDate")
    private String birthDateString;
    private int currentAge;
    private String birthCity;
    private String birthCountry;
    private String fullName;
    private String height;
    private String weight;
    private PrimaryPosition primaryPosition;
    private List<Stats> stats;
    private ArrayList<Award> awards;
    private String link;
    /**
     * Lombok accessors are turned off, so from outside the class rosterStatus is only seen through
     * isInjured.
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private String rosterStatus;

    /**
     * Reads values in the order writeToParcel writes them; any change to one method must be made
     * in the other.
     */
    protected Person(Parcel in) {
        id = in.readParcelable(PersonId.class.getClassLoader());
        firstName = in.readString();
        useName = in.readString();
        lastName = in.readString();
        primaryNumber = in.readString();
        draftYear = in.readInt();
        birthDateString = in.readString();
        currentAge = in.readInt();
        birthCity = in.readString();
        birthCountry = in.readString();
        fullName = in.readString();
        height = in.readString();
        weight = in.readString();
        primaryPosition = in.readParcelable(PrimaryPosition.class.getClassLoader());

        // writeTypedList writes a null list as a marker, and createTypedArrayList returns null in
        // that case rather than an empty list.
        stats = in.createTypedArrayList(Stats.CREATOR);
        awards = in.createTypedArrayList(Award.CREATOR);
        link = in.readString();
    }

    public static final Creator<Person> CREATOR = new Creator<Person>() {
        @Override
        public Person createFromParcel(Parcel in) {
            return new Person(in);
        }

        @Override
        public Person[] newArray(int size) {
            return new Person[size];
        }
    };

    /**
     * Starts from a new empty map and replaces it with whatever the first split's getStats
     * returns. This happens only when the person has at least one Stats entry and that entry has a
     * non-empty splits list. For example, stats [s] where s has splits [a, b] gives a.getStats().
     */
    public Map<String, String> getStatMap() {
        Map<String, String> stats = new HashMap<>();

        if (this.stats != null && !this.stats.isEmpty()) {
            // Only the first Stats entry is consulted; any later entries are ignored.
            Stats stat = this.stats.get(0);

            List<StatSplits> statSplits = stat.getSplits();

            if (statSplits != null && !statSplits.isEmpty()) {
                stats = statSplits.get(0).getStats();
            }
        }

        return stats;
    }

    /**
     * Prefers first and last name, e.g. "John Smith" gives "J. Smith"; otherwise splits fullName
     * on spaces, keeps one word as is, and joins words after the first, e.g. "Anna de Vries" gives
     * "A. de Vries". Returns null when no name is set.
     */
    public String getFormattedPlayerName() {
        if (!TextUtils.isEmpty(getFirstName()) && !TextUtils.isEmpty(getLastName())) {
            return String.format(PLAYER_NAME_FORMAT, getFirstName().substring(0, 1), getLastName());
        } else if (!TextUtils.isEmpty(getFullName())) {
            String[] nameParts = getFullName().split(" ");
            // A one-word full name such as "Smith" has no initial to build, so it is returned
            // unchanged.
            if (nameParts.length == 1) {
                return getFullName();
            } else if (nameParts.length == 2) {
                // Two words give initial plus second word, for example "Anna Smith" gives "A.
                // Smith".
                return String.format(PLAYER_NAME_FORMAT, nameParts[0].substring(0, 1), nameParts[1]);
            } else {
                StringBuilder sb = new StringBuilder();
                // put the other names (not the first) together into one name
                for (int i = 1; i < nameParts.length; i++) {
                    sb.append(nameParts[i]);
                    sb.append(" ");
                }
                return String.format(PLAYER_NAME_FORMAT, nameParts[0].substring(0, 1), sb.toString().trim());
            }
        } else if (!TextUtils.isEmpty(getLastName())) {
            return getLastName();
        } else {
            return null;
        }
    }

    /**
     * Initial, a dot, then a space and the last name, for example "John Smith" gives "J. Smith";
     * it returns an empty string when both names are empty.
     */
    public String getFullNameAbbreviated() {
        StringBuilder sb = new StringBuilder();
        if(!TextUtils.isEmpty(firstName)) {
            sb.append(firstName.charAt(0));
            sb.append(".");
        }
        if(!TextUtils.isEmpty(lastName)) {
            sb.append(" ");
            sb.append(lastName);
        }

        return sb.toString();
    }

    /**
     * Builds a string key from a numeric id, for example 42 gives "ID42".
     */
    public static String getPlayerKey(int id) {
        return "ID" + id;
    }

    /**
     * Last name, comma and first initial, for example "John Smith" gives "Smith, J."; only a first
     * name gives "J.".
     */
    public String getPlayerNameToLastFirstInitial() {
        StringBuilder name = new StringBuilder();
        if(!TextUtils.isEmpty(lastName)) {
            name.append(lastName);
            name.append(", ");
        }
        if(!TextUtils.isEmpty(firstName)) {
            name.append(firstName.charAt(0));
            name.append(".");
        }

        return name.toString();
    }

    public boolean isInjured() {
        // equals is called on the constant, so a null rosterStatus returns false instead of
        // throwing; only the exact code "I" counts as injured.
        return RosterStatus.INJURED.getValue().equals(rosterStatus);
    }

    /**
     * Maps each roster state to the single-letter code stored in rosterStatus.
     */
    public enum RosterStatus {
        ACTIVE("Y"),
        INACTIVE("N"),
        INJURED("I");

        private final String value;

        RosterStatus(final String text) {
            this.value = text;
        }

        public String getValue() {
            return value;
        }
    }

    // some people have a lastName as a middle and last name
    // pull out the last name and return it
    public String getLastNameFromFullName() {
        // Three or more words return the last two, e.g. "Jean Paul Dupont" gives "Paul Dupont"; a
        // single word with no space is returned as is.
        if (!TextUtils.isEmpty(fullName)) {
            String[] names = fullName.split(" ");
            int namesLength = names.length;
            // Two words give just the last word, for example "Anna Smith" gives "Smith".
            return namesLength > 2 ? names[namesLength - 2] + " " + names[namesLength - 1] : names[namesLength - 1];
        } else {
            return null;
        }
    }

    @Override
    public String toString() {
        // Prints fields one per line, then the stats list in one entry and each award on its own
        // line when present; the link comes last with no trailing separator.
        String newline = System.getProperty("line.separator");

        StringBuffer sb = new StringBuffer();
        sb.append("***" + Person.class.getSimpleName() + "***" + newline);
        sb.append("id: " + this.id + newline);
        sb.append("firstName: " + this.firstName + newline);
        sb.append("useName: " + this.useName + newline);
        sb.append("lastName: " + this.lastName + newline);
        sb.append("primaryNumber: " + this.primaryNumber + newline);
        sb.append("draftYear: " + this.draftYear + newline);
        sb.append("birthDate: " + this.birthDateString + newline);
        sb.append("currentAge: " + this.currentAge + newline);
        sb.append("birthCity: " + this.birthCity + newline);
        sb.append("birthCountry: " + this.birthCountry + newline);
        sb.append("fullName: " + this.fullName + newline);
        sb.append("height: " + this.height + newline);
        sb.append("weight: " + this.weight + newline);
        sb.append("primaryPosition: " + this.primaryPosition + newline);

        if (this.stats != null) {
            sb.append(newline);
            sb.append("com.obdezo.gc1112.free.stats: " + stats.toString() + newline);
        }

        if (this.awards != null) {
            sb.append(newline);
            for (Award a : awards) {
                sb.append("award: " + a.toString() + newline);
            }
            sb.append(newline);
        }

        sb.append("link: " + this.link);

        return sb.toString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name with the value, which is why the constructor
        // passes each class's loader to readParcelable.
        dest.writeParcelable(id, flags);
        dest.writeString(firstName);
        dest.writeString(useName);
        dest.writeString(lastName);
        dest.writeString(primaryNumber);
        dest.writeInt(draftYear);
        dest.writeString(birthDateString);
        dest.writeInt(currentAge);
        dest.writeString(birthCity);
        dest.writeString(birthCountry);
        dest.writeString(fullName);
        dest.writeString(height);
        dest.writeString(weight);
        dest.writeParcelable(primaryPosition, flags);
        // Typed lists store items without class names, so the reader must use the matching Stats
        // and Award CREATORs in this same order.
        dest.writeTypedList(stats);
        dest.writeTypedList(awards);
        dest.writeString(link);
    }
}
