package unnamed;

/**
 * The hide-scores screen (HideScoresActivity): shows the setting as on or off.
 */
public interface HideScoresView {
    void showHideScoresOn();

    void showHideScoresOff();
}
