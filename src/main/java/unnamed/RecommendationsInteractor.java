package unnamed;

/**
 * The TV app's recommendations work, as RecommendationsService runs it: a refresh of all
 * recommendations, an update for one team's action, and a stop of the running work.
 */
public interface RecommendationsInteractor {
    void updateRecommendations();

    void updateTeamRecommendations(TeamActionType type, String teamName, int teamId);

    void cancel();
}
