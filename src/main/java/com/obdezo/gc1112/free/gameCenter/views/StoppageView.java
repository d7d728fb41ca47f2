/*
 * Draws one stoppage row in the game timeline at a fixed height from resources. showPlay picks a
 * label and an icon from a ScoringPlay. Period starts and ends use the period image slot with an
 * event-type icon. Other plays use the main image slot, with an event-type icon for goals and a
 * description-based icon for everything else. Icons come from the injected PlayIconResolver.
 */
package com.obdezo.gc1112.free.gameCenter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.games.ScoringPlay;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.gameCenter.PlayIconResolver;

import javax.inject.Inject;

public class StoppageView extends ConstraintLayout {

    @BindView(R.id.stoppageImage)
    AppCompatImageView stoppageImage;
    @BindView(R.id.stoppagePeriodImage)
    AppCompatImageView stoppagePeriodImage;
    @BindView(R.id.stoppageLabel)
    TextView stoppageLabel;

    @Inject
    PlayIconResolver iconResolver;
    @Inject
    StringProvider strings;

    /**
     * Read once in init and forced on every measure pass.
     */
    private int stoppageHeight;

    public StoppageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StoppageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }
        final View root = LayoutInflater.from(getContext()).inflate(R.layout.view_gamecenter_stoppage, this, true);
        ButterKnife.bind(root);
        stoppageHeight = getResources().getDimensionPixelSize(R.dimen.gamecenter_stoppage_height);
    }

    public void showPlay(final ScoringPlay play, final boolean reversed) {
        final ScoringPlay.PlayResult result = play.getResult();

        // Period starts and ends share this branch. A start gets a formatted label with the
        // period's ordinal, and an end shows the result description.
        if (play.isPeriodStart() || play.isPeriodEnd()) {
            stoppageLabel.setText(play.isPeriodStart()
                                  ? strings.getStringWithFormat(R.string.gamecenter_stoppage_period_start_format, play.getAbout().getOrdinalNum(), strings.getString(R.string.gamecenter_stoppage_period))
                                  : play.getResult().getDescription());
            // The main image is made INVISIBLE so it keeps its space while the period image is
            // shown.
            stoppageImage.setVisibility(View.INVISIBLE);
            stoppagePeriodImage.setVisibility(View.VISIBLE);
            stoppagePeriodImage.setImageDrawable(AppCompatResources.getDrawable(getContext(), iconResolver.getIconForEventType(result.getEventTypeId(), reversed)));
        } else {
            //noinspection ConstantConditions
            stoppageLabel.setText(play.isGoal() ? strings.getString(R.string.gamecenter_stoppage_goal) : play.getResult().getDescription());
            stoppageImage.setVisibility(View.VISIBLE);
            stoppagePeriodImage.setVisibility(View.GONE);
            // In this branch goals get the event-type icon, and other plays are matched by their
            // description text.
            stoppageImage.setImageDrawable(play.isPeriodStart() || play.isPeriodEnd() || play.isGoal()
                                           ? AppCompatResources.getDrawable(getContext(), iconResolver.getIconForEventType(result.getEventTypeId(), reversed))
                                           : AppCompatResources.getDrawable(getContext(), iconResolver.getIconForDescription(result.getDescription())));
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The height is forced to stoppageHeight exactly, whatever the parent asks for. The width
        // spec is passed through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(stoppageHeight, MeasureSpec.EXACTLY));
    }
}
