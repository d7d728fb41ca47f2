/*
 * Builds the tab titles for a list of standings sections and records which tab opens first.
 * getTabNames sets the selection, so getSelectedTab gives 0 until getTabNames has run.
 */
package unnamed;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.standings.StandingsType;
import com.obdezo.gc1112.free.R;

import java.util.List;

import javax.inject.Inject;

/**
 * The standings tabs: a title per section, and the tab to open first (the configured default
 * section, else the first).
 */
public class StandingsTabPresenter {

    private final StringProvider strings;
    private int selectedTab;

    @Inject
    public StandingsTabPresenter(StringProvider strings) {
        this.strings = strings;
    }

    public String[] getTabNames(StandingsType defaultType, List<StandingsType> sections) {
        // indexOf gives -1 when the default type is not in the list, and max clamps that to 0.
        // Example: with sections [DIVISION, WC], a PLAYOFF default selects tab 0 and a WC default
        // selects tab 1.
        selectedTab = Math.max(0, sections.indexOf(defaultType));
        String[] names = new String[sections.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = strings.getString(titleOf(sections.get(i)));
        }
        return names;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    /**
     * Any type besides the four named ones gets the league title.
     */
    private static int titleOf(StandingsType type) {
        switch (type) {
            case WC:
                return R.string.standings_tab_wild_card;
            case DIVISION:
                return R.string.standings_tab_division;
            case PLAYOFF:
                return R.string.standings_tab_playoffs;
            case CONFERENCE:
                return R.string.standings_tab_conference;
            default:
                return R.string.standings_tab_league;
        }
    }
}
