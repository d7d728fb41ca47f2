/*
 * Carries what a player needs to start a game stream: the game, the chosen EPG feed, the content
 * item, a start time and flags for overtime, shootout, playoffs and audio availability. fromGame
 * reads these flags from the game once, at construction; only isInShootout rereads the game
 * afterwards. Callers then set the content item and a playback mode (from beginning, live or
 * resume), and getPlaybackPosition turns the mode into a start offset. As a Parcelable it can pass
 * between Android components; the Parcel constructor and writeToParcel must keep the same field
 * order.
 */
package com.obdezo.core.model.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.EPGType;
import com.obdezo.core.model.games.ElectronicProgramGuide;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.MediaState;
import com.obdezo.core.model.games.MileStones;

import org.joda.time.DateTime;

public class MediaData implements Parcelable {

    /**
     * Android rebuilds instances from a Parcel through this creator, which delegates to the Parcel
     * constructor.
     */
    public static final Creator<MediaData> CREATOR = new Creator<MediaData>() {
        @Override
        public MediaData createFromParcel(Parcel in) {
            return new MediaData(in);
        }

        @Override
        public MediaData[] newArray(int size) {
            return new MediaData[size];
        }
    };

    /**
     * Mode codes stored in playbackPositionType; a freshly built instance holds 0, so its default
     * mode is from beginning.
     */
    public static final int PLAYBACK_FROM_BEGINNING = 0;

    public static final int PLAYBACK_LIVE = 1;

    public static final int PLAYBACK_RESUME = 2;

    /**
     * Sentinel that getPlaybackPosition returns for a live start; it is not a real offset.
     */
    public static final int POSITION_LIVE_MILLISECONDS = -1000;

    private Game game;
    private ContentItem contentToPlay;
    private ElectronicProgramGuide electronicProgramGuide;
    private DateTime gameDate;

    private boolean isFromEPG;
    private boolean isInPostSeasonFinalMinutesOfPeriod;
    private boolean isInRegularSeasonFinalMinutes;
    private boolean isInShootout;
    private boolean isPlayoffs;
    private boolean isOvertime;
    private boolean hasPlayableAudioContent;

    private int playbackPositionType;
    private long playbackPosition;

    /**
     * Reads fields in exactly the order writeToParcel writes them; each boolean travels as one
     * byte, and any nonzero byte means true.
     */
    protected MediaData(Parcel in) {
        game = in.readParcelable(Game.class.getClassLoader());
        contentToPlay = in.readParcelable(ContentItem.class.getClassLoader());
        electronicProgramGuide = in.readParcelable(ElectronicProgramGuide.class.getClassLoader());
        gameDate = (DateTime) in.readSerializable();
        isFromEPG = in.readByte() != 0;
        isInPostSeasonFinalMinutesOfPeriod = in.readByte() != 0;
        isInRegularSeasonFinalMinutes = in.readByte() != 0;
        isInShootout = in.readByte() != 0;
        isPlayoffs = in.readByte() != 0;
        isOvertime = in.readByte() != 0;
        hasPlayableAudioContent = in.readByte() != 0;
        playbackPositionType = in.readInt();
        playbackPosition = in.readLong();
    }

    /**
     * A null game leaves every flag false and gameDate null. Overtime means a current period above
     * 3: period 4 gives true, period 3 gives false, and a missing line score gives false.
     */
    private MediaData(Game game, ElectronicProgramGuide electronicProgramGuide) {
        this.game = game;
        this.electronicProgramGuide = electronicProgramGuide;
        if (game != null) {
            final LineScore lineScore = game.getLineScore();

            gameDate = getGameDate(game);
            isOvertime = lineScore != null && lineScore.getCurrentPeriod() > 3;
            isInShootout = lineScore != null && lineScore.isInShootout();
            isInPostSeasonFinalMinutesOfPeriod = game.isInPostSeasonFinalMinutesOfPeriod();
            isInRegularSeasonFinalMinutes = game.hasOvertimeFeature();
            isPlayoffs = game.isPlayoffs();
            // The audio flag is set only when the game's media has an AUDIO EPG entry reporting
            // playable content; any null link in that chain leaves it false.
            if (game.getContent() != null && game.getContent().getMedia() != null) {
                final ElectronicProgramGuide audioEpg = game.getContent().getMedia().getEpgFromType(EPGType.AUDIO);
                if (audioEpg != null && audioEpg.hasPlayableContent()) {
                    hasPlayableAudioContent = true;
                }
            }
        }
    }

    public static MediaData fromGame(Game game) {
        // A null game yields an instance with no EPG and all flags false.
        ElectronicProgramGuide nhlTvEPG = game == null ? null : game.getNHLTvEPG();
        return fromGame(game, nhlTvEPG);
    }

    public static MediaData fromGame(Game game, ElectronicProgramGuide epg) {
        return new MediaData(game, epg);
    }

    // Uses the broadcast start milestone when present, otherwise the scheduled game date.
    private DateTime getGameDate(Game game) {
        DateTime event = null;
        if (game.getContent() != null && game.getContent().getMedia() != null) {
            final MileStones mileStones = game.getContent().getMedia().getMilestones();
            if (mileStones != null) {
                // The first broadcast-start item wins; any later ones are ignored.
                for (MileStones.Item item : mileStones.getItems()) {
                    if (item.isBroadcastStart()) {
                        event = item.getTimeAbsolute();
                        break;
                    }
                }
            }
        }
        if (event == null) {
            event = new DateTime(game.getGameDate());
        }
        return event;
    }

    public boolean gameIsInOvertime() {
        return isOvertime;
    }

    /**
     * Unlike getGamePk and getGameType, the two team getters have no null check and need a
     * non-null game.
     */
    public Team getAwayTeam() {
        return game.getAwayTeam().getTeam();
    }

    public ContentItem getContentToPlay() {
        return contentToPlay;
    }

    public ElectronicProgramGuide getElectronicProgramGuide() {
        return electronicProgramGuide;
    }

    public Game getGame() {
        return game;
    }

    public DateTime getGameDate() {
        return gameDate;
    }

    public GamePk getGamePk() {
        return game == null ? null : game.getGamePk();
    }

    public String getGameType() {
        return game == null ? null : game.getGameType();
    }

    public Team getHomeTeam() {
        return game.getHomeTeam().getTeam();
    }

    /**
     * Live takes priority over resume. For example, after setPlaybackResumePosition(5000) on a
     * live look-in whose content is MEDIA_ON, the result is -1000, not 5000. Without live or
     * resume the result is 0.
     */
    public long getPlaybackPosition() {
        if (shouldStartAtLivePosition()) {
            return POSITION_LIVE_MILLISECONDS;
        } else if (shouldResume()) {
            return playbackPosition;
        }
        return 0;
    }

    /**
     * @return True if the electronic program guide has free game content.
     */
    public boolean hasFreeGameContent() {
        if (electronicProgramGuide != null) {
            return electronicProgramGuide.hasFreeGameContent();
        }

        return false;
    }

    public boolean hasPlayableAudioContent() {
        return hasPlayableAudioContent;
    }

    public boolean isFromEPG() {
        return isFromEPG;
    }

    public boolean isInPostSeasonFinalMinutesOfPeriod() {
        return isInPostSeasonFinalMinutesOfPeriod;
    }

    public boolean isInRegularSeasonFinalMinutes() {
        return isInRegularSeasonFinalMinutes;
    }

    /**
     * Returns the cached flag, or true when the line score's current period ordinal is "SO" and
     * the content is not an archive. That second test rereads the game, so it can become true
     * after construction. When the cached flag is false, it needs the game, its line score and
     * contentToPlay to be set.
     */
    public boolean isInShootout() {
        final String currentPeriodOrdinal = game.getLineScore().getCurrentPeriodOrdinal();
        return isInShootout || (!getContentToPlay().getMediaState().equals(MediaState.MEDIA_ARCHIVE) && currentPeriodOrdinal != null && currentPeriodOrdinal.equals("SO"));
    }

    public boolean isLiveLookIn() {
        // An EPG of type POWER_PLAY marks a live look-in.
        return electronicProgramGuide != null && EPGType.POWER_PLAY == electronicProgramGuide.getType();
    }

    public boolean isPlayoffs() {
        return isPlayoffs;
    }

    public void setContentToPlay(ContentItem content) {
        contentToPlay = content;
    }

    public void setIsFromEPG(boolean isFromEPG) {
        this.isFromEPG = isFromEPG;
    }

    /**
     * Takes one of the PLAYBACK_ mode codes, not an offset; playbackPosition keeps its previous
     * value.
     */
    public void setPlaybackPosition(int playbackPositionType) {
        this.playbackPositionType = playbackPositionType;
    }

    /**
     * Storing an offset also switches the mode to resume. A later setPlaybackPosition call can
     * change the mode while the offset stays stored.
     */
    public void setPlaybackResumePosition(long position) {
        playbackPosition = position;
        playbackPositionType = PLAYBACK_RESUME;
    }

    public void setPlayoffs(boolean playoffs) {
        isPlayoffs = playoffs;
    }

    public boolean shouldResume() {
        return playbackPositionType == PLAYBACK_RESUME;
    }

    /**
     * For a live look-in, the mode is ignored and only MEDIA_ON content counts. Otherwise the
     * answer follows the PLAYBACK_LIVE mode.
     */
    public boolean shouldStartAtLivePosition() {
        if (isLiveLookIn()) {
            return contentToPlay != null && contentToPlay.getMediaState() == MediaState.MEDIA_ON;
        }

        return playbackPositionType == PLAYBACK_LIVE;
    }

    /**
     * Checks only the mode code, so for a live look-in with MEDIA_ON content it can be true at the
     * same time as shouldStartAtLivePosition.
     */
    public boolean shouldStartFromBeginning() {
        return playbackPositionType == PLAYBACK_FROM_BEGINNING;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must mirror the Parcel constructor. The game gets the caller's flags, while the
     * content and the EPG are written with 0. gameDate goes through Java serialization.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(game, flags);
        dest.writeParcelable(contentToPlay, 0);
        dest.writeParcelable(electronicProgramGuide, 0);
        dest.writeSerializable(gameDate);
        dest.writeByte(isFromEPG ? (byte) 1 : (byte) 0);
        dest.writeByte(isInPostSeasonFinalMinutesOfPeriod ? (byte) 1 : (byte) 0);
        dest.writeByte(isInRegularSeasonFinalMinutes ? (byte) 1 : (byte) 0);
        dest.writeByte(isInShootout ? (byte) 1 : (byte) 0);
        dest.writeByte(isPlayoffs ? (byte) 1 : (byte) 0);
        dest.writeByte(isOvertime ? (byte) 1 : (byte) 0);
        dest.writeByte(hasPlayableAudioContent ? (byte) 1 : (byte) 0);
        dest.writeInt(playbackPositionType);
        dest.writeLong(playbackPosition);
    }

}
