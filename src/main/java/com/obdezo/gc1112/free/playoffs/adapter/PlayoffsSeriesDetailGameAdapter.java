/*
 * Feeds a RecyclerView with one row per game of a single playoff series. The listener, override
 * strings, user and image helper are fixed at construction and handed to every view holder the
 * adapter creates. The series itself arrives later through setData, which swaps the reference and
 * redraws the whole list. Binding passes each position's game, plus the override strings, to the
 * holder.
 */
package com.obdezo.gc1112.free.playoffs.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.core.model.playoffs.PlayoffsSeriesDetail;
import com.obdezo.core.model.playoffs.PlayoffsSeriesDetailGame;

public class PlayoffsSeriesDetailGameAdapter extends RecyclerView.Adapter<PlayoffsSeriesDetailGameViewHolder> {

    private NHLImageUtil nhlImageUtil;
    private OnPlayoffsGameSelectedListener onPlayoffsGameSelectedListener;
    private PlayoffsSeriesDetail seriesDetail;
    private OverrideStrings overrideStrings;
    private User user;

    public PlayoffsSeriesDetailGameAdapter(final OnPlayoffsGameSelectedListener onPlayoffsGameSelectedListener,
                                           final OverrideStrings overrideStrings,
                                           final User user,
                                           final NHLImageUtil nhlImageUtil) {
        super();
        this.onPlayoffsGameSelectedListener = onPlayoffsGameSelectedListener;
        this.overrideStrings = overrideStrings;
        this.user = user;
        this.nhlImageUtil = nhlImageUtil;
    }

    @Override
    public PlayoffsSeriesDetailGameViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new PlayoffsSeriesDetailGameViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.playoffs_series_detail_game, null),
                parent.getContext(), overrideStrings, onPlayoffsGameSelectedListener, user, nhlImageUtil);
    }

    @Override
    public void onBindViewHolder(final PlayoffsSeriesDetailGameViewHolder holder, final int position) {
        // Only reached for positions below getItemCount, so seriesDetail and its game list are
        // non-null here, and the position indexes the game list directly.
        holder.bindGameData(seriesDetail.getGameList().get(position), overrideStrings);
    }

    @Override
    public int getItemCount() {
        // Zero while no detail has been set or its game list is null, which keeps the RecyclerView
        // from binding any row before setData.
        return seriesDetail != null && seriesDetail.getGameList() != null ? seriesDetail.getGameList().size() : 0;
    }

    public void setData(final PlayoffsSeriesDetail detail) {
        this.seriesDetail = detail;
        // Rebinds every row, since no difference between the old and new game lists is worked out.
        notifyDataSetChanged();
    }

    public interface OnPlayoffsGameSelectedListener {

        void onGameSelected(PlayoffsSeriesDetailGame playoffsGame);
    }
}
