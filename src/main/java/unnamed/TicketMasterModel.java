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

        public List<Experience> getExperience() {
            return experience;
        }
    }

    /** One club's ticket account: its host consumer key and team tricode. */
    public static class ClubTicketConfig {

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
