package unnamed;

/**
 * The activity holding the TV's pages, whose background a page may set.
 */
public interface NavigationHost {
    void setRootBackground(int id);
}
