package unnamed;

import com.obdezo.core.model.tickets.Experience;

/**
 * The Presence SDK settings of the host screen (PresenceSdkHostActivity): the experience of the
 * team, the consumer key and display name setConfig takes, the account manager option, and the
 * team whose colour brands the SDK.
 */
public interface PresenceConfigProvider {

    /** The team the screen opens for; the values below are that team's. */
    void setTeam(com.obdezo.core.model.club.Team team);

    /** Null when the team has no experience configured. */
    Experience getExperience();

    String getConsumerKey();

    String getDisplayName();

    /** Whether the SDK uses its new account manager. */
    boolean getAccountOption();

    /** The abbreviation of the team whose colour brands the SDK. */
    String getBrandingTeam();
}
