/*
 * Shows a game's feed choices in a two-page ViewPager with a feeds tab and a highlights tab.
 * Focusing a tab switches the page. Each page change loads that page's feed through
 * MediaInteractor and marks the matching tab selected. Key dispatch moves focus between the tabs
 * and the pages. The game comes from the intent's "game" extra until the presenter pushes a newer
 * one through onGameUpdated. onStart starts the presenter and reloads the feed of the selected
 * tab, and onStop resets the header and stops the presenter.
 */
package com.obdezo.tv.player.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obdezo.core.model.games.Game;
import com.obdezo.tv.R;
import com.obdezo.tv.core.viewcontrollers.BaseActivity;
import com.obdezo.tv.player.interactors.MediaInteractor;
import com.obdezo.tv.player.presenter.FeedPickerPresenter;
import com.obdezo.tv.player.view.FeedPickerHeaderView;

import java.util.Locale;

import javax.inject.Inject;

import unnamed.FeedPickerPagerAdapter;
import unnamed.FeedPickerView;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calvetra.config.strings.StringProvider;

public class VideoFeedPickerActivity extends BaseActivity implements FeedPickerView {

    @BindView(R.id.feed_picker_header)
    FeedPickerHeaderView feedPickerHeaderView;
    @BindView(R.id.video_picker_tab_feeds)
    View feedsButton;
    @BindView(R.id.video_picker_tab_highlights)
    View highlightsButton;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Inject FeedPickerPresenter presenter;
    @Inject MediaInteractor feedInteractor;
    @Inject StringProvider stringProvider;

    private Game game;
    /**
     * The id of the view that had focus at the last page change; a DPAD_UP from the pages returns
     * focus to that tab.
     */
    private int lastFocusedViewId;

    /**
     * Page 0 belongs to the feeds tab and page 1 to highlights; losing focus changes nothing.
     */
    private void selectTabOnFocus(View view, boolean hasFocus) {
        if (hasFocus && view.getId() == feedsButton.getId()) {
            viewPager.setCurrentItem(0);
        } else if (hasFocus && view.getId() == highlightsButton.getId()) {
            viewPager.setCurrentItem(1);
        }
    }

    private void loadBackground() {
        // The home team's abbreviation, lowercased, fills the format string from StringProvider;
        // for example, "ABC" is used as "abc".
        String teamAbbrev = getGame().getHomeTeam().getTeam().getAbbreviation().toLowerCase();
        String url = stringProvider.getString(R.string.background_image_url_format);

        url = String.format(Locale.getDefault(), url, teamAbbrev);

        View rootView = getWindow().getDecorView().getRootView();

        // The decor root view gets a new background only in onResourceReady, that is, when Glide
        // delivers an image.
        Glide.with(this)
                .load(url)
                .apply(RequestOptions.placeholderOf(R.drawable.schedule_background)
                        .error(R.drawable.schedule_background))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        rootView.setBackground(resource.getCurrent());
                    }
                });
    }

    private void updateTabSelection(int position) {
        feedsButton.setSelected(position == 0);
        highlightsButton.setSelected(position == 1);

        // With nothing focused, the feeds tab is remembered as the default.
        if (getCurrentFocus() != null) {
            lastFocusedViewId = getCurrentFocus().getId();
        } else {
            lastFocusedViewId = R.id.video_picker_tab_feeds;
        }
    }

    private void setupViewPager() {
        // This reassigns the field that view binding already set, using the same id.
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FeedPickerPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // The feed load is requested before the tabs and the remembered focus are updated.
                loadFeed(position);
                updateTabSelection(position);
            }
        });

        View.OnFocusChangeListener focusListener = (view, hasFocus) -> selectTabOnFocus(view, hasFocus);

        feedsButton.setOnFocusChangeListener(focusListener);
        highlightsButton.setOnFocusChangeListener(focusListener);
    }
    private void loadFeed(int selected) {
        if (selected == 0) {
            feedInteractor.onFeedsSelected(getGame());
        } else if (selected == 1) {
            feedInteractor.onHighlightsSelected(getGame());
        }
    }

    public static void start(Context context, Game game) {
        Intent intent = new Intent(context, VideoFeedPickerActivity.class);
        intent.putExtra("game", game);
        context.startActivity(intent);
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_video_feed_picker);

        loadBackground();
        setupViewPager();
        // This marks the feeds tab selected, which onStart then reads to pick feed 0.
        updateTabSelection(0);

        feedPickerHeaderView.setGame(getGame());
    }

    public Game getGame() {
        // Until onGameUpdated sets the field, every call reads the game again from the intent
        // extras.
        return game == null ?(Game) getIntent().getExtras().getParcelable("game") : game;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Focus is read before super.dispatchKeyEvent, which can move it.
        boolean buttonsSelected = feedsButton.hasFocus() || highlightsButton.hasFocus();
        boolean returnDefault = super.dispatchKeyEvent(event);
        // The flag is true only for the first ACTION_DOWN of a press.
        boolean isKeyUp = event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN;

        // The activity steps in only when no view consumed the event.
        if (isKeyUp && !returnDefault) {
            // Moving up from the pages returns focus to the last focused tab
            if (!buttonsSelected && KeyEvent.KEYCODE_DPAD_UP == event.getKeyCode()) {
                if (lastFocusedViewId == feedsButton.getId()) {
                    feedsButton.requestFocus();
                } else {
                    highlightsButton.requestFocus();
                }
            } else if (KeyEvent.KEYCODE_DPAD_DOWN == event.getKeyCode()) {
                FeedPickerPagerAdapter currentPagerAdapter = (FeedPickerPagerAdapter) viewPager.getAdapter();
                // When the adapter says the down key should be ignored on the current page,
                // returning true consumes it and focus stays where it is.
                boolean shouldIgnoreEvent = currentPagerAdapter.shouldIgnoreDownKey(viewPager.getCurrentItem());

                if (shouldIgnoreEvent) {
                    return true;
                }
                viewPager.requestFocus();
            }
        }
        return returnDefault;
    }

    @Override
    public void onGameUpdated(Game game) {
        this.game = game;
        feedPickerHeaderView.setGame(game);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.start();
        // The feed matches whichever tab is selected, so returning to the screen reloads the page
        // the user left.
        loadFeed(feedsButton.isSelected() ? 0 : 1);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // The header is reset before the presenter stops.
        feedPickerHeaderView.reset();
        presenter.stop();
    }
}
