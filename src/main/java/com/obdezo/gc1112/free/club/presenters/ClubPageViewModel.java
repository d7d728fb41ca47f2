/*
 * Page-level operations a club page view exposes: setting up the team spinner and action bar
 * colors, showing each kind of section for a team, the hint dialog, the watermark, refreshing a
 * schedule by fragment tag, and signals for when a content update starts and finishes. The video
 * and article methods also take an observable that supplies item lists. No implementation or call
 * order is defined here.
 */
package com.obdezo.gc1112.free.club.presenters;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.pageSections.ArticleSection;
import com.obdezo.core.model.club.pageSections.InsiderMoreSection;
import com.obdezo.core.model.club.pageSections.ScheduleSection;
import com.obdezo.gc1112.free.club.model.pageSections.SponsorshipSection;
import com.obdezo.core.model.club.pageSections.StatsSection;
import com.obdezo.core.model.club.pageSections.VideoSection;
import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.core.model.videos.VideoModel;

import java.util.List;

import rx.Observable;

public interface ClubPageViewModel {

    void setUpTeamSpinner(Team team);

    void setActionBarTeamColors(Team team);

    void showInsider(InsiderMoreSection incomingSection, Team team);

    void displayHintDialog();

    void refreshSchedule(String fragmentTagMiniSchedule);

    void showMore(InsiderMoreSection incomingSection, Team team);

    void loadWaterMark(Team team);

    void showStats(StatsSection incomingSection, Team team);

    void showVideoContent(VideoSection incomingSection, Team team, Observable<List<VideoModel>> viewMoreObservable);

    void showArticleContent(ArticleSection incomingSection, Team team, Observable<List<NewsItemModel>> viewMoreObservable);

    void showSponsorShip(SponsorshipSection incomingSection, Team team, boolean selected);

    void showSchedule(ScheduleSection incomingSection, Team team);

    void onStartContentUpdate();

    void onFinishContentUpdate();
}
