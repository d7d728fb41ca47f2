/*
 * Carries club-page settings: extra teams, ticket providers, team apps, widget-excluded team IDs,
 * an all-star config, a map of string pairs and several display flags. Getters and setters store
 * and return the same references with no copying or checks, so a caller that changes a returned
 * list changes this config too.
 */
package com.obdezo.core.model.config;

import com.obdezo.gc1112.free.core.model.config.AllStarConfig;
import androidx.annotation.Keep;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamAppsListItem;
import com.obdezo.core.model.tickets.TicketProvider;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
@Keep
public class ClubPageConfig {
    /**
     * Starts true, as does showTeamHint; neither flag nor appLinkTeamMap has a setter, so nothing
     * in this class changes them after construction.
     */
    private boolean arenaEnabled = true;

    private List<Team> extraTeams;
    private Map<String, String> appLinkTeamMap;

    private List<TicketProvider> ticketProviders;

    private List<TeamAppsListItem> teamApps;

    private List<Integer> widgetExcludedTeams;

    private AllStarConfig allstar;

    private boolean useTeamWordmarks;

    private boolean showTeamHint = true;

    public AllStarConfig getAllstar() {
        return allstar;
    }

    public Map<String, String> getAppLinkTeamMap() {
        return appLinkTeamMap;
    }

    public List<Team> getExtraTeams() {
        return extraTeams;
    }

    public List<TeamAppsListItem> getTeamApps() {
        return teamApps;
    }

    public List<TicketProvider> getTicketProviders() {
        return ticketProviders;
    }

    public boolean isArenaEnabled() {
        return arenaEnabled;
    }

    public boolean isUseTeamWordmarks() {
        return useTeamWordmarks;
    }

    public void setAllstar(final AllStarConfig allstar) {
        this.allstar = allstar;
    }

    public List<Integer> getWidgetExcludedTeams() {
        return widgetExcludedTeams;
    }

    public void setExtraTeams(final List<Team> extraTeams) {
        this.extraTeams = extraTeams;
    }

    public void setTeamApps(final List<TeamAppsListItem> teamApps) {
        this.teamApps = teamApps;
    }

    public void setTicketProviders(final List<TicketProvider> ticketProviders) {
        this.ticketProviders = ticketProviders;
    }

    public void setUseTeamWordmarks(final boolean useTeamWordmarks) {
        this.useTeamWordmarks = useTeamWordmarks;
    }

    public void setWidgetExcludedTeams(final List<Integer> widgetExcludedTeams) {
        this.widgetExcludedTeams = widgetExcludedTeams;
    }

    /**
     * Getter for showTeamHint, named without the is prefix the other flag getters use.
     */
    public boolean showTeamHint() {
        return showTeamHint;
    }
}
