/*
 * Fragment that renders one calendar grid for the date in its arguments and reports picked days to
 * its host activity. newInstance stores the date and getDate reads it back, defaulting to today.
 * The injected presenter is started and stopped with the fragment. showGrid builds a Leanback
 * vertical grid over an adapter of the given view models, adds its view to the content container
 * and switches the ViewFlipper to it. showContent and showError only switch the flipper.
 */
package com.obdezo.tv.calendar.viewcontrollers.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.VerticalGridPresenter;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.tv.R;
import com.obdezo.tv.calendar.model.BaseViewModel;
import com.obdezo.tv.calendar.model.DayViewModel;
import com.obdezo.tv.core.viewcontrollers.BaseViewControllerFragment;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import unnamed.DateSelectionListener;
import unnamed.GridBuilder;
import unnamed.GridItemPresenter;
import unnamed.GridPresenter;
import unnamed.GridView;

public class CalendarGridFragment extends BaseViewControllerFragment implements GridView, OnItemViewClickedListener {

    @Inject
    GridPresenter presenter;

    @Inject
    StringProvider resourceProvider;

    @BindView(R.id.state)
    ViewFlipper state;

    @BindView(R.id.content)
    ViewGroup content;

    public static CalendarGridFragment newInstance(LocalDate date) {
        CalendarGridFragment fragment = new CalendarGridFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_DATE", date);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Displays the flipper child whose view id equals id. If state is not bound or no child
     * matches, the displayed child stays as it was.
     */
    private void showChildById(int id) {
        if (state != null) {
            for (int i = 0; i < state.getChildCount(); i++) {
                View child = state.getChildAt(i);

                if (child != null && child.getId() == id) {
                    state.setDisplayedChild(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder viewHolder, Object item, RowPresenter.ViewHolder row, Row itemInfo) {
        FragmentActivity activity = getActivity();

        // Clicks on items that are not DayViewModel, or inside a host that is not a
        // DateSelectionListener, are ignored.
        if (activity != null && activity instanceof DateSelectionListener) {
            if (item != null && item instanceof DayViewModel) {
                ((DateSelectionListener) activity).onDateSelected(((DayViewModel) item).getDate());
            }
        }
    }

    @Override
    public void showGrid(List<BaseViewModel> model) {
        ArrayObjectAdapter gridItemAdapter = new ArrayObjectAdapter(new GridItemPresenter(resourceProvider));
        // Adding at position 0 of the new, empty adapter keeps the model's order.
        gridItemAdapter.addAll(0, model);

        VerticalGridPresenter gridRowPresenter = new GridBuilder();
        gridRowPresenter.setOnItemViewClickedListener(this);
        // The grid's view holder is created and bound by hand with content as its parent, so the
        // grid view is not managed by any fragment.
        VerticalGridPresenter.ViewHolder ritem = gridRowPresenter.onCreateViewHolder(content);

        gridRowPresenter.onBindViewHolder(ritem, gridItemAdapter);
        // Each call adds another grid view to content without removing any added earlier.
        content.addView(ritem.getGridView());
        showChildById(R.id.content);
    }

    @Override
    public void showContent() {
        showChildById(R.id.content);
    }

    @Override
    public void showError() {
        showChildById(R.id.error);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, savedInstanceState, R.layout.fragment_grid);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    public LocalDate getDate() {
        LocalDate date = null;
        Bundle args = getArguments();

        if (args != null) {
            date = (LocalDate) args.getSerializable("KEY_DATE");
        }

        // Falls back to today's date when the arguments hold no date, matching
        // CalendarActivity.getInitialDate.
        return date == null ? new LocalDate() : date;
    }

}
