package unnamed;

/**
 * The game centre's tabs: each of its four pages (preview, plays, box score, shot pressure) is
 * made with its type in its arguments, and the pager and the screen name a tab by it.
 */
public enum GameCenterType {
    PREVIEW,
    PLAYS,
    BOX,
    SHOT_PRESSURE
}
