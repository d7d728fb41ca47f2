package unnamed;

/**
 * A page of the main screen told when its menu entry is chosen again.
 */
public interface Reselectable {
    void onReselected();
}
