package unnamed;

/**
 * The side menu's host (the TV's MainActivity): shows the page of the chosen entry, moves the
 * content beside the menu as it slides, and hands the focus back to the shown page.
 */
public interface NavigationCallbacks {
    void showScores();

    void showTeam();

    void showVideos();

    void showStandings();

    void showSettings();

    void animateContentTranslation(float xFraction, long duration);

    void reselectCurrentPage();
}
