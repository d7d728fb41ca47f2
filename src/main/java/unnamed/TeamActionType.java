package unnamed;

/**
 * The kind of team action a recommendations refresh is for (RecommendationsService's
 * "teamActionTypeKey" extra); no caller names a constant yet.
 */
public enum TeamActionType {
}
