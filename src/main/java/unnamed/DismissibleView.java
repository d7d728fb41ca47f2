package unnamed;

/**
 * A screen its presenter can close.
 */
public interface DismissibleView {
    void dismissView();
}
