package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DiffUtil;

import org.joda.time.LocalDate;

/**
 * A scoreboard's list of games as the scoreboard presenters' base drives it: its day, its
 * loading, empty and error states, and the rows' changes.
 */
public interface ScoreboardView {

    Lifecycle getLifecycle();

    /** The day the list shows. */
    LocalDate getDate();

    void setLoading(boolean loading);

    void showEmptyState(boolean empty);

    void showError(String message);

    /** Hands the rows' changes to the list's adapter. */
    void applyDiffResult(DiffUtil.DiffResult result);

    void refresh();
}
