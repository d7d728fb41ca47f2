/*
 * Shows the games of one playoff series, chosen by round number and series code. A flag tells the
 * presenter whether the fragment sits inside a series pager. The arguments bundle holds the
 * values: each resume copies it into fields and asks the presenter to load the series, and each
 * pause detaches the view. presenterActive marks the span between resume and pause, so setSeries
 * reloads at once only while the fragment is resumed. The hide-scores banner and confirm dialog
 * work as in the round game list.
 */
package com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment;

import com.obdezo.gc1112.free.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.core.model.playoffs.PlayoffsSeriesDetail;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity;
import com.obdezo.gc1112.free.playoffs.presenter.SeriesDetailPresenter;
import com.obdezo.gc1112.free.settings.widget.ConfirmShowGameCenterDialog;
import com.obdezo.gc1112.free.settings.widget.HideScoresInformView;

import java.util.List;

import javax.inject.Inject;

import unnamed.AudioListAdapter;
import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.PlayoffsAnalyticsTracker;
import unnamed.SeriesDetailView;

public class PlayoffsSeriesDetailFragment extends BaseContentFragment implements SeriesDetailView {

    /**
     * Lives as long as the fragment; each new list view gets it in onViewCreated and drops it in
     * onDestroyView.
     */
    private final AudioListAdapter adapter = new AudioListAdapter();

    @BindView(R.id.gameListView) RecyclerView seriesDetailRecyclerView;
    @BindView(R.id.emptyTextView) View emptyTextView;
    @BindView(R.id.progressBar) View progressBar;
    @BindView(R.id.hide_scores_inform_view) HideScoresInformView hideScoresInformView;

    @Inject SeriesDetailPresenter presenter;
    @Inject PlayoffsAnalyticsTracker tracker;
    @Inject StringProvider stringConfig;
    @Inject User user;

    /**
     * Copies of the argument values, refreshed from the bundle on each resume.
     */
    private int roundNum;
    private String seriesCode;
    private PlayoffsSeriesDetail seriesDetail;
    private boolean inSeriesDetailPager;
    private boolean presenterActive;

    public static PlayoffsSeriesDetailFragment newInstance(int roundNumber, String seriesCode, boolean inSeriesDetailPager) {
        PlayoffsSeriesDetailFragment fragment = new PlayoffsSeriesDetailFragment();

        Bundle args = new Bundle();
        args.putInt("roundNum", roundNumber);
        args.putString("seriesCode", seriesCode);
        args.putBoolean("inSeriesDetailPager", inSeriesDetailPager);
        fragment.setArguments(args);

        return fragment;
    }

    public PlayoffsSeriesDetail getSeriesDetail() {
        return seriesDetail;
    }

    public String getSeriesSlug() {
        // Returns null until seriesDetail is set; the overview fragment then logs a series without
        // a slug.
        return seriesDetail != null ? seriesDetail.getSeriesSlug() : null;
    }

    @Override public void openGameCenter(String mediaId) {
        Intent gameCenterIntent = GameCenterActivity.createIntent(requireContext(), mediaId);
        // With scores hidden, the game opens only after the user confirms in the dialog, and the
        // banner stays hidden meanwhile.
        if (hideScoresInformView != null && user.getHideScores()) {
            ConfirmShowGameCenterDialog confirmDialog = ConfirmShowGameCenterDialog.newInstance();
            confirmDialog.show(getParentFragmentManager(), ConfirmShowGameCenterDialog.class.getName());
            hideScoresInformView.setVisibility(View.GONE);
            confirmDialog.setDismissListener(() -> showHideScoresInfoAndDismiss(confirmDialog));
            confirmDialog.setShowMeTheGameListener(() -> startGameCenterAndDismiss(gameCenterIntent, confirmDialog));
        } else {
            startActivity(gameCenterIntent);
        }
    }

    private void showHideScoresInfoAndDismiss(ConfirmShowGameCenterDialog confirmDialog) {
        // Checked again when the dialog is dismissed, so the banner returns only if scores are
        // still hidden then.
        if (user.getHideScores()) {
            hideScoresInformView.setVisibility(View.VISIBLE);
        }
        confirmDialog.dismiss();
    }

    private void startGameCenterAndDismiss(Intent gameCenterIntent, ConfirmShowGameCenterDialog confirmDialog) {
        startActivity(gameCenterIntent);
        confirmDialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate with the activity context wrapped in the overlay theme.
        LayoutInflater localInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(),
                R.style.ThemeOverlay_Playoffs_SeriesDetail));
        return super.createContentView(localInflater, container, savedInstanceState,
                R.layout.fragment_playoffs_series_detail);
    }

    @Override public void setGames(List<BindableItem<? extends BaseBinding>> items) {
        adapter.setData(items);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public void onDestroyView() {
        // Detached before super so that the adapter, which outlives the view, no longer refers to
        // this list.
        seriesDetailRecyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override public void onPause() {
        super.onPause();
        if (presenter != null) {
            // Cleared before detaching, so a later setSeries call only stores the new values.
            presenterActive = false;
            presenter.detachView();
        }
    }

    @Override public void onResume() {
        super.onResume();
        if (getArguments() != null) {
            roundNum = getArguments().getInt("roundNum");
            seriesCode = getArguments().getString("seriesCode");
            inSeriesDetailPager = getArguments().getBoolean("inSeriesDetailPager");
            presenterActive = true;
            // Runs on every resume with whatever setSeries last wrote into the arguments.
            presenter.loadSeries(roundNum, seriesCode, inSeriesDetailPager);
        }

        if (hideScoresInformView != null) {
            if (user.getHideScores()) {
                hideScoresInformView.setVisibility(View.VISIBLE);
            } else {
                hideScoresInformView.setVisibility(View.GONE);
            }
        }
    }

    public void setSeries(int roundNumber, String theSeriesCode) {
        this.roundNum = roundNumber;
        this.seriesCode = theSeriesCode;
        // Throws IllegalStateException when the fragment has no arguments, so the fragment must
        // come from newInstance. Writing the values back keeps the new series across a pause and
        // resume: for example, setSeries(2, code) while paused loads round 2 on the next resume.
        Bundle args = requireArguments();
        args.putInt("roundNum", roundNumber);
        args.putString("seriesCode", theSeriesCode);
        if (presenterActive) {
            presenter.loadSeries(roundNum, seriesCode, inSeriesDetailPager);
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        seriesDetailRecyclerView.setAdapter(adapter);
    }

    @Override public void setEmptyViewVisible(boolean visible) {
        emptyTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override public void openWebView(String url) {
        startActivity(WebViewActivity.createIntent(getContext(), url, "", false, null));
    }
}
