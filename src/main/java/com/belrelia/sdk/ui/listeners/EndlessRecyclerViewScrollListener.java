package com.belrelia.sdk.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A RecyclerView.OnScrollListener implementation which manages page loading "the endless scroll way".
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

	// The minimum amount of items to have extra stored below current screen position
	// to begin loading the next page.
	private int visibleThreshold = 5;

	/** The visible page's min number. */
	private int startingPageIndex = 1;

	/** The current page's index. */
	private int currentPage = 1;

	/** The previous total items count. */
	// The total number of items in the dataset after the last load
	private int previousTotalItemCount = 0;

	/** Flag which reacts to the total items count. */
	// True if we are still waiting for the last set of data to load.
	private boolean loading = true;

	/** The layout manager set in RecyclerView instance. */
	RecyclerView.LayoutManager mLayoutManager;

	/**
	 * Instantiates a new EndlessRecyclerViewScrollListener.
	 */
	public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
		mLayoutManager = layoutManager;
		// Scales the threshold by columns, so with the default 5 and a span count of 3 loading
		// starts 15 items before the end.
		visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
	}

	/**
	 * Instantiates a new EndlessRecyclerViewScrollListener for a linear layout.
	 */
	public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
		mLayoutManager = layoutManager;
	}

	public EndlessRecyclerViewScrollListener(StaggeredGridLayoutManager layoutManager) {
		mLayoutManager = layoutManager;
		// Each span fills in parallel, so the default 5 items becomes 5 times the span count, e.g.
		// 10 for two spans.
		visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
	}

	/**
	 * Returns the largest position in the array, or 0 when it is empty; one entry per span is
	 * expected.
	 */
	public int getLastVisibleItem(int[] lastVisibleItemPositions) {
		int maxSize = 0;
		for (int i = 0; i < lastVisibleItemPositions.length; i++) {
			if (i == 0) {
				maxSize = lastVisibleItemPositions[i];
			}
			else if (lastVisibleItemPositions[i] > maxSize) {
				maxSize = lastVisibleItemPositions[i];
			}
		}
		return maxSize;
	}

	// This happens many times a second during a scroll, so be wary of the code you place here.
	// We are given a few useful parameters to help us work out if we need to load some more data,
	// but first we check if we are waiting for the previous load to finish.
	@Override
	public void onScrolled(RecyclerView view, int dx, int dy) {
		int lastVisibleItemPosition = 0;
		int totalItemCount = mLayoutManager.getItemCount();

		if (mLayoutManager instanceof StaggeredGridLayoutManager) {
			// Passing null lets the layout manager allocate an array with one slot per span.
			int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
			// get maximum element within the list
			lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
		}
		else if (mLayoutManager instanceof GridLayoutManager) {
			lastVisibleItemPosition = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
		}
		else if (mLayoutManager instanceof LinearLayoutManager) {
			lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
		}

		// If the total item count dropped below the previous one, assume the
		// list is invalidated and should be reset back to initial state
		if (totalItemCount < previousTotalItemCount) {
			this.currentPage = this.startingPageIndex;
			this.previousTotalItemCount = totalItemCount;
			if (totalItemCount == 0) {
				this.loading = true;
			}
		}

		// If it's still loading, we check to see if the dataset count has
		// changed, if so we conclude it has finished loading and update the
		// total item count.
		if (loading && totalItemCount > previousTotalItemCount) {
			loading = false;
			previousTotalItemCount = totalItemCount;
		}

		// If it isn't currently loading, we check to see if we have breached
		// the visibleThreshold and need to reload more data.
		// If we do need to reload some more data, we execute onLoadMore to fetch the data.
		// threshold should reflect how many total columns there are too
		if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
			currentPage ++;
			onLoadMore(currentPage, totalItemCount);
			loading = true;
		}
	}

	// Defines the process for actually loading more data based on page
	public abstract void onLoadMore(int page, int totalItemsCount);

	// Call this method whenever performing new searches
	public void resetState() {
		this.currentPage = this.startingPageIndex;
		this.previousTotalItemCount = 0;
		this.loading = true;
	}

	/**
	 * Reset state. Allows to set a new StartingPageIndex
	 */
	public void resetState(int staringPageIndex) {
		// The new index applies to this reset and to every later reset triggered by a shrinking
		// list.
		this.startingPageIndex = staringPageIndex;
		this.resetState();
	}
}
