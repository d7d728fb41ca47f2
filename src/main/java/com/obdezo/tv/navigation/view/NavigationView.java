/*
 * Side menu that lists NavigationItems in a RecyclerView, slides itself and the host's content
 * horizontally, and tells the hosting activity which screen to show. The host context is cast to
 * NavigationCallbacks, and an injected presenter supplies items via setItems and the starting item
 * via setInitialSelection. isInitialized acts as the open flag: show and setInitialSelection set
 * it, hide clears it. slideToggle reads it before those updates.
 */
package com.obdezo.tv.navigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.core.model.LandingMode;
import com.obdezo.tv.R;
import com.obdezo.tv.application.NHLApplication;
import com.obdezo.tv.navigation.model.NavigationItem;

import java.util.List;

import javax.inject.Inject;

import unnamed.InitialSelectionListener;
import unnamed.NavigationAdapter;
import unnamed.NavigationComponent;
import unnamed.NavigationCallbacks;
import unnamed.NavigationModule;
import unnamed.NavigationPresenter;
import unnamed.NavigationViewContract;

public class NavigationView extends RelativeLayout implements NavigationViewContract, InitialSelectionListener{
    NavigationAdapter adapter;
    NavigationCallbacks listener;

    @BindView(R.id.navigation_rv)
    RecyclerView recyclerView;

    @Inject
    NavigationPresenter presenter;

    /**
     * Really the open/closed state; isOpen returns it.
     */
    private boolean isInitialized;

    /**
     * Distance in pixels, from a dimension resource, that the content is pushed right when the
     * menu is open.
     */
    float slideOffset;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.menu_view, this);
        slideOffset = getContext().getResources().getDimension(R.dimen.menu_slide_amount);

        /*Hosting Activities must implement NavigationCallbacks*/
        try {
            // If the context is not a NavigationCallbacks, listener stays null and every later
            // listener call throws.
            listener = (NavigationCallbacks) getContext();
        } catch (ClassCastException e) {
            listener = null;
        }
    }

    @Override
    public void onNavigationItemSelected(NavigationItem navItem) {
        adapter.setSelectedItem(navItem);
        listener.reselectCurrentPage();
    }

    @Override
    public void setItems(List<NavigationItem> navItems) {
        adapter.setItems(navItems);
    }

    /**
     * Must be called before isInitialized is flipped. With offset 300: open (true) moves the menu
     * to -300 and the content to 0. Closed moves the menu to 0 and the content to 300. Both
     * animate over 200 ms.
     */
    void slideToggle(){
        float translation = (isInitialized ? -slideOffset : 0);

        listener.animateContentTranslation(translation + slideOffset, 200);

        animate().setDuration(200)
                .setInterpolator(new LinearInterpolator())
                .translationX(translation);
    }

    public void hide(){
        slideToggle();
        listener.reselectCurrentPage();
        isInitialized = false;
    }

    public boolean isOpen() {
        return isInitialized;
    }

    /**
     * After the screen callback, the row is focused only if its view holder is currently laid out;
     * the adapter selection is updated either way.
     */
    void selectPosition(int position){

        NavigationItem item = adapter.getItem(position);
        switch (item.getKey()) {
            case NavigationItem.KEY_SCORES:
                listener.showScores();
                break;
            case NavigationItem.KEY_VIDEOS:
                listener.showVideos();
                break;
            case NavigationItem.KEY_TEAMS:
                listener.showTeam();
                break;
            case NavigationItem.KEY_SETTINGS:
                listener.showSettings();
                break;
            case NavigationItem.KEY_STANDINGS:
                listener.showStandings();
                break;
        }

        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null){
            holder.itemView.requestFocus();
        }

        adapter.setSelectedItem(item);
    }

    /**
     * Stops at the last item. With 5 items and index 4 selected, 5 is not below 5, so nothing
     * happens.
     */
    public void selectNext(){
        int selectedItemIndex = adapter.indexOf(adapter.getSelectedItem());

        int indexToSelect = selectedItemIndex + 1;

        if (indexToSelect < adapter.getItemCount()){
            selectPosition(indexToSelect);
        }
    }

    /**
     * Stops at the first item: index 0 gives -1, which is rejected.
     */
    public void selectPrevious(){
        int selectedItemIndex = adapter.indexOf(adapter.getSelectedItem());

        int indexToSelect = selectedItemIndex - 1;

        if (indexToSelect >= 0){
            selectPosition(indexToSelect);
        }
    }

    public void show(){
        // RecyclerView throws if its adapter is notified while computing layout, so the refresh is
        // skipped in that state.
        if (!recyclerView.isComputingLayout()){
            adapter.notifyDataChanged();
        }

        slideToggle();
        isInitialized = true;

    }

    /**
     * Asks the presenter only when no items are loaded yet, so repeated calls don't reload a
     * populated menu.
     */
    public void refreshIfEmpty(LandingMode landingMode){
        if (adapter.getItemCount() == 0){
            presenter.refresh(landingMode, true);
        }
    }

    /**
     * Injection, binding and adapter creation all happen here. Any method using presenter, adapter
     * or recyclerView fails if called before inflation finishes.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        NavigationComponent
                .builder()
                .appComponent(((NHLApplication) getContext().getApplicationContext()).getAppComponent())
                .module(new NavigationModule(this))
                .build().inject(this);

        ButterKnife.bind(this);

        adapter = new NavigationAdapter(null, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Puts the content at the open offset instantly, using a 0 ms duration, and marks the menu
     * open without animating the menu itself.
     */
    @Override
    public void setInitialSelection(NavigationItem navItem) {
        selectPosition(adapter.indexOf(navItem));
        listener.reselectCurrentPage();
        listener.animateContentTranslation(slideOffset, 0);
        isInitialized = true;
    }
}
