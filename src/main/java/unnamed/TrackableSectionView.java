package unnamed;

/**
 * A game centre section's view that reports its impression once it has been scrolled into sight.
 */
public interface TrackableSectionView {

    /** The section's name; each name's impression is tracked at most once per screen. */
    String getSection();

    void trackImpression();
}
