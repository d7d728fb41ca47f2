package com.obdezo.gc1112.free.gameCenter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a list's scroll callbacks into the plays page's events: the list came to rest, the user
 * scrolled down, the first visible row changed. Scrolls the page starts itself (marked with
 * {@link #markProgrammaticScroll()}) report only their end.
 */
abstract class ScrollStateListener extends RecyclerView.OnScrollListener {

    private boolean programmaticScroll;
    private int firstVisible = RecyclerView.NO_POSITION;

    void markProgrammaticScroll() {
        programmaticScroll = true;
    }

    abstract void onScrollIdle();

    abstract void onFirstVisibleChanged(int firstVisible);

    abstract void onScrolledDown();

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            programmaticScroll = false;
            onScrollIdle();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (programmaticScroll) {
            return;
        }
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            if (first != firstVisible) {
                firstVisible = first;
                onFirstVisibleChanged(first);
            }
        }
        if (dy > 0) {
            onScrolledDown();
        }
    }
}
