/*
 * Holds the data for a playoff series header: a title, super-title and subtitle, a flag for
 * showing seeds, the left and right PlayoffsTeamInformation, and two elimination flags. All of it
 * is fixed at construction and read back through getters, with no checks or derived values.
 */
package com.obdezo.gc1112.free.gameCenter.model;

public class PlayoffsSeriesHeaderModel {

    private final String title;
    private final String superTitle;
    private final String subtitle;
    private final boolean showSeeds;
    private final PlayoffsTeamInformation leftTeam;
    private final PlayoffsTeamInformation rightTeam;
    private final boolean teamEliminated;
    /**
     * The class never relates this flag to teamEliminated, so callers decide how the two combine.
     */
    private final boolean isLeftTeamElimanted;

    /**
     * Order matters: leftTeam comes before rightTeam, and teamEliminated before
     * isLeftTeamElimanted. These are same-typed pairs, so swapping them still compiles.
     */
    public PlayoffsSeriesHeaderModel(String title, String superTitle, String subtitle,
                                     boolean showSeeds, PlayoffsTeamInformation leftTeam,
                                     PlayoffsTeamInformation rightTeam, boolean teamEliminated,
                                     boolean isLeftTeamElimanted) {
        this.title = title;
        this.superTitle = superTitle;
        this.subtitle = subtitle;
        this.showSeeds = showSeeds;
        this.leftTeam = leftTeam;
        this.rightTeam = rightTeam;
        this.teamEliminated = teamEliminated;
        this.isLeftTeamElimanted = isLeftTeamElimanted;
    }

    public boolean getIsLeftTeamEliminated() {
        return isLeftTeamElimanted;
    }

    public PlayoffsTeamInformation getLeftTeam() {
        return leftTeam;
    }

    public PlayoffsTeamInformation getRightTeam() {
        return rightTeam;
    }

    public boolean getShowSeeds() {
        return showSeeds;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSuperTitle() {
        return superTitle;
    }

    public boolean getTeamEliminated() {
        return teamEliminated;
    }

    public String getTitle() {
        return title;
    }
}
