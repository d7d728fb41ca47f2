package unnamed;

/**
 * A page told when its content is cleared.
 */
public interface ClearableView {
    void onCleared();
}
