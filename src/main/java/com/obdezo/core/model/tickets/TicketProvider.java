package com.obdezo.core.model.tickets;

import java.util.List;

/**
 * A ticket seller the club page links to, and the teams it sells for.
 */
public class TicketProvider {

    private String name;
    private String url;
    private List<Integer> teamIds;

    public TicketProvider() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<Integer> getTeamIds() {
        return teamIds;
    }

    public void setTeamIds(List<Integer> teamIds) {
        this.teamIds = teamIds;
    }

}
