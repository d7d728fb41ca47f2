/*
 * SearchPresenter's search clears the error and progress views, empties the items and shows the
 * results only for a non-empty query. Its start puts a kept query back through setQuery.
 */
package unnamed;

import com.obdezo.gc1112.free.arena.model.ArenaCategory;
import com.obdezo.gc1112.free.arena.model.MapPlace;

import java.util.List;

/**
 * The arena search screen as its presenter drives it.
 */
public interface SearchView {

    void showProgress(boolean visible);

    void setResultsVisible(boolean visible);

    void clearSearchText();

    void showErrorView(boolean visible);

    void finishWithCategory(ArenaCategory category);

    void finishWithPlace(ArenaCategory category, MapPlace place, String query);

    void setItems(List<BindableItem<?>> items);

    void setQuery(String query);

    void hideKeyboard();
}
