/*
 * Shows the list of games with audio feeds, a header and a playback controller, acting as the view
 * for AudioListPresenter. The presenter pushes list items, visibility flags, header state and
 * playback states in through the AudioListView methods. User actions such as picking a game, play
 * and pause go back to the presenter. The AudioControlView controller is built in
 * onActivityCreated from the bound controller container and the system AudioManager, so every
 * method that reaches audioControl needs that step to have run first. The presenter is told about
 * each resume and pause of the fragment.
 */
package com.obdezo.gc1112.free.audio.viewcontrollers;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.gc1112.free.audio.models.PlaybackState;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.audio.presenter.AudioListPresenter;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.scores.adapters.SmoothScrollLinearLayoutManager;

import java.util.List;

import javax.inject.Inject;

import unnamed.AudioListAdapter;
import unnamed.AudioListView;
import unnamed.BaseBinding;
import unnamed.BindableItem;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import unnamed.DividerItemDecoration;
import unnamed.ViewUtils;

public class AudioListFragment extends BaseContentFragment implements AudioListView {

    @BindView(R.id.audio_progress_bar) ProgressBar progressBar;
    @Inject StringProvider stringConfig;
    @Inject Platform deviceType;
    @Inject AudioListPresenter presenter;
    @BindView(R.id.audio_no_games_textview) TextView noGamesTextView;
    @BindView(R.id.audio_list) RecyclerView list;
    @BindView(R.id.audio_controller_container) ViewGroup controllerView;
    @BindView(R.id.audio_divider) ImageView divider;
    @BindView(R.id.audio_list_divider) View listDivider;
    @BindView(R.id.audio_header) ViewGroup audioHeaderView;
    @BindView(R.id.mg_header_textview) TextView headerTextView;
    @BindView(R.id.select_game_button) ImageView selectButton;
    private AudioManager audioManager;
    private AudioControlView audioControl;
    /**
     * One adapter lives for the whole fragment instance and is attached to the list each time
     * onViewCreated builds the view, so items from showItems always go through this same object.
     */
    private final AudioListAdapter adapter = new AudioListAdapter();

    @Override
    public void setProgressVisible(final boolean visible) {
        ViewUtils.setVisibility(progressBar, visible ? View.VISIBLE : View.GONE);
    }

    public void showControls() {
        audioControl.decreaseVolume();
    }

    public void hideControls() {
        audioControl.increaseVolume();
    }

    /**
     * Needs audioControl to exist already, which is why onActivityCreated calls it only after
     * building the controller. Example: a display 1600 px wide gives 1000 px for the controller,
     * header, list and list divider, and 970 px for the divider image.
     */
    public void applyTabletLayout() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // On tablets the content only spans part of the screen width.
        int width = (int) (displaymetrics.widthPixels * 0.625f);
        controllerView.getLayoutParams().width = width;
        audioHeaderView.getLayoutParams().width = width;
        list.getLayoutParams().width = width;
        listDivider.getLayoutParams().width = width;
        divider.getLayoutParams().width = width - 30;
        audioControl.setLayoutWidth(width);
    }

    @Override
    public void onGameSelected(final Game game, final ContentItem contentItem) {
        // Forwards the chosen game and feed item straight to the presenter's playItem.
        presenter.playItem(game, contentItem);
    }

    @Override
    public void showPlaybackError() {
        Toast.makeText(getContext(), stringConfig.getString(R.string.audio_failed_to_play_minigame), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void play() {
        presenter.play();
    }

    @Override
    public void showItems(List<BindableItem<? extends BaseBinding>> listItems) {
        // An empty list shows the no-games message and a non-empty one hides it; the adapter is
        // given the list either way.
        ViewUtils.setVisibility(noGamesTextView, listItems.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setData(listItems);
    }

    @Override
    public void setHeaderVisible(boolean isVisible) {
        ViewUtils.setVisibility(audioHeaderView, isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState playbackState) {
        // Playback updates can arrive before the controller exists or after the fragment has left
        // its activity, so the controller is only touched while added and created.
        if (isAdded() && audioControl != null) {
            audioControl.updateState(playbackState);
        }
    }

    @Override
    public void setControllerVisible(final boolean visible) {
        ViewUtils.setVisibility(controllerView, visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateHeader(final boolean disable, final boolean hasSelection) {
        // Guarded by isAdded because getResources and the string lookups need the fragment
        // attached. There are three states. When not disabled, it shows the live arrow, the stream
        // title and the no-games message. When disabled with no selection, it keeps that arrow and
        // title but hides the message. When disabled with a selection, it hides the message and
        // switches to the up arrow and the marquee title.
        if (isAdded()) {
            if(!disable) {
                selectButton.setImageDrawable(getResources().getDrawable(R.drawable.live_arrow_white));
                headerTextView.setText(stringConfig.getString(R.string.audio_games_audio_stream));
                ViewUtils.setVisibility(noGamesTextView, View.VISIBLE);
            } else if (disable && !hasSelection) {
                selectButton.setImageDrawable(getResources().getDrawable(R.drawable.live_arrow_white));
                headerTextView.setText(stringConfig.getString(R.string.audio_games_audio_stream));
                ViewUtils.setVisibility(noGamesTextView, View.GONE);
            } else {
                ViewUtils.setVisibility(noGamesTextView, View.GONE);
                selectButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_up_white_24dp));
                headerTextView.setText(stringConfig.getString(R.string.audio_games_livemarquee_header));
            }
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The audio manager and controller are set one right after the other, so a non-null
        // audioManager in onResume also means audioControl exists.
        audioManager = (AudioManager) requireActivity().getSystemService(Context.AUDIO_SERVICE);
        audioControl = new AudioControlView(controllerView, stringConfig, audioManager, this);

        if(deviceType == Platform.Tablet) {
            applyTabletLayout();
        }

        Intent intent = requireActivity().getIntent();

        // A game passed by the launching activity under the "selectedGame" extra is handed to the
        // presenter as pendingGamePk; without the extra the presenter's value is left as it was.
        if(intent.hasExtra("selectedGame")) {
            GamePk gamePk = intent.getParcelableExtra("selectedGame");
            presenter.pendingGamePk = gamePk;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return super.createContentView(layoutInflater, viewGroup, bundle, R.layout.audio_list_fragment);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();

        // Sets the volume slider from the current music stream volume on every resume, so changes
        // made elsewhere while paused show up.
        if(audioManager != null) {
            audioControl.volumeControl.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int dividerColor = ContextCompat.getColor(requireContext(), R.color.bamgrey_50a);
        LinearLayoutManager layoutManager = new SmoothScrollLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false, -1);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        list.setLayoutManager(layoutManager);
        list.addItemDecoration(new DividerItemDecoration(requireContext(), 1, dividerColor));
        // Nested scrolling is turned off so the list does not take part in a parent's nested
        // scrolling.
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);

        // Starts with the controller hidden and the header shown; the presenter changes both later
        // through setControllerVisible and setHeaderVisible.
        controllerView.setVisibility(View.GONE);
        audioHeaderView.setVisibility(View.VISIBLE);
    }

    @Override
    public void pause() {
        presenter.pause();
    }

    @Override
    public void showGame(Game game, ContentItem item) {
        // A missing game or item leaves the controller as it was; otherwise the controller is
        // bound to the game and the item's media playback URL.
        if(game != null && item != null) {

            String streamingUrl = item.getMediaPlaybackURL();

            audioControl.bindGame(game, streamingUrl);
        }
    }

    @Override
    public void setListVisible(boolean visible) {
        ViewUtils.setVisibility(list, visible ? View.VISIBLE : View.GONE);
    }
}
