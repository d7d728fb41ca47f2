/*
 * The adders that take a FragmentTransaction put their sections into the one transaction that
 * prepareTransaction hands out, and onSectionsLoaded then receives it to commit. Only
 * addSponsorshipSection takes no transaction; it gets two flags instead, saying whether the team
 * is primary and whether the section came from the database.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.pageSections.ArenaVenueListingSection;
import com.obdezo.core.model.club.pageSections.ArticleSection;
import com.obdezo.core.model.club.pageSections.InsiderMoreSection;
import com.obdezo.core.model.club.pageSections.ScheduleSection;
import com.obdezo.core.model.club.pageSections.StatsSection;
import com.obdezo.core.model.club.pageSections.VideoSection;
import com.obdezo.gc1112.free.club.model.pageSections.SponsorshipSection;

/**
 * A team's club page as its presenter drives it: a load opens one fragment transaction, adds a
 * section per page section the team has, and commits it; the page's watermark and its first-use
 * dialog.
 */
public interface ClubPageListener {
    boolean hasNoSections();

    FragmentTransaction prepareTransaction();

    void clearSections();

    void onSectionsLoaded(FragmentTransaction transaction);

    void onRefreshComplete();

    void addVideoSection(VideoSection section, Team team, FragmentTransaction transaction);

    void addStatsSection(StatsSection section, Team team, FragmentTransaction transaction);

    void addArticleSection(ArticleSection section, Team team, FragmentTransaction transaction);

    void addScheduleSection(ScheduleSection section, Team team, FragmentTransaction transaction);

    void addSponsorshipSection(SponsorshipSection section, Team team, boolean isPrimary, boolean fromDatabase);

    void addArenaSection(ArenaVenueListingSection section, Team team, FragmentTransaction transaction);

    void addInsiderSection(InsiderMoreSection section, Team team, FragmentTransaction transaction);

    /**
     * Takes the same section type as addInsiderSection, so either call can place one
     * InsiderMoreSection.
     */
    void addInsiderMoreSection(InsiderMoreSection section, Team team, FragmentTransaction transaction);

    /**
     * Takes only the team, so the watermark is chosen from the team alone, without any section.
     */
    void setWatermark(Team team);

    void showClubPageDialog();
}
