/*
 * Provides a series header with two team logos, a matchup text and a series status text, laid out
 * from series_detail_header_view. Construction inflates that layout into this view, binds the four
 * child views, and injects an AccessPolicy and an ImageLoader unless the view is shown in the
 * layout editor.
 */
package com.obdezo.gc1112.free.playoffs.view;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

import unnamed.AccessPolicy;
import unnamed.ImageLoader;

public class SeriesDetailHeaderView extends ConstraintLayout {
    @BindView(R.id.teamOneLogoView)
    ImageView teamOneLogoView;
    @BindView(R.id.teamTwoLogoView)
    ImageView teamTwoLogoView;
    @BindView(R.id.matchUpTeamsTextView)
    TextView matchUpTeamsTextView;
    @BindView(R.id.series_status_text)
    TextView seriesStatusTextView;

    @Inject
    AccessPolicy seriesRepository;
    @Inject
    ImageLoader logoLoader;

    public SeriesDetailHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SeriesDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Injection needs the application context to be an NHLApplication; in edit mode both injected
     * fields stay null while the bound views are still set.
     */
    private void initView(Context context) {
        ViewGroup.inflate(context, R.layout.series_detail_header_view, this);
        ButterKnife.bind(this);
        // Dependency Injection
        if (!isInEditMode()) {
            ((NHLApplication) context.getApplicationContext()).getApplicationComponent().inject(this);
        }
    }
}
