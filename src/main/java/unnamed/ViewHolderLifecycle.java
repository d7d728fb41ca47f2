package unnamed;

/**
 * A list row told when its view is attached to and detached from the window.
 */
public interface ViewHolderLifecycle {
    void onAttached();

    void onDetached();
}
