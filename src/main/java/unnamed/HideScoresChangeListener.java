package unnamed;

/**
 * Told when the hide-scores setting changes (SettingsFragment tells its current child).
 */
public interface HideScoresChangeListener {
    void onHideScoresChanged();
}
