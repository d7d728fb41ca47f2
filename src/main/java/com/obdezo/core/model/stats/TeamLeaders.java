/*
 * Wraps an array of Leaders so it can cross a Parcel. The array is written with writeTypedArray
 * and rebuilt through Leaders.CREATOR, and a null array round-trips as null.
 */
package com.obdezo.core.model.stats;

import android.os.Parcel;
import android.os.Parcelable;

public class TeamLeaders implements Parcelable {
	private Leaders[] teamLeaders;

	public Leaders[] getTeamLeaders() {
		return teamLeaders;
	}

	public void setTeamLeaders(Leaders[] teamLeaders) {
		this.teamLeaders = teamLeaders;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedArray(this.teamLeaders, flags);
	}

	/**
	 * This is the only declared constructor, so there is no no-argument constructor to call from
	 * Java code.
	 */
	protected TeamLeaders(Parcel in) {
		this.teamLeaders = in.createTypedArray(Leaders.CREATOR);
	}

	public static final Creator<TeamLeaders> CREATOR = new Creator<TeamLeaders>() {
		@Override
		public TeamLeaders createFromParcel(Parcel source) {
			return new TeamLeaders(source);
		}

		@Override
		public TeamLeaders[] newArray(int size) {
			return new TeamLeaders[size];
		}
	};
}
