/*
 * Models one game as an Android Parcelable and answers display and media questions from its nested
 * line score, status, content guides, team leaders and metadata. The status helpers combine the
 * line score with the game type to build status text and flags such as overtime, power play and
 * final minutes. The media helpers look up guides by EPGType and scan their items, turning missing
 * links into false, null or MEDIA_OFF. The leader helpers find a category by its index in each
 * team's leader array. equals and hashCode rest on gamePk alone, and writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.stats.Leader;
import com.obdezo.core.model.stats.Leaders;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

import unnamed.DeviceDateFormatter;

public class Game implements Parcelable {

    /**
     * Single-game type codes are lower-case, while the list codes are upper-case and
     * comma-separated; the is... checks use equalsIgnoreCase, so a game type of "R" still matches
     * GAME_TYPE_REGULAR_SEASON.
     */
    public static final String GAME_TYPE_EXHIBITION      = "e";
    /**
     * A comma-separated set that adds the three WCOH codes to the codes in GAME_TYPE_REGULAR_SET.
     */
    public static final String GAME_TYPE_ALL_WCOH        = "WCOH_EXH,WCOH_PRELIM,WCOH_FINAL,PR,R,E";
    public static final String GAME_TYPE_REGULAR_SET     = "PR,R,E";
    public static final String GAME_TYPE_REGULAR_SEASON  = "r";
    public static final String GAME_TYPE_PRE_SEASON      = "pr";
    public static final String GAME_TYPE_POST_SEASON     = "p";
    public static final String GAME_TYPE_ALL_STAR        = "a";
    public static final String GAME_TYPE_ALL_STAR_WOMEN  = "wa";
    public static final String GAME_TYPE_WCOH_EXH        = "WCOH_EXH";
    public static final String GAME_TYPE_WCOH_PRELIM     = "WCOH_PRELIM";
    public static final String GAME_TYPE_WCOH_FINAL      = "WCOH_FINAL";

    private static final int SECONDS_PER_PERIOD            = 1200; // 20 mins * 60 seconds per
    private static final int SECONDS_PER_PERIOD_ALL_STAR   = 600;  // 10 mins * 60 seconds per
    /**
     * getSecondsPerOT returns this overtime length, 300 seconds, for every type except
     * post-season; playoff overtime uses the full SECONDS_PER_PERIOD of 1200 instead.
     */
    private static final int SECONDS_PER_REG_SEASON_OT     = 300;

    /**
     * is30MinutesPregame subtracts this many minutes from gameDate to find the moment it turns
     * true.
     */
    private static final int MINUTES_PRE_GAME              = 30;
    /**
     * isInPostSeasonFinalMinutesOfPeriod counts any remaining time below 3:00, or exactly 3:00, as
     * the final minutes.
     */
    private static final int FINAL_MINUTES_START           = 3; // start of final 3 minutes

    private static final String PP_3_ON_3 = "3-on-3";
    private static final String PP_4_ON_4 = "4-on-4";

    /**
     * equals and hashCode use only this key, so it must be non-null before either runs;
     * getGamePkSuffix also reads its string form.
     */
    private GamePk         gamePk;
    private String         gameType;
    private String         season;
    private String         resumeDate;
    private Status         status;
    private LineScore      linescore;
    private Decision       decisions;
    private Venue          venue;
    private GameContent    content;
    private Teams          teams;
    /**
     * The start instant of the game, read by is30MinutesPregame, by the scheduled branch of
     * getStatusString and by writeToParcel, which stores it as epoch milliseconds, so it must be
     * set before parceling.
     */
    private Date           gameDate;
    private List<Ticket>   tickets;
    private Broadcast[]    broadcasts;
    private SeriesSummary  seriesSummary;
    private List<ScoringPlay>         scoringPlays;
    private MetaData metadata;

    // region TeamsLeaders stats helpers
    private int getCategoryIndex(String category, Team team) {
        // Searches the team's leader array linearly for the first entry whose category equals the
        // argument (TextUtils.equals, so two nulls match), and returns that position. It returns
        // -1 when the array is null or nothing matches, and callers treat -1 as absent.
        int index = -1;
        Leaders[] teamLeaders = team.getTeamLeaders();
        if(teamLeaders != null) {
            for (int i = 0; i < teamLeaders.length; i++) {
                if(TextUtils.equals(category, teamLeaders[i].getLeaderCategory())) {
                    return i;
                }
            }
        }
        return index;
    }

    // Returns top 2 leaders within a given Leader Category
    private List<Leader> getCategoryLeaders(Team team, String category) {
        // The result holds at most two leaders, taken from the front of the category's array. A
        // missing category or a null leader array gives an empty list. Each leader added is first
        // stamped through setters with the category and with the team's name and abbreviation.
        List<Leader> leaders = new ArrayList<>();
        Leaders[] teamLeadersArr = team.getTeamLeaders();
        if(teamLeadersArr != null) {
            int index = getCategoryIndex(category, team);
            if(index >= 0) {
                Leaders teamLeaders = teamLeadersArr[index];
                // Caps the count at two: 5 leaders give 2, 1 gives 1, and 0 gives an empty result.
                int leaderSize = teamLeaders.getLeaders().length < 2 ? teamLeaders.getLeaders().length : 2;
                for(int i = 0; i < leaderSize; i++) {
                    Leader player = teamLeaders.getLeaders()[i];
                    player.setCategory(category);
                    player.getTeam().setTeamName(team.getTeamName());
                    player.getTeam().setAbbreviation(team.getAbbreviation());
                    leaders.add(player);
                }
            }
        }
        return leaders;
    }

    /**
     * Returns element 0 of the first entry whose category matches, or null when none matches; a
     * matching entry must hold at least one leader, since element 0 is read directly.
     */
    private Leader getTeamLeader(String category, Leaders[] teamLeaders) {
        Leader leader = null;
        for(Leaders lead : teamLeaders) {
            if(TextUtils.equals(category, lead.getLeaderCategory())) {
                return lead.getLeaders()[0];
            }
        }
        return leader;
    }
    // endregion

    /**
     * Appends the current period ordinal to the given status, unless the game ended in the 3rd period.
     *
     * @param sb the stringBuilder to build from for display
     * @return the {@link String} result with a period string appended if applicable.
     */
    public String buildFinalStatus(StringBuilder sb) {
        // Example: with sb holding "Final", ordinal "OT" gives "Final/OT", "SO" gives "Final/SO",
        // "3rd" leaves "Final", and any other value such as "2nd" gives "Final 2nd". A null line
        // score or ordinal returns the text unchanged. The caller's builder is appended to
        // directly, so it holds the same text afterwards.
        LineScore lineScore = this.getLineScore();
        if (lineScore != null) {
            final String currentPeriodOrdinal = lineScore.getCurrentPeriodOrdinal();
            if (currentPeriodOrdinal != null) {
                switch (currentPeriodOrdinal) {
                    case "OT":
                    case "SO":
                        sb.append("/");
                        sb.append(currentPeriodOrdinal);
                        break;
                    case "3rd":
                        break;
                    default:
                        sb.append(" ");
                        sb.append(currentPeriodOrdinal);
                        break;
                }
            }
        }
        return sb.toString();
    }


    /**
     * Two games are equal exactly when their gamePk values are equal, whatever their other fields
     * hold; this game's gamePk must be non-null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Game game = (Game) o;

        if (!gamePk.equals(game.gamePk)) return false;

        return true;
    }

    /**
     * Returns the AUDIO guide only when hasAudioMedia finds playable content in it, so a guide
     * with nothing playable comes back as null.
     */
    public ElectronicProgramGuide getAudioEPG() {
        ElectronicProgramGuide audioEPG = null;

        if(this.hasAudioMedia()) {
            audioEPG = getContent().getMedia().getEpgFromType(EPGType.AUDIO);
        }

        return audioEPG;
    }

    /**
     * Reports the state of the first AUDIO item whose state is not MEDIA_OFF, in list order; items
     * OFF, X, Y give X. Without playable audio, or when all items are off, the result is
     * MEDIA_OFF.
     */
    public MediaState getAudioMediaState() {

        if(this.hasAudioMedia()) {
            List<ContentItem> audioEPG = this.getContent().getMedia().getEpgFromType(EPGType.AUDIO).getItems();
            MediaState state = MediaState.MEDIA_OFF;
            for(ContentItem contentItem : audioEPG) {
                if (contentItem.getMediaState() != MediaState.MEDIA_OFF) {
                    state = contentItem.getMediaState();
                    break;
                }
            }

            return state;
        }

        return MediaState.MEDIA_OFF;
    }

    /**
     * Null until teams is set; setAwayTeam and setHomeTeam create it.
     */
    public TeamAndScore getAwayTeam() {
        return this.teams != null ? this.teams.away : null;
    }

    /**
     * The away side and its Team must be non-null, since the Team is passed straight to
     * getCategoryLeaders.
     */
    public List<Leader> getAwayTeamLeaders(String category) {
        return this.getCategoryLeaders(getAwayTeam().getTeam(), category);
    }

    public Broadcast[] getBroadcasts() {
        return this.broadcasts;
    }

    public GameContent getContent() {
        return content;
    }

    public Decision getDecisions() {
        return decisions;
    }

    /**
     * Both All-Star codes count 2 periods and every other type counts 3; gameType must be non-null
     * for isAllStar.
     */
    public int getDefaultPeriodCount() {
        return this.isAllStar() ? 2 : 3;
    }

    public Date getGameDate() {
        return gameDate;
    }

    public GamePk getGamePk() {
        return gamePk;
    }

    /**
     * Takes the last six characters of gamePk's string form, so "ABCDEFGHIJ" would give "EFGHIJ";
     * a string shorter than six makes substring throw StringIndexOutOfBoundsException.
     */
    public String getGamePkSuffix() {
        int length = gamePk.toString().length();
        String splitSqdSuffix = gamePk.toString().substring(length - 6);

        return splitSqdSuffix;
    }

    public String getGameType() {
        return gameType;
    }

    public TeamAndScore getHomeTeam() {
        return this.teams != null ? this.teams.home : null;
    }

    public List<Leader> getHomeTeamLeaders(String category) {
        return this.getCategoryLeaders(getHomeTeam().getTeam(), category);
    }

    /**
     *
     * @param teamIndex Index of the team for which you want the leader. 0 for away, 1 for home.
     * @param category The category for which you want the top leader.
     * @return the top leader of the category, or null if the team has no leaders
     */
    public Leader getLeader(int teamIndex, String category) {
        // Any teamIndex other than 0 selects the home team, so 1 and 2 both give home; the chosen
        // side and its Team must be non-null.
        Team team = teamIndex == 0 ? getAwayTeam().getTeam() : getHomeTeam().getTeam();
        Leaders[] tl = team.getTeamLeaders();
        Leader leader = null;
        if(tl != null) {
            leader = getTeamLeader(category, tl);
        }
        return leader;
    }

    public LineScore getLineScore() {
        return this.linescore;
    }

    public MetaData getMetadata() {
        return metadata;
    }

    /**
     * Follows the same rule as getAudioEPG, but for the EPGType.NHLTV guide gated by hasTvMedia.
     */
    public ElectronicProgramGuide getNHLTvEPG() {
        ElectronicProgramGuide tvEPG = null;

        if(this.hasTvMedia()) {
            tvEPG = getContent().getMedia().getEpgFromType(EPGType.NHLTV);
        }

        return tvEPG;
    }

    /**
     * Null covers three cases: the guide is absent, the guide has no playable content, or
     * getContent() or getMedia() returns null or something throws, which the catch turns into
     * null.
     */
    public ElectronicProgramGuide getPowerPlayEPG() {
        ElectronicProgramGuide ppEPG = null;
        try {
            ppEPG = getContent().getMedia().getEpgFromType(EPGType.POWER_PLAY);
            if (ppEPG == null || (!ppEPG.hasPlayableContent())) {
                return null;
            }
        }
        catch (Exception ex) {
            ppEPG = null;
        }
        return ppEPG;
    }

    /**
     * Returns 0 when getPowerPlayEPG gives null, otherwise the item count of that guide.
     */
    public int getPowerPlayEPGCount() {
        return getPowerPlayEPG() != null ? getPowerPlayEPG().getItemCount() : 0;
    }

    public String getResumeDate() {
        return resumeDate;
    }

    public List<ScoringPlay> getScoringPlays() {
        return scoringPlays;
    }

    public String getSeason() {
        return season;
    }

    /**
     * Playoff overtime lasts 1200 seconds and overtime for any other type 300; gameType must be
     * non-null, because isPlayoffs calls equalsIgnoreCase on it.
     */
    public int getSecondsPerOT() {
        return this.isPlayoffs() ? SECONDS_PER_PERIOD : SECONDS_PER_REG_SEASON_OT;
    }

    /**
     * Returns 600 for either All-Star code and 1200 otherwise.
     */
    public int getSecondsPerPeriod() {
        return this.isAllStar() ? SECONDS_PER_PERIOD_ALL_STAR : SECONDS_PER_PERIOD;
    }

    public SeriesSummary getSeriesSummary() {
        return seriesSummary;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Passes null so that the line score's no-argument status string is used.
     */
    public String getStatusString() {
        return getStatusString(null);
    }

    public String getStatusString(String status) {
        // The parameter named status shadows the field; the scheduled check reads the game's own
        // Status, which must be non-null, while the parameter only picks which LineScore overload
        // runs. A game that is not scheduled and has no line score yields an empty string.
        if (this.status.isScheduled()) {
            return DeviceDateFormatter.format(gameDate, "EEE, h:mm a");
        }
        LineScore ls = linescore;
        if (ls == null) {
            return "";
        }
        else {
            if(status == null) {
                return ls.getStatusString();
            } else {
                return ls.getStatusString(status);
            }
        }
    }

    public List<Ticket> getTickets() {
        return tickets;
    }

    /**
     * Runs the same first-non-off scan as getAudioMediaState, over the EPGType.NHLTV items.
     */
    public MediaState getTvMediaState() {

        if(this.hasTvMedia()) {
            List<ContentItem> tvEPG = this.getContent().getMedia().getEpgFromType(EPGType.NHLTV).getItems();
            MediaState state = MediaState.MEDIA_OFF;
            for(ContentItem contentItem : tvEPG) {
                if (contentItem.getMediaState() != MediaState.MEDIA_OFF) {
                    state = contentItem.getMediaState();
                    break;
                }
            }

            return state;
        }

        return MediaState.MEDIA_OFF;
    }

    public Venue getVenue() {
        return venue;
    }

    public boolean hasAction() {
        // True if either goalie is pulled, the period number passes 3 (a fixed 3, even for
        // All-Star games), a shootout is flagged, or isInPowerPlay holds. A null line score gives
        // false; otherwise both line-score team entries must be non-null.
        LineScore ls = this.getLineScore();
        if (ls == null) {
            return false;
        }
        TeamAndGoal home = ls.getHomeTeam();
        TeamAndGoal away = ls.getAwayTeam();
        return home.isGoaliePulled() || away.isGoaliePulled() || ls.getCurrentPeriod() > 3 || ls.isHasShootout() || this.isInPowerPlay();
    }

    public boolean hasAudioMedia() {
        boolean hasAudioMedia = false;
        // A null content or media, or a missing AUDIO guide, throws inside the try and is reported
        // as false; once this returns true, the chain down to the guide is non-null, which
        // getAudioEPG and getAudioMediaState rely on.
        try{
            hasAudioMedia = getContent().getMedia().getEpgFromType(EPGType.AUDIO).hasPlayableContent();
        }catch(Exception ex) {
            hasAudioMedia = false;
        }
        return hasAudioMedia;
    }

    /**
     * Checks the same list as {@link #hasOvertimeFeature()} for an item with overtime feature context.
     * @return {@code true} if an NHL.TV item has overtime feature context.
     */
    public boolean hasEpgContentWithOvertimeFeatureContext() {
        // Unlike the try/catch media checks, this one null-checks content, media and the guide
        // explicitly. It returns true at the first item flagged with overtime feature context and
        // false for an empty list.
        if (content != null && content.getMedia() != null) {
            ElectronicProgramGuide epg = content.getMedia().getEpgFromType(EPGType.NHLTV);
            if (epg != null) {
                for (ContentItem item : epg.getItems()) {
                    if (item.isOvertimeFeatureContext()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Uses the same exception-to-false pattern as hasTvMedia, but asks the guide for Game Plus
     * content rather than playable content.
     */
    public boolean hasGamePlusTvMedia() {
        boolean hasTvMedia = false;
        try{
            hasTvMedia = getContent().getMedia().getEpgFromType(EPGType.NHLTV).hasGamePlusContent();
        }catch(Exception ex) {
            hasTvMedia = false;
        }
        return hasTvMedia;
    }

    /**
     * True only when both teams have the category with at least one leader each. A category
     * missing from either team gives index -1, and the array access then throws, as it does for a
     * null side, Team or leader array. The catch turns all of these into false.
     */
    public boolean hasLeaderCategory(String category) {
        boolean hasCategory = false;
        try {
            Team home = getHomeTeam().getTeam();
            Team away = getAwayTeam().getTeam();
            int homeIndex = getCategoryIndex(category, home);
            int awayIndex = getCategoryIndex(category, away);

            hasCategory = home.getTeamLeaders()[homeIndex].getLeaders().length > 0 && away.getTeamLeaders()[awayIndex].getLeaders().length > 0;
        }catch(Exception ex) {
            hasCategory = false;
        }
        return hasCategory;
    }

    /**
     * @return {@code true} if the overtime feature is available
     */
    public boolean hasOvertimeFeature() {
        // Scans the EPGType.NHLTV items and stops at the first one with overtime feature access;
        // missing content, media or guide gives false.
        if (content != null && content.getMedia() != null) {
            ElectronicProgramGuide epg = content.getMedia().getEpgFromType(EPGType.NHLTV);
            if (epg != null) {
                for (ContentItem item : epg.getItems()) {
                    if (item.isOvertimeFeatureAccess()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean hasTvMedia() {
        boolean hasTvMedia = false;
        try{
            hasTvMedia = getContent().getMedia().getEpgFromType(EPGType.NHLTV).hasPlayableContent();
        }catch(Exception ex) {
            hasTvMedia = false;
        }
        return hasTvMedia;
    }

    /**
     * Hashes only gamePk, which matches equals: equal games share a hash.
     */
    @Override public int hashCode() {
        return gamePk.hashCode();
    }

    public boolean is30MinutesPregame() {
        DateTimeZone timeZone = DateTimeZone.forTimeZone(TimeZone.getDefault());

        // get the dateTime of the game
        DateTime gameTime = new DateTime(this.gameDate);
        gameTime = gameTime.withZone(timeZone);

        //minus pre game duration
        gameTime = gameTime.minusMinutes(MINUTES_PRE_GAME);

        //actual time now in same time zone
        DateTime now = DateTime.now(timeZone);
        // Both times are compared as millisecond instants, so the zone conversion does not change
        // the outcome. For a game at 19:00 this is true from just after 18:30 onward, during and
        // after the game too, since there is no upper bound. gameDate should be set first.
        return (new Date(now.getMillis()).after(new Date(gameTime.getMillis())));
    }

    /**
     * Matches either All-Star code case-insensitively; gameType must be non-null here, whereas
     * isExhibition puts the constant first and so returns false for null.
     */
    public boolean isAllStar() {
        return gameType.equalsIgnoreCase(GAME_TYPE_ALL_STAR) ||
               gameType.equalsIgnoreCase(GAME_TYPE_ALL_STAR_WOMEN);
    }

    public boolean isExhibition() {
        return GAME_TYPE_EXHIBITION.equalsIgnoreCase(gameType);
    }

    /**
     * True when any EPGType.NHLTV item is marked free. Items are checked only after hasTvMedia
     * confirms playable content; without it, the result is false even if an item is flagged free.
     */
    public boolean isFreeGame() {
        boolean isFree = false;

        if(this.hasTvMedia()) {
            List<ContentItem> nhlTvEpg = this.getContent().getMedia().getEpgFromType(EPGType.NHLTV).getItems();
            for(ContentItem contentItem : nhlTvEpg) {
                if (contentItem.isFreeGame()) {
                    isFree = true;
                    break;
                }
            }
        }

        return isFree;
    }

    public boolean isInIntermission() {
        // When a line score exists, its intermission info must be non-null.
        return this.linescore != null && this.linescore.getIntermissionInfo().isInIntermission();
    }

    public boolean isInOvertime() {
        LineScore lineScore = this.getLineScore();
        // Treats period numbers above 3 as overtime, so period 4 gives true.
        return lineScore != null && (lineScore.getCurrentPeriod() > 3);
    }

    public boolean isInPostSeasonFinalMinutesOfPeriod() {
        boolean inFinal3Mins = false;

        // Only post-season games that have a line score are examined; all other cases return
        // false.
        if(GAME_TYPE_POST_SEASON.equalsIgnoreCase(gameType) && this.linescore != null) {
            try {
                // The remaining time is parsed with the mm:ss pattern. "02:59" gives minute 2 and
                // true, "03:00" gives true under the exact-three rule, and "03:01" or "15:00" give
                // false. A null or unparsable string throws inside the try and falls through to
                // false.
                DateTime timeLeft = DateTime.parse(
                        linescore.getCurrentPeriodTimeRemaining(),
                        DateTimeFormat.forPattern("mm:ss"));

                if(timeLeft != null) {
                    int minutes = timeLeft.getMinuteOfHour();
                    if (minutes < FINAL_MINUTES_START)
                        return true;

                    if (minutes == FINAL_MINUTES_START && timeLeft.secondOfMinute().get() == 0)
                        return true;
                }

            }catch(Exception ex) {
                //noop
            }
        }

        return inFinal3Mins;
    }

    public boolean isInPowerPlay() {
        // True if either line-score team reports a power play; both team entries must be non-null.
        return this.linescore != null && (linescore.getAwayTeam().hasPowerPlay() || linescore.getHomeTeam().hasPowerPlay());
    }

    public boolean isInSituation() {
        // Asks the line score's power-play info rather than the team entries that isInPowerPlay
        // uses; false when either is missing.
        if (this.linescore != null && this.linescore.getPowerPlayInfo() != null)
            return this.linescore.getPowerPlayInfo().isInSituation();

        return false;
    }

    /**
     * check to see if the game is manually scored
     *
     * @return true if the game is manually scored and false if the game is scored normally
     */
    public boolean isManuallyScored() {
        if (this.metadata != null)
            return this.metadata.isManuallyScored();

        return false;
    }

    public boolean isPlayoffs() {
        // Compares only with the post-season code; gameType must be non-null.
        return gameType.equalsIgnoreCase(GAME_TYPE_POST_SEASON);
    }

    public boolean isPreseason() {
        return GAME_TYPE_PRE_SEASON.equalsIgnoreCase(gameType);
    }

    /**
     * check to see if the game is a split squad matchup
     *
     * @return true if the matchup is a split squad and false if the game is a normal matchup
     */
    public boolean isSplitSquad() {
        if (this.metadata != null)
            return this.metadata.isSplitSquad();

        return false;
    }

    public boolean isWCoH() {
        // Each constant is the receiver, so a null gameType gives false; case is ignored.
        return GAME_TYPE_WCOH_EXH.equalsIgnoreCase(gameType)   ||
               GAME_TYPE_WCOH_PRELIM.equalsIgnoreCase(gameType) ||
               GAME_TYPE_WCOH_FINAL.equalsIgnoreCase(gameType);
    }

    public MatchupTeam provideAwayMatchupTeam() {
        // Needs the away side, the series summary and its series to be non-null; returns null when
        // no matchup team equals the away Team.
        return provideMatchupTeam(this.getAwayTeam().getTeam(), this.getSeriesSummary().getSeries().getMatchupTeams());
    }

    public MatchupTeam provideHomeMatchupTeam() {
        return provideMatchupTeam(this.getHomeTeam().getTeam(), this.getSeriesSummary().getSeries().getMatchupTeams());
    }

    public MatchupTeam provideMatchupTeam(Team theTeam, List<MatchupTeam> matchupTeams) {
        // A linear search using Team.equals that returns the first match; an empty list gives
        // null, while a null list throws.
        for(MatchupTeam matchupTeam : matchupTeams) {
            if (matchupTeam.getTeam().equals(theTeam)) {
                return matchupTeam;
            }
        }
        return null;
    }

    public void setAwayTeam(Team awayTeam) {
        // Creating Teams with both slots filled lets setAwayTeam and setHomeTeam run in either
        // order without leaving a null slot; an existing Teams is reused, so the other side stays
        // as it was.
        if(this.teams == null) {
            this.teams = new Teams();
            this.teams.home = new TeamAndScore();
            this.teams.away = new TeamAndScore();
        }
        teams.away.setTeam(awayTeam);
    }

    public void setDecisions(Decision decisions) {
        this.decisions = decisions;
    }

    public void setGameDate(Date gameDate) {
        this.gameDate = gameDate;
    }

    public void setGamePk(GamePk gamePk) {
        this.gamePk = gamePk;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setHomeTeam(Team homeTeam) {
        if(this.teams == null) {
            this.teams = new Teams();
            this.teams.home = new TeamAndScore();
            this.teams.away = new TeamAndScore();
        }
        teams.home.setTeam(homeTeam);
    }

    public void setLineScore(LineScore linescore) {
        this.linescore = linescore;
    }

    public void setResumeDate(String resumeDate) {
        this.resumeDate = resumeDate;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setSeriesSummary(SeriesSummary seriesSummary) {
        this.seriesSummary = seriesSummary;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setTickets(List<Ticket> tickets) {
        this.tickets = tickets;
    }

    public void setVenue(Venue venue) {
        this.venue = venue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data is positional, so this write order must stay identical to the reads in
        // Game(Parcel); a reordering on one side shifts every later field.
        dest.writeParcelable(this.gamePk, flags);
        dest.writeString(this.gameType);
        dest.writeString(this.season);
        dest.writeString(this.resumeDate);
        dest.writeParcelable(this.status, flags);
        dest.writeParcelable(this.linescore, flags);
        dest.writeParcelable(this.decisions, flags);
        dest.writeParcelable(this.venue, flags);
        dest.writeParcelable(this.content, flags);
        dest.writeParcelable(this.teams, flags);
        // A null gameDate throws here, since getTime is called on it.
        dest.writeLong(this.gameDate.getTime());
        dest.writeTypedList(this.tickets);
        dest.writeParcelable(this.seriesSummary, flags);
        dest.writeParcelable(this.metadata, flags);
    }

    public Game() {
    }

    protected Game(Parcel in) {
        // Reads back in exactly the order writeToParcel wrote; each nested Parcelable is rebuilt
        // with its own class's loader.
        this.gamePk = in.readParcelable(GamePk.class.getClassLoader());
        this.gameType = in.readString();
        this.season = in.readString();
        this.resumeDate = in.readString();
        this.status = in.readParcelable(Status.class.getClassLoader());
        this.linescore = in.readParcelable(LineScore.class.getClassLoader());
        this.decisions = in.readParcelable(Decision.class.getClassLoader());
        this.venue = in.readParcelable(Venue.class.getClassLoader());
        this.content = in.readParcelable(GameContent.class.getClassLoader());
        this.teams = in.readParcelable(Teams.class.getClassLoader());
        this.gameDate = new Date(in.readLong());
        this.tickets = in.createTypedArrayList(Ticket.CREATOR);
        this.seriesSummary = in.readParcelable(SeriesSummary.class.getClassLoader());
        this.metadata = in.readParcelable(MetaData.class.getClassLoader());
    }

    /**
     * The Parcelable contract on Android reads this static field to rebuild a Game, or an array of
     * them, from a Parcel.
     */
    public static final Creator<Game> CREATOR = new Creator<Game>() {
        @Override
        public Game createFromParcel(Parcel source) {
            return new Game(source);
        }

        @Override
        public Game[] newArray(int size) {
            return new Game[size];
        }
    };

    /**
     * One broadcast entry; the type constants name the national, away and home values a broadcast
     * type can be compared with.
     */
    public static class Broadcast implements Parcelable {

        public static final String NATL_BROADCAST_TYPE = "national";
        public static final String TYPE_AWAY = "away";
        public static final String TYPE_HOME = "home";

        private int id;
        private String name;
        private String type;
        private String language;


        public int getId() {
            return id;
        }

        public String getLanguage() {
            return language;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.type);
            dest.writeString(this.language);
        }

        protected Broadcast(Parcel in) {
            // Reads in write order: id, name, type, language.
            this.id = in.readInt();
            this.name = in.readString();
            this.type = in.readString();
            this.language = in.readString();
        }

        public static final Creator<Broadcast> CREATOR = new Creator<Broadcast>() {
            @Override
            public Broadcast createFromParcel(Parcel source) {
                return new Broadcast(source);
            }

            @Override
            public Broadcast[] newArray(int size) {
                return new Broadcast[size];
            }
        };
    }

    /**
     * Carries two flags; Game's isManuallyScored and isSplitSquad return false when no MetaData is
     * attached.
     */
    public static class MetaData implements Parcelable {

        private boolean isManuallyScored;
        private boolean isSplitSquad;

        public boolean isManuallyScored() {
            return isManuallyScored;
        }

        public boolean isSplitSquad() {
            return isSplitSquad;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each boolean is written as byte 1 or 0 and read back as true for any non-zero byte.
            dest.writeByte(this.isManuallyScored ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isSplitSquad ? (byte) 1 : (byte) 0);
        }

        protected MetaData(Parcel in) {
            this.isManuallyScored = in.readByte() != 0;
            this.isSplitSquad = in.readByte() != 0;
        }

        public static final Creator<MetaData> CREATOR = new Creator<MetaData>() {
            @Override
            public MetaData createFromParcel(Parcel source) {
                return new MetaData(source);
            }

            @Override
            public MetaData[] newArray(int size) {
                return new MetaData[size];
            }
        };
    }

    /**
     * Holds the home and away TeamAndScore; Game reads and fills these package-private fields
     * directly.
     */
    public static class Teams implements Parcelable {
        TeamAndScore home;
        TeamAndScore away;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Home is written before away, and Teams(Parcel) reads them back in the same order.
            dest.writeParcelable(this.home, flags);
            dest.writeParcelable(this.away, flags);
        }

        public Teams() {
        }

        protected Teams(Parcel in) {
            this.home = in.readParcelable(TeamAndScore.class.getClassLoader());
            this.away = in.readParcelable(TeamAndScore.class.getClassLoader());
        }

        public static final Creator<Teams> CREATOR = new Creator<Teams>() {
            @Override
            public Teams createFromParcel(Parcel source) {
                return new Teams(source);
            }

            @Override
            public Teams[] newArray(int size) {
                return new Teams[size];
            }
        };
    }
}
