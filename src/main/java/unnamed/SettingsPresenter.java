package unnamed;

/**
 * The video player's account settings panel: what the settings dialog hands on to its presenter.
 */
public interface SettingsPresenter {

    void onViewStarted();

    void onSettingsClicked();

    void onMenuItemSelected(int itemId);
}
