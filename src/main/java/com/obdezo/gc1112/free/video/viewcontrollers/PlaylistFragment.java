/*
 * Shows one playlist topic's videos in a RecyclerView, with an empty-state text and a progress
 * bar. Instances come from newInstance, which stores the topic and its index as arguments; the
 * first onActivityCreated asks the injected PlaylistPresenter to load that topic. The PlaylistView
 * methods (setLoading, showItems) and addItem update the screen when called. Page and video
 * selections go to the host activity, which must implement
 * PlaylistItemWrapper.PlaylistItemListener. The presenter and a scroll listener are active only
 * between onStart and onStop.
 */
package com.obdezo.gc1112.free.video.viewcontrollers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.gc1112.free.video.presenters.PlaylistTopic;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.video.presenters.PlaylistPresenter;
import com.obdezo.gc1112.free.video.viewcontrollers.wrappers.PlaylistItemWrapper;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import unnamed.AudioListAdapter;
import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Logger;
import unnamed.PlaylistView;

public class PlaylistFragment extends BaseContentFragment implements PlaylistView {

  /**
   * One adapter per fragment instance, so its data outlives a re-created view; onActivityCreated
   * relies on this through hasLoadedData.
   */
  private final AudioListAdapter adapter = new AudioListAdapter();
  /**
   * Any scroll resets the extra bottom padding that scrollToPosition adds for the last item, so
   * that padding lasts only until the list moves.
   */
  private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      recyclerView.setPadding(0, 0, 0, 0);
    }
  };
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.empty)
  TextView emptyView;
  @BindView(R.id.progress_bar)
  ProgressBar progressBar;
  @Inject
  PlaylistPresenter presenter;
  /**
   * Bottom padding in pixels, used when scrolling to the last item; 0 if the dimension lookup
   * failed.
   */
  private int lastItemBottomPadding;
  /**
   * Set once showItems has run, so a re-created view reuses the adapter's data instead of loading
   * the topic again.
   */
  private boolean hasLoadedData = false;

  public static PlaylistFragment newInstance(PlaylistTopic playlistTopic, int position) {
    Bundle arguments = new Bundle();
    arguments.putParcelable("arg_playlist_topic", playlistTopic);
    arguments.putInt("arg_topic_index", position);

    PlaylistFragment playlistFragment = new PlaylistFragment();
    playlistFragment.setArguments(arguments);

    return playlistFragment;
  }

  private void setupRecyclerView() {
    recyclerView.setAdapter(adapter);
    // A failed dimension lookup is logged and falls back to zero padding instead of stopping view
    // creation.
    try {
      lastItemBottomPadding = getResources().getDimensionPixelSize(R.dimen.vod_last_item_bottom_padding);
    } catch (Exception exception) {
      lastItemBottomPadding = 0;
      Logger.error(exception, "Error with vod_last_item_bottom_padding");
    }
  }

  private void showEmptyState(boolean isEmpty) {
    recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setLoading(boolean isLoading) {
    progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
  }

  /**
   * Clears the empty state first, then lets the presenter insert into the adapter's own list and
   * notifies only that index, so the other rows are not rebound.
   */
  public void addItem(VideoModel videoModel, int index) {
    showEmptyState(false);
    presenter.insertItem(adapter.getData(), videoModel, index);
    adapter.notifyItemInserted(index);
  }

  public AudioListAdapter getAdapter() {
    return adapter;
  }

  public void scrollToPosition(int position) {
    // Example: with 5 items, position 4 is the last one and gets lastItemBottomPadding, so it can
    // be scrolled to 10 px from the top; any other position resets the padding to 0.
    boolean isLastItem = position == adapter.getItemCount() - 1;
    recyclerView.setPadding(0, 0, 0, isLastItem ? lastItemBottomPadding : 0);
    ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager()))
        .scrollToPositionWithOffset(position, 10);
  }

  /**
   * Casts the host activity, which throws ClassCastException if the host does not implement
   * PlaylistItemListener.
   */
  @Override
  public void onPageSelected(int index) {
    ((PlaylistItemWrapper.PlaylistItemListener) requireActivity()).onPageSelected(index);
  }

  @Override
  public void onVideoSelected(int videoCount, VideoModel videoModel, int index) {
    ((PlaylistItemWrapper.PlaylistItemListener) requireActivity()).onVideoSelected(videoCount, videoModel, index);
  }

  @Override
  public void showItems(List<BindableItem<? extends BaseBinding>> items) {
    hasLoadedData = true;
    adapter.setData(items);
    showEmptyState(items.isEmpty());
    // After the data is replaced, the presenter's selected index is reported to the activity as
    // the selected page.
    onPageSelected(presenter.getSelectedIndex());
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // If the data survived view re-creation, only the empty state is restored; otherwise the topic
    // and index from newInstance are loaded, and a fragment without arguments loads nothing.
    if (hasLoadedData) {
      showEmptyState(adapter.getData().isEmpty());
    } else {
      Bundle arguments = getArguments();
      if (arguments == null) {
        return;
      }
      PlaylistTopic playlistTopic = arguments.getParcelable("arg_playlist_topic");
      int index = arguments.getInt("arg_topic_index");
      presenter.loadTopic(playlistTopic, index);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super
        .createContentView(inflater, container, savedInstanceState, R.layout.fragment_playlist);
    setupRecyclerView();
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    presenter.start();
    // Adding the listener here and removing it in onStop keeps one registration per visible
    // period.
    recyclerView.addOnScrollListener(scrollListener);
  }

  @Override
  public void onStop() {
    presenter.stop();
    recyclerView.removeOnScrollListener(scrollListener);
    super.onStop();
  }
}
