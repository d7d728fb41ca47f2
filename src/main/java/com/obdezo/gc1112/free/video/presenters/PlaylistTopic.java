/*
 * Describes a video playlist to open as a Parcelable value made of a title, a TopicType and the id
 * fields that type needs. Each static factory sets the type together with its one or two relevant
 * fields, and leaves the other fields null. writeToParcel and the Parcel constructor handle the
 * six fields in the same order, so both must change together. equals and hashCode compare all six
 * fields.
 */
package com.obdezo.gc1112.free.video.presenters;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.videos.VideoTopic;

import java.util.Objects;

public class PlaylistTopic implements Parcelable {

    public enum TopicType {
        VIDEO_TOPIC, GAME_HIGHLIGHTS, GAME_SUMMARIES, TEAM_VIDEO_PAGE, TEAM_CLUB_PAGE
    }

    public String title;
    public String videoTopicId;
    /**
     * The only final field, set once by the private constructor or read from the parcel.
     */
    public final TopicType topicType;
    public GamePk gamePk;
    public TeamId teamId;
    public String sourceKey;

    //helper method for creating video topic playlist
    public static PlaylistTopic createFromVideoTopic(VideoTopic videoTopic, String sourceKey) {
        // The result has type TEAM_CLUB_PAGE, the same as calling createForTeamClubPage with the
        // topic's id and title.
        PlaylistTopic t = new PlaylistTopic(videoTopic.getTitle(), TopicType.TEAM_CLUB_PAGE);
        t.videoTopicId = videoTopic.getVideoTopicId();
        t.sourceKey = sourceKey;
        return t;
    }

    public static PlaylistTopic createForTeamVideoPage(TeamId teamId, String title) {
        PlaylistTopic t = new PlaylistTopic(title, TopicType.TEAM_VIDEO_PAGE);
        t.teamId = teamId;
        return t;
    }

    public static PlaylistTopic createForTeamClubPage(String videoTopicId, String title, String sourceKey) {
        PlaylistTopic t = new PlaylistTopic(title, TopicType.TEAM_CLUB_PAGE);
        t.videoTopicId = videoTopicId;
        t.sourceKey = sourceKey;
        return t;
    }

    public static PlaylistTopic createForVideoTopic(String videoTopicId, String title) {
        PlaylistTopic t = new PlaylistTopic(title, TopicType.VIDEO_TOPIC);
        t.videoTopicId = videoTopicId;
        return t;
    }

    public static PlaylistTopic createGameHighlights(GamePk gamePk, String title) {
        PlaylistTopic t = new PlaylistTopic(title, TopicType.GAME_HIGHLIGHTS);
        t.gamePk = gamePk;
        return t;
    }

    public static PlaylistTopic createGameSummaries(GamePk gamePk, String title) {
        PlaylistTopic t = new PlaylistTopic(title, TopicType.GAME_SUMMARIES);
        t.gamePk = gamePk;
        return t;
    }


    /**
     * Private, so instances come only from the factories and the Parcel constructor. Because of
     * that, topicType is always one of the enum constants.
     */
    private PlaylistTopic(String title, TopicType topicType) {
        this.title = title;
        this.topicType = topicType;
    }

    protected PlaylistTopic(Parcel in) {
        title = in.readString();
        videoTopicId = in.readString();
        // The type travels as its name(), and valueOf turns it back into the constant. An unknown
        // name throws IllegalArgumentException.
        topicType = TopicType.valueOf(in.readString());
        // The class loaders are passed so the nested Parcelables can be recreated. A null gamePk
        // or teamId that was written comes back as null.
        gamePk = in.readParcelable(GamePk.class.getClassLoader());
        teamId = in.readParcelable(TeamId.class.getClassLoader());
        sourceKey = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, or every field
        // after a mismatch is read into the wrong field.
        dest.writeString(title);
        dest.writeString(videoTopicId);
        dest.writeString(topicType.name());
        dest.writeParcelable(gamePk, flags);
        dest.writeParcelable(teamId, flags);
        dest.writeString(sourceKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlaylistTopic> CREATOR = new Creator<PlaylistTopic>() {
        @Override
        public PlaylistTopic createFromParcel(Parcel in) {
            return new PlaylistTopic(in);
        }

        @Override
        public PlaylistTopic[] newArray(int size) {
            return new PlaylistTopic[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PlaylistTopic that = (PlaylistTopic) o;
        // Two topics are equal only if all six fields match. For example, highlights for the same
        // GamePk with different titles are not equal.
        return Objects.equals(title, that.title) &&
                topicType == that.topicType &&
                Objects.equals(videoTopicId, that.videoTopicId) &&
                Objects.equals(gamePk, that.gamePk) &&
                Objects.equals(teamId, that.teamId) &&
                Objects.equals(sourceKey, that.sourceKey);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal topics always get equal hash
        // codes.
        return Objects.hash(title, topicType, videoTopicId, gamePk, teamId, sourceKey);
    }

}
