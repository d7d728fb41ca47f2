/*
 * Many requests come in two forms: a blocking one that returns a model or a String, and one that
 * takes an okhttp3 Callback, returns void and delivers the response only to that callback. Every
 * method declares throws Exception, so callers of either form must handle a checked failure. Dates
 * are Joda LocalDate values, teams and players are passed as TeamId and PersonId, and games as
 * GamePk, though some calls take plain String or int keys instead.
 */
package com.obdezo.gc1112.free.core.content;

import com.obdezo.gc1112.free.club.model.People;
import com.obdezo.core.model.club.PersonId;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamAppsList;
import com.obdezo.core.model.club.TeamId;
import com.obdezo.core.model.club.TeamRoster;
import com.obdezo.core.model.CalvetraLocationResponse;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.core.model.navigation.moremenu.MoreMenuItemsListModel;
import com.obdezo.core.model.games.BoxScore;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.TeamsResponse;
import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.core.model.news.NewsList;
import com.obdezo.core.model.stats.LeagueLeaders;
import com.obdezo.core.model.stats.SeasonResponse;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.core.model.stats.TeamLeaders;
import com.obdezo.core.model.tracking.ReconRequest;
import com.obdezo.core.model.videos.VideoSearchResponseModel;
import com.obdezo.core.model.videos.VideoTeamIndexResponse;
import com.obdezo.gc1112.free.videobrowsing.model.VideoTopicIndexResponse;
import com.obdezo.core.model.videos.VideoTopicList;
import com.obdezo.core.model.wch.WchPageContent;
import okhttp3.Callback;

import org.joda.time.LocalDate;

/**
 * Requests offered by the nhl.com content web API.
 */
public interface IContentApi {

    /**
     * Schedule for one team on one date, with expand passed as a string; the next overload is its
     * callback form.
     */
    Schedule getSchedule(TeamId teamId, String expand, LocalDate date) throws Exception;

    void getSchedule(TeamId teamId, String expand, LocalDate date, Callback callback) throws Exception;

    /**
     * Narrows the single-date query with a gameType string.
     */
    Schedule getSchedule(TeamId teamId, String expand, LocalDate date, String gameType) throws Exception;

    /**
     * Date-range form for a team; the result arrives only through the callback.
     */
    void getSchedule(TeamId teamId, String expand, LocalDate startDate, LocalDate endDate, Callback callback) throws Exception;

    /**
     * These range overloads identify the team by a String code instead of a TeamId.
     */
    Schedule getSchedule(LocalDate startDate, LocalDate endDate, String teamCode) throws Exception;

    void getSchedule(LocalDate startDate, LocalDate endDate, String teamCode, Callback callback) throws Exception;

    /**
     * Widest string-keyed form, combining the date range with gameType, expand and teamCode.
     */
    Schedule getSchedule(LocalDate startDate, LocalDate endDate, String gameType, String expand, String teamCode) throws Exception;

    Schedule getSchedule(TeamId teamId, String expand, LocalDate startDate, LocalDate endDate, String gameType) throws Exception;

    void getSchedule(TeamId teamId, String expand, LocalDate startDate, LocalDate endDate, String gameType, Callback callback) throws Exception;

    /**
     * Unlike the other schedule overloads, expand is a boolean here, and it adds time and site
     * strings.
     */
    Schedule getSchedule(LocalDate date, String time, String site, boolean expand) throws Exception;

    /**
     * Looks up one game by a String id instead of a GamePk.
     */
    Schedule getSingleGameOnSchedule(String gameId, String expand) throws Exception;

    Team getTeam(TeamId teamId) throws Exception;

    /**
     * Takes a url string alongside the date and offers only a callback form.
     */
    void getSchedule(LocalDate date, String url, Callback callback) throws Exception;

    void getPlayer(PersonId playerId, Callback callback) throws Exception;

    /**
     * The blocking player lookup returns People instead of a single-player model.
     */
    People getPlayer(PersonId playerId) throws Exception;

    void getTeam(TeamId teamId, Callback callback) throws Exception;

    /**
     * Adds a query string to the TeamId lookup.
     */
    Team getTeam(TeamId teamId, String query) throws Exception;

    LineScore getLineScore(GamePk gamePk)
            throws Exception;

    void getLineScore(GamePk gamePk, Callback callback)
            throws Exception;

    BoxScore getBoxScore(GamePk gamePk)
            throws Exception;

    void getBoxScore(GamePk gamePk, Callback callback)
            throws Exception;

    /**
     * Declared only in blocking form, with no callback variant.
     */
    CalvetraLocationResponse getApplicationLocation()
            throws Exception;

    void getTeamRoster(TeamId teamId, Callback callback)
            throws Exception;

    TeamRoster getTeamRoster(TeamId teamId)
            throws Exception;

    /**
     * The leader queries differ in how the season is given: a StatFilter plus a season String
     * here, a plain int season in the callback form below.
     */
    TeamLeaders getTeamLeaders(StatFilter filter, String statsQuerySeason, String gameType, int numLeaders)
            throws Exception;

    void getTeamLeaders(int season, String stats, String leaders, int mdr, Callback callback)
            throws Exception;

    TeamsResponse getTeamStats(StatFilter filter, String season)
            throws Exception;

    LeagueLeaders getLeagueLeaders(String statsQuerySeason, int numberOfLeaders) throws Exception;

    TeamLeaders getTeamLeaders(int season, String gameType, String leaders, int mdr) throws Exception;

    TeamsResponse getTeamList()
            throws Exception;

    TeamsResponse getTeamHistory()
            throws Exception;

    TeamsResponse getTeams(String teamIds, String expand)
            throws Exception;

    /**
     * Returns a String instead of a model type, with language as a String and country as an int.
     */
    String getArticleTopic(int contentId, String language, int country)
            throws Exception;

    /**
     * The Callback comes before userLocationType here and in getVideoTopics, but last in
     * getNewsList and getMoreMenutItems.
     */
    void getVideoTeamIndex(TeamId team, Callback callback, UserLocationType userLocationType)
            throws Exception;

    VideoTeamIndexResponse getVideoTeamIndex(TeamId team, UserLocationType userLocationType)
            throws Exception;

    VideoSearchResponseModel getVideoSearchIndex(String topic, String language, int country)
            throws Exception;

    void getVideoSearchIndex(String topic, String language, int country, Callback callback)
            throws Exception;

    void getVideoTopics(Callback callback, UserLocationType userLocationType) throws Exception;

    VideoTopicList getVideoTopics(UserLocationType userLocationType)
            throws Exception;

    String getVideoTopic(int contentId, String language, int country)
            throws Exception;

    String getPlayoffs(String statsQuerySeason, String gameType, String round, TeamId team, String expand)
            throws Exception;

    void getNewsList(TeamId teamId, UserLocationType userLocationType, Callback callback) throws Exception;

    NewsList getNewsList(TeamId teamId, UserLocationType userLocationType) throws Exception;

    /**
     * Returns a String; season and indexOrConference are passed as strings.
     */
    String getStandings(String season, String indexOrConference, String expand)
            throws Exception;

    /**
     * Declares no result in its only form, so a failure shows only as the thrown Exception.
     */
    void sendReconRequest(ReconRequest request)
            throws Exception;

    NewsItemModel getArticle(String contentId) throws Exception;

    SeasonResponse getSeasons() throws Exception;

    /**
     * Team date-range form without gameType, declared apart from the other schedule overloads.
     */
    Schedule getSchedule(TeamId teamId, String expand, LocalDate startDate, LocalDate endDate) throws Exception;

    /**
     * Callback form for the more-menu items; its name differs from the blocking getMoreMenuItems,
     * so the two are separate methods, not overloads.
     */
    void getMoreMenutItems(UserLocationType userLocationType, Callback callback) throws Exception;

    MoreMenuItemsListModel getMoreMenuItems(UserLocationType userLocationType) throws Exception;

    /**
     * Blocking only, and returns a String.
     */
    String getFreeWheelToken() throws Exception;

    VideoTopicIndexResponse getVideoTopicIndex(String topic, UserLocationType userLocationType) throws Exception;

    /**
     * Callback form of the topic index, with the callback placed before the location type.
     */
    void getVideoTopicIndex(String topic, Callback callback, UserLocationType locationType) throws Exception;

    TeamAppsList getSingleTeamAppsList() throws Exception;

    WchPageContent getWchSections() throws Exception;

    String getWchTournament(String season, String tournament) throws Exception;

    /**
     * The Wch topic calls take an int id and an int contentRating and return a String.
     */
    String getWchVideoTopic(int id, int contentRating) throws Exception;

    String getWchArticleTopic(int id, int contentRating) throws Exception;

}
