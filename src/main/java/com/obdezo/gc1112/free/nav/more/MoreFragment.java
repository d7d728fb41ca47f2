/*
 * Shows the "more" navigation tab: a vertical list of navigation items supplied by an injected
 * presenter, above a status strip that reports app-update state. The adapter is a field, so it
 * outlives each view. When it is empty on view creation, a spinner shows and refreshContents asks
 * the presenter for items using the view-type strings from the fragment arguments; setItems later
 * hides the spinner. Update state arrives in two ways: from one-off fetches on the app-start
 * manager, and through this fragment as a listener, registered in onViewCreated and removed in
 * onDestroyView.
 */
package com.obdezo.gc1112.free.nav.more;

import com.obdezo.gc1112.free.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.appstart.AppStartManager;
import com.obdezo.gc1112.free.appstart.AppStartManager.UpdateState;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLAppBarActivity;
import com.obdezo.gc1112.free.nav.MainActivity;
import com.obdezo.gc1112.free.nav.NavFragment;
import com.obdezo.gc1112.free.scores.adapters.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import unnamed.AudioListAdapter;
import unnamed.BaseBinding;
import unnamed.BindableItem;

public class MoreFragment extends NavFragment implements MoreNavigator, AppStartManager.AppStartListener {

    @Inject
    StringProvider strings;

    @BindView(R.id.more_nav_items)
    RecyclerView recyclerView;

    @BindView(R.id.update_status_view)
    UpdateStatusView updateStatusView;

    @Inject
    MorePresenter presenter;

    @Inject
    AppStartManager appStartManager;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Created with the fragment, not the view, so loaded items survive the view being destroyed
     * and recreated; onViewCreated relies on its item count to decide whether to reload.
     */
    protected final AudioListAdapter adapter = new AudioListAdapter();

    /**
     * Starts the update flow only when the host is MainActivity; under any other host the tap does
     * nothing.
     */
    private void openMainActivityNav() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).startUpdateFlow();
        }
    }

    /**
     * Builds the bundle that getNavViewTypes reads back; the key string must match in both places.
     */
    public static Bundle newArguments(ArrayList<String> navViewTypes) {
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("arg_nav_view_types", navViewTypes);
        return arguments;
    }

    /**
     * Returns a new list copied from the arguments, or an empty list when there are no arguments
     * or the key is absent; a key that maps to null throws NullPointerException.
     */
    private List<String> getNavViewTypes() {

        List<String> navViewTypes = new ArrayList<>();
        Bundle arguments = getArguments();

        if (arguments != null && arguments.containsKey("arg_nav_view_types")) {

            ArrayList<String> types = arguments.getStringArrayList("arg_nav_view_types");

            Objects.requireNonNull(types);

            navViewTypes.addAll(types);
        }

        return navViewTypes;
    }

    /**
     * START_UPDATE goes to the host activity's update flow and RESTART_APP to the app-start
     * manager.
     */
    private void onUpdateAction(
        @NonNull UpdateStatusView.UpdateAction updateAction
    ) {
        if (updateAction == UpdateStatusView.UpdateAction.START_UPDATE) {
            openMainActivityNav();
        } else if (updateAction == UpdateStatusView.UpdateAction.RESTART_APP) {
            appStartManager.restartApp();
        }
    }

    /**
     * Fetch callbacks carry only a state, so progress is passed as 0.
     */
    private void onStartupStateChanged(UpdateState updateState) {
        onUpdateStateChanged(updateState, 0);
    }

    private void onRefreshStateChanged(UpdateState updateState) {
        onUpdateStateChanged(updateState, 0);
    }

    public static MoreFragment newInstance(int navigationItemPosition) {

        MoreFragment fragment = new MoreFragment();

        fragment.setArguments(NavFragment.createArguments(true, navigationItemPosition));

        return fragment;
    }

    @Override
    protected void loadContent() {
        // The cast throws ClassCastException unless the fragment is hosted by the app-bar activity
        // type named here.
        final NHLAppBarActivity appBarActivity = (NHLAppBarActivity) requireActivity();

        appBarActivity.setTitle(strings.getString(R.string.more_tab_title));
    }

    /**
     * Disabling change animations makes rows updated in place rebind without the default
     * cross-fade; requireNonNull fails if the RecyclerView has no item animator.
     */
    private void setupRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {

        LinearLayoutManager layoutManager = new SmoothScrollLinearLayoutManager(
            recyclerView.getContext(), 1, false, -1, false
        );

        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        SimpleItemAnimator animator = (SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator());

        animator.setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setItems(List<? extends BindableItem<? extends BaseBinding>> items) {

        // Hides the spinner shown for the first load; later calls only update the adapter.
        progressBar.setVisibility(View.GONE);

        adapter.update(items);
    }

    @Override
    public int getLayoutId() {
        return R.menu.menu_more;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, so the presenter follows the fragment's lifecycle rather than
        // each view's.
        getLifecycle().addObserver(presenter);
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        return createContentView(
            inflater,
            container,
            savedInstanceState,
            R.layout.fragment_more
        );
    }

    @Override
    public void onDestroyView() {

        // Pairs with addListener in onViewCreated; without it the manager keeps calling into a
        // fragment whose views are gone.
        appStartManager.removeListener(this);

        // Detaching lets the adapter, which outlives the view, stop holding the destroyed
        // RecyclerView.
        recyclerView.setAdapter(null);

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecyclerView(recyclerView, adapter);

        // An empty adapter means nothing has loaded yet, so items and update state are both
        // requested; otherwise only the update state is fetched again.
        if (adapter.getItemCount() == 0) {
            progressBar.setVisibility(View.VISIBLE);
            refreshContents();
        } else {
            appStartManager.fetchUpdateState(this::onStartupStateChanged);
        }

        updateStatusView.setUpdateActionListener(this::onUpdateAction);
        appStartManager.addListener(this);
    }

    @Override
    public void onUpdateStateChanged(UpdateState state, int progress) {

        // The view field is null before binding and after unbind; a state that arrives then is
        // dropped.
        if (updateStatusView != null) {
            updateStatusView.setState(state, progress);
        }
    }

    @Override
    public void refreshContents() {

        presenter.loadNavItems(getNavViewTypes());

        appStartManager.fetchUpdateState(this::onRefreshStateChanged);
    }
}
