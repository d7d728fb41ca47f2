package unnamed;

import java.util.List;

/**
 * A game centre page that shows a list of items (sections, plays) its presenter builds.
 */
public interface GameCenterItemsView {

    void showItems(List<BindableItem<? extends BaseBinding>> items);

    /**
     * The page this is (the page's presenter shows that page's sections); null for a page made
     * without its arguments.
     */
    GameCenterType getGameCenterType();

    /**
     * The game's plays, as the plays page's items.
     */
    default void onPlaysLoaded(List<BindableItem<? extends BaseBinding>> plays) {
        showItems(plays);
    }
}
