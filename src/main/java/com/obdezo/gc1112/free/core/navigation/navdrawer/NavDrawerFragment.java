/*
 * Hosts the navigation drawer list: it inflates its layout through the base content fragment,
 * attaches one list adapter once the activity exists, and asks the injected presenter to refresh
 * on every resume. The presenter calls back through the contract methods to hand wrapped items to
 * the adapter or to hide the progress bar. When the host activity has a toolbar, window insets
 * that reach that toolbar pad the header, and that listener is removed before the view is
 * destroyed.
 */
package com.obdezo.gc1112.free.core.navigation.navdrawer;

import com.obdezo.gc1112.free.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.navigation.model.NavigationItemManager;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import java.util.List;

import javax.inject.Inject;

import unnamed.AudioListAdapter;
import unnamed.NavDrawerContract;
import unnamed.NavItemWrapper;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

public class NavDrawerFragment extends BaseContentFragment
        implements NavDrawerContract.NavDrawerView {

    @Inject public NavDrawerContract.NavDrawerPresenter presenter;
    @Inject public NavigationItemManager navItemManager;

    @BindView(R.id.listRecyclerView)
    RecyclerView listRecyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.headerRelativeLayout)
    View headerRelativeLayout;

    /**
     * Created with the fragment rather than with its view, so the same adapter and its data are
     * attached again when the view is rebuilt.
     */
    private AudioListAdapter adapter = new AudioListAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return super.createContentView(inflater, container, savedInstanceState, R.layout.nav_drawer_fragment);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        listRecyclerView.setAdapter(adapter);

        if (getActivity() instanceof NHLAppBarActivity
                && ((NHLAppBarActivity) getActivity()).getToolbar() != null) {
            ViewCompat.setOnApplyWindowInsetsListener(
                    ((NHLAppBarActivity) getActivity()).getToolbar(),
                    this::onWindowInsetsApplied);
        }
    }

    /**
     * Runs the toolbar's default inset handling first, then gives the header a top padding equal
     * to the system top inset and zero on the other sides; a 24 px top inset gives padding (0, 24,
     * 0, 0). The insets are returned unchanged, so they are not consumed here.
     */
    private WindowInsetsCompat onWindowInsetsApplied(View view, WindowInsetsCompat insets) {
        ViewCompat.onApplyWindowInsets(view, insets);

        headerRelativeLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);

        return insets;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onViewResumed();
    }

    @Override
    public void onDestroyView() {
        // The toolbar belongs to the activity and outlives this view; without clearing, later
        // insets would call into a fragment whose header is gone.
        if (getActivity() instanceof NHLAppBarActivity
                && ((NHLAppBarActivity) getActivity()).getToolbar() != null) {
            ViewCompat.setOnApplyWindowInsetsListener(
                    ((NHLAppBarActivity) getActivity()).getToolbar(), null);
        }
        super.onDestroyView();
    }

    @Override public final void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override public final void onDrawerEmpty() {
    }


    @Override public final void showNavItems(List<NavItemWrapper> items) {
        adapter.setData(items);
    }

    @OnClick(R.id.headerLogo)
    void closeDrawer() {
        // A host that does not implement CloseListener ignores the tap.
        if (getActivity() instanceof CloseListener) {
            ((CloseListener) getActivity()).onCloseRequested();
        }
    }

    public interface CloseListener {
        void onCloseRequested();
    }
}
