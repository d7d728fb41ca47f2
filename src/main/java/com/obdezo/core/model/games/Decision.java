/*
 * Holds a game's decision: the winning and losing Person plus the first, second and third stars.
 * All five references are plain fields with getters and setters, and any of them may be null. They
 * are parceled in a fixed order, and the Parcel constructor reads them back in that same order.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.club.Person;

public class Decision implements Parcelable {

    public static final Creator<Decision> CREATOR = new Creator<Decision>() {
        @Override
        public Decision createFromParcel(Parcel in) {
            return new Decision(in);
        }

        @Override
        public Decision[] newArray(int size) {
            return new Decision[size];
        }
    };

    private Person winner;
    private Person loser;
    private Person firstStar;
    private Person secondStar;
    private Person thirdStar;

    public Person getFirstStar() {
        return firstStar;
    }

    public Person getLoser() {
        return loser;
    }

    public Person getSecondStar() {
        return secondStar;
    }

    public Person getThirdStar() {
        return thirdStar;
    }

    public Person getWinner() {
        return winner;
    }

    public void setFirstStar(Person firstStar) {
        this.firstStar = firstStar;
    }

    public void setLoser(Person loser) {
        this.loser = loser;
    }

    public void setSecondStar(Person secondStar) {
        this.secondStar = secondStar;
    }

    public void setThirdStar(Person thirdStar) {
        this.thirdStar = thirdStar;
    }

    public void setWinner(Person winner) {
        this.winner = winner;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reads in the Parcel constructor must follow this exact order. Swapping two lines on
        // either side would silently exchange the people, for example winner with loser.
        dest.writeParcelable(winner, flags);
        dest.writeParcelable(loser, flags);
        dest.writeParcelable(firstStar, flags);
        dest.writeParcelable(secondStar, flags);
        dest.writeParcelable(thirdStar, flags);
    }

    protected Decision(Parcel in) {
        // Null entries written by writeParcelable come back as null here.
        winner = in.readParcelable(Person.class.getClassLoader());
        loser = in.readParcelable(Person.class.getClassLoader());
        firstStar = in.readParcelable(Person.class.getClassLoader());
        secondStar = in.readParcelable(Person.class.getClassLoader());
        thirdStar = in.readParcelable(Person.class.getClassLoader());
    }
}
