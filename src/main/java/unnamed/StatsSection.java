package unnamed;

/**
 * A game centre section view whose stats animate in: it names its section and plays its
 * animations when the section comes into view.
 */
public interface StatsSection {

    void playAnimations();

    String getSection();
}
