package com.obdezo.gc1112.free.scores.viewholders;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.scores.adapters.GameCarouselAdapter;
import com.obdezo.gc1112.free.scores.model.ScoreboardViewModel;
import com.obdezo.gc1112.free.scores.views.CarouselHeaderRecyclerView;

import javax.inject.Inject;

/**
 * Shows a game's carousel (leaders, scoring plays, media, recap, editorial) in a row's carousel
 * view, with its section headers; in game card mode a fling moves two cards. A tablet row's dots
 * pager gets one page per screenful of cards and follows the list's scroll.
 */
public class CarouselPresenter {

    private final CarouselHeaderRecyclerView view;
    private final ViewPager pager;
    private final GameCarouselAdapter adapter;

    CarouselPresenter(CarouselHeaderRecyclerView view, ViewPager pager, boolean gamecardMode, GameCarouselAdapter adapter) {
        this.view = view;
        this.pager = pager;
        this.adapter = adapter;
        view.getRecyclerView().setScrollTwo(gamecardMode);
        view.getRecyclerView().setAdapter(adapter);
        if (pager != null) {
            pager.setAdapter(new DotsAdapter());
            view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (first >= 0) {
                        pager.setCurrentItem(first / Math.max(1, adapter.getVisibleItemCount()));
                    }
                }
            });
        }
    }

    /** Shows the row's game: its carousel items and highlights, the team whose sections lead. */
    public void bind(ScoreboardViewModel viewModel, Team team) {
        adapter.updateContent(viewModel.getGame(), viewModel.getCarouselViewModels(), viewModel.getScoringPlayMap());
        adapter.setSelectedTeam(team);
        view.rebuild();
        if (pager != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
    }

    /** The dots' pages: one per screenful of cards; a page shows nothing itself. */
    private class DotsAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            int perPage = Math.max(1, adapter.getVisibleItemCount());
            return (adapter.getItemCount() + perPage - 1) / perPage;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = new View(container.getContext());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    public static class Factory {

        @Inject
        public Factory() {
        }

        public CarouselPresenter create(CarouselHeaderRecyclerView view, ViewPager pager, boolean gamecardMode, GameCarouselAdapter adapter) {
            return new CarouselPresenter(view, pager, gamecardMode, adapter);
        }
    }
}
