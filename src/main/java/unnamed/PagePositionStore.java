package unnamed;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the playoffs series pager's page while its screen is recreated: saved when the screen
 * saves its state, read when the series headers load again.
 */
@Singleton
public class PagePositionStore {

    private Integer savedPosition;

    @Inject
    public PagePositionStore() {
    }

    public boolean hasSavedPosition() {
        return savedPosition != null;
    }

    public int getSavedPosition() {
        return savedPosition;
    }

    public void savePosition(int position) {
        savedPosition = position;
    }
}
