package unnamed;

/**
 * A bottom-bar screen whose contents can be loaded again (the standings tabs).
 */
public interface Refreshable {
    void refreshContents();
}
