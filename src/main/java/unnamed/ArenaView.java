package unnamed;

import java.util.List;

/**
 * The arena screen as its presenter drives it: a progress bar, the venue's sections as list items
 * and an error view with a retry button.
 */
public interface ArenaView {

    void setProgressVisible(boolean visible);

    void setRecyclerVisible(boolean visible);

    void setErrorVisible(boolean visible);

    void showItems(List<BindableItem<?>> items);
}
