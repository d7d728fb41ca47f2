package unnamed;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.tickets.Experience;
import com.obdezo.core.model.config.AppConfig;

import java.util.List;

import javax.inject.Inject;

/**
 * What the Ticketmaster host screen reads (TicketMasterHostActivity): the team, the app config,
 * the ticket experiences per team and the club's ticket account.
 */
public class TicketMasterModel {

    public Team team;
    public AppConfig appConfig;
    public TicketsConfig ticketsConfig;
    public ClubTicketConfig clubTicketConfig;

    @Inject
    public TicketMasterModel() {
    }

    /** The ticket experiences, one per team id. */
    public static class TicketsConfig {

        private List<Experience> experience;
        private List<ClubTicketConfig> clubs;

        public List<Experience> getExperience() {
            return experience;
        }

        /** The ticket account of the team with this id; null when the club has none. */
        public ClubTicketConfig getClubConfig(int teamId) {
            if (clubs != null) {
                for (ClubTicketConfig club : clubs) {
                    if (club.teamId == teamId) {
                        return club;
                    }
                }
            }
            return null;
        }
    }

    /** One club's ticket account: its host consumer key and team tricode. */
    public static class ClubTicketConfig {

        private int teamId;
        private String hostConsumerKey;
        private boolean useNewAccountManager;
        private String triCode;

        public String getHostConsumerKey() {
            return hostConsumerKey;
        }

        public boolean isUseNewAccountManager() {
            return useNewAccountManager;
        }

        public String getTriCode() {
            return triCode;
        }
    }
}
