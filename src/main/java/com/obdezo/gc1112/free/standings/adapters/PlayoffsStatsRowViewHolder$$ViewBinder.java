package com.obdezo.gc1112.free.standings.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

/**
 * Binds the ten row views by id; any missing or wrongly typed view fails at bind time.
 */
public class PlayoffsStatsRowViewHolder$$ViewBinder<T extends PlayoffsStatsRowViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.teamOneLogoImageView = (ImageView)finder.castView(finder.findRequiredView(source, R.id.teamOneLogoImageView, "field 'teamOneLogoImageView'"), R.id.teamOneLogoImageView, "field 'teamOneLogoImageView'");
        target.teamOneNameTextView = (TextView)finder.castView(finder.findRequiredView(source, R.id.teamOneNameTextView, "field 'teamOneNameTextView'"), R.id.teamOneNameTextView, "field 'teamOneNameTextView'");
        target.teamOnePointsTextView = (TextView)finder.castView(finder.findRequiredView(source, R.id.teamOnePointsTextView, "field 'teamOnePointsTextView'"), R.id.teamOnePointsTextView, "field 'teamOnePointsTextView'");
        target.teamOneRemainingGamesTextView = (TextView)finder.castView(finder.findRequiredView(source, R.id.teamOneRemainingGamesTextView, "field 'teamOneRemainingGamesTextView'"), R.id.teamOneRemainingGamesTextView, "field 'teamOneRemainingGamesTextView'");
        target.teamOneRecordTextView = (TextView)finder.castView(finder.findRequiredView(source, R.id.teamOneRecordTextView, "field 'teamOneRecordTextView'"), R.id.teamOneRecordTextView, "field 'teamOneRecordTextView'");
        target.teamTwoLogoImageView = (ImageView)finder.castView(finder.findRequiredView(source, R.id.teamTwoLogoImageView, "field 'teamTwoLogoImageView'"), R.id.teamTwoLogoImageView, "field 'teamTwoLogoImageView'");
        target.teamTwoNameTextView = (TextView)finder.castView(finder.findRequiredView(source, R.id.teamTwoNameTextView, "field 'teamTwoNameTextView'"), R.id.teamTwoNameTextView, "field 'teamTwoNameTextView'");
        target.teamTwoPointsTextView = (TextView)finder.castView(finder.findRequiredView(source, R.id.teamTwoPointsTextView, "field 'teamTwoPointsTextView'"), R.id.teamTwoPointsTextView, "field 'teamTwoPointsTextView'");
        target.teamTwoRemainingGamesTextView = (TextView)finder.castView(finder.findRequiredView(source, R.id.teamTwoRemainingGamesTextView, "field 'teamTwoRemainingGamesTextView'"), R.id.teamTwoRemainingGamesTextView, "field 'teamTwoRemainingGamesTextView'");
        target.teamTwoRecordTextView = (TextView)finder.castView(finder.findRequiredView(source, R.id.teamTwoRecordTextView, "field 'teamTwoRecordTextView'"), R.id.teamTwoRecordTextView, "field 'teamTwoRecordTextView'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every bound view so the holder releases the layout after unbind.
        target.teamOneLogoImageView = null;
        target.teamOneNameTextView = null;
        target.teamOnePointsTextView = null;
        target.teamOneRemainingGamesTextView = null;
        target.teamOneRecordTextView = null;
        target.teamTwoLogoImageView = null;
        target.teamTwoNameTextView = null;
        target.teamTwoPointsTextView = null;
        target.teamTwoRemainingGamesTextView = null;
        target.teamTwoRecordTextView = null;
    }
}
