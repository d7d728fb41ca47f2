/*
 * Flattens a list of schedule dates into one RecyclerView list of month headers and game rows, and
 * binds each with one of two view holders. setData walks the dates and their games in order,
 * inserting a header item whenever a game's month differs from the previous game's month.
 * getItemViewType tells the two kinds apart by which field of the item is set.
 * getTodayGamePosition scans the same list against a scoreboard calendar built from the injected
 * config to find the first game on or after that calendar's day.
 */
package com.obdezo.gc1112.free.wch.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.gc1112.free.core.model.ScoreboardCalendar;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.AppConfig;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import unnamed.ImageLoader;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.ScheduleDate;
import com.obdezo.gc1112.free.wch.presenters.WchSchedulePresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class WchScheduleListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * These values link getItemViewType to the holder choice in onCreateViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    @Inject
    User user;
    @Inject
    ConfigManager configManager;
    @Inject
    StringProvider overrideStrings;

    @Inject
    ImageLoader nhlImageUtil;

    /**
     * Null until setData receives a non-null list; getItemCount reports 0 until then.
     */
    private List<ScheduleListItem> items;
    private WchSchedulePresenter.GameSelectionListener listener;
    private View.OnClickListener clickListener;

    public WchScheduleListAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Injection runs here so overrideStrings and nhlImageUtil are set before
        // onCreateViewHolder hands them to row holders, and configManager is set before
        // getTodayGamePosition uses it.
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        if (viewType == TYPE_HEADER) {
            // Inflating against the parent keeps the layout params set in the item's root XML.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wch_schedule_list_item_header, parent, false);
            viewHolder = new WchScheduleListViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wch_schedule_list_item, parent, false);
            viewHolder = new WchScheduleListItemViewHolder(itemView, overrideStrings, nhlImageUtil);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            ScheduleListItem item = items.get(position);
            ((WchScheduleListItemViewHolder) holder).bindGame(item);
            // Rows whose game has no status are not clickable; the listener is cleared explicitly
            // because a recycled holder may still carry one from an earlier row.
            if(item.getGame().getStatus()!=null)
                holder.itemView.setOnClickListener(clickListener);
            else
                holder.itemView.setOnClickListener(null);
        } else {
            ((WchScheduleListViewHolder) holder).bindMonth(items.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Header items are built with only a date and game items with only a game, so a non-null
        // date marks a header.
        if (items.get(position).getDate() != null) return TYPE_HEADER;
        else return TYPE_ITEM;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id refers to a different item once the list is
        // rebuilt.
        return position;
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    public void setData(List<ScheduleDate> dateList) {
        if (dateList != null) {
            items = new ArrayList<>();
            // -1 matches no month, since getMonthOfYear gives 1 to 12, so the first game always
            // gets a header.
            int currentMonth = -1;

            for (ScheduleDate date : dateList) {
                List<Game> games = date.getGames();
                if (games != null && !games.isEmpty()) {

                    // a month header is added before the first game of each new month
                    for (Game g : games) {
                        LocalDate ld = new LocalDate(g.getGameDate());
                        int month = ld.getMonthOfYear();
                        // The month is compared with the previous game's, across ScheduleDate
                        // boundaries too; a January game followed by two February games gives
                        // header, game, header, game, game.
                        if (month != currentMonth) {
                            // The header's date is taken from the first game of the current
                            // ScheduleDate rather than from g.
                            items.add(new ScheduleListItem(games.get(0).getGameDate()));
                        }
                        items.add(new ScheduleListItem(g));
                        currentMonth = month;
                    }
                }
            }
        }
    }

    public WchSchedulePresenter.GameSelectionListener getListener() {
        return listener;
    }

    public void setListener(WchSchedulePresenter.GameSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the position of the first game on or after today in the list
     *
     * @return the list position, or -1 if there is none
     */
    public int getTodayGamePosition() {
        if (items == null) {
            return -1;
        }

        // Built on each call from the current app config; its calendar holds the day that game
        // dates are compared against.
        AppConfig appConfig = configManager.getAppConfig();
        ScoreboardCalendar scoreboardCalendar = new ScoreboardCalendar(appConfig);

        // Returns the first game row whose date equals or follows the calendar day; header rows
        // have no game and are passed over.
        for (int i = 0; i < getItemCount(); i++) {
            ScheduleListItem item = items.get(i);
            if (item.getGame() != null) {
                try {
                    Date date = item.getGame().getGameDate();
                    LocalDate ld = new LocalDate(date.getTime());
                    if ((scoreboardCalendar.getCalendar().isEqual(ld))) {
                        return i;
                    } else if ((scoreboardCalendar.getCalendar().isBefore(ld))) {
                        return i;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return -1;
    }

    /**
     * One row of the flattened list; exactly one of game or date is set, depending on which
     * constructor built it.
     */
    public static class ScheduleListItem {
        private Game game;
        private Date date;

        public ScheduleListItem(Date date) {
            this.date = date;
        }

        public ScheduleListItem(Game game) {
            this.game = game;
        }

        public Game getGame() {
            return game;
        }

        public Date getDate() {
            return date;
        }
    }

}
