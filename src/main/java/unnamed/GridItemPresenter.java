/*
 * Binds the calendar grid's tiles, all of which are built as day view holders. A day model is
 * bound as a day. A weekday header reuses the same tile, cleared and then given only the weekday
 * label. Unbinding clears the tile.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.tv.R;
import com.obdezo.tv.calendar.model.DayViewModel;
import com.obdezo.tv.calendar.model.HeaderViewModel;
import com.obdezo.tv.calendar.viewholder.DayViewHolder;

/**
 * The tiles of the calendar's month grid: a day (DayViewHolder), or a weekday name heading its
 * column on an emptied tile.
 */
public class GridItemPresenter extends Presenter {
    /**
     * Passed on to each day view holder that this presenter builds.
     */
    private final StringProvider resources;

    public GridItemPresenter(StringProvider resources) {
        this.resources = resources;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_day, parent, false);
        return new DayViewHolder(view, resources);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // The cast holds because onCreateViewHolder makes only DayViewHolder instances. An item of
        // any other type leaves the tile as it was last bound.
        DayViewHolder holder = (DayViewHolder) viewHolder;
        if (item instanceof DayViewModel) {
            holder.bind((DayViewModel) item);
        } else if (item instanceof HeaderViewModel) {
            // A recycled tile may still show a day's state, so it is cleared before the header
            // label is set.
            holder.clear();
            ((TextView) holder.view.findViewById(R.id.day_date)).setText(((HeaderViewModel) item).getLabel());
        }
    }

    /**
     * Clearing on unbind keeps a day's state from showing through when the tile is reused.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        ((DayViewHolder) viewHolder).clear();
    }
}
