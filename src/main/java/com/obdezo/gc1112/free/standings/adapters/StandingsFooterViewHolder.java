/*
 * Shows the standings footer: a "Last Updated" time, a legend of column abbreviations with their
 * meanings, and two HTML text blocks, each block toggled open or closed by tapping its title. The
 * legend is built as a bold-keyed spannable on a computation thread and set on the main thread,
 * while the time and HTML blocks are set directly in bind. Expanding and collapsing run a
 * ValueAnimator whose update listener writes the view's layout height each frame.
 */
package com.obdezo.gc1112.free.standings.adapters;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.BaseViewHolder;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StandingsFooterViewHolder extends BaseViewHolder {
    /**
     * Header abbreviations, parallel to vals by index; the first four entries are the clinch
     * markers, which the legend omits when no team has clinched.
     */
    static final int[] keys = {
            R.string.standings_header_clinch_pres_trophy,
            R.string.standings_header_clinch_playoff,
            R.string.standings_header_clinch_division,
            R.string.standings_header_clinch_conference,
            R.string.standings_header_gp,
            R.string.standings_header_w,
            R.string.standings_header_l,
            R.string.standings_header_ot,
            R.string.standings_header_pts,
            R.string.standings_header_row,
            R.string.standings_header_diff,
            R.string.standings_header_home,
            R.string.standings_header_away,
            R.string.standings_header_so,
            R.string.standings_header_l10,
            R.string.standings_header_strk
    };

    /**
     * Legend descriptions; entry i explains keys[i], so both arrays must keep the same order and
     * length.
     */
    static final int[] vals = {
            R.string.standings_legend_clinch_pres_trophy  ,
            R.string.standings_legend_clinch_playoff      ,
            R.string.standings_legend_clinch_division     ,
            R.string.standings_legend_clinch_conference   ,
            R.string.standings_legend_gp                  ,
            R.string.standings_legend_w                   ,
            R.string.standings_legend_l                   ,
            R.string.standings_legend_ot                  ,
            R.string.standings_legend_pts                 ,
            R.string.standings_legend_row                 ,
            R.string.standings_legend_diff                ,
            R.string.standings_legend_home                ,
            R.string.standings_legend_away                ,
            R.string.standings_legend_so                  ,
            R.string.standings_legend_l10                 ,
            R.string.standings_legend_strk
    };

    @BindView(R.id.time)
    TextView timeTextView;

    @BindView(R.id.text)
    TextView body;

    @BindView(R.id.text2)
    TextView body2;

    @BindView(R.id.text3)
    TextView body3;


    public void bind(DateTime dateTime, final boolean hasClinch, final OverrideStrings overrideStrings) {

        // The time pattern itself comes from override strings, so its format can change without
        // code changes; only the "Last Updated" prefix is fixed here.
        timeTextView.setText(String.format("Last Updated %s", DateTimeFormat.forPattern(overrideStrings.getString(R.string.standings_last_update_format)).print(dateTime)));

        Observable.create(new Observable.OnSubscribe<SpannableStringBuilder>() {
            @Override
            public void call(Subscriber<? super SpannableStringBuilder> subscriber) {
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                // Without a clinch the loop starts at index 4 (GP), giving 12 legend lines instead
                // of 16.
                int start = hasClinch?0:4;
                for (int i = start; i < keys.length;i++) {
                    String key = overrideStrings.getString(keys[i]);
                    // Each line reads "KEY - value" followed by a newline, with only the KEY
                    // characters, from startPos to startPos plus the key length, in bold.
                    int startPos = ssb.length();
                    ssb.append(key).setSpan(new StyleSpan(Typeface.BOLD), startPos, startPos + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    String value = overrideStrings.getString(vals[i]);
                    ssb.append(" - ").append(value).append("\n");
                }
                subscriber.onNext(ssb);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SpannableStringBuilder>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogHelper.e("LEGEND", "FAILED TO CREATE LEGEND", e);
                    }

                    @Override
                    public void onNext(SpannableStringBuilder ssb) {
                        // The builder arrives asynchronously, so the body view is checked for null
                        // before use.
                        if(body != null) {
                            body.setText(ssb);
                        }
                    }
                });

        body2.setText(Html.fromHtml(overrideStrings.getString(R.string.standings_footer_body_2)));
        body3.setText(Html.fromHtml(overrideStrings.getString(R.string.standings_footer_body_3)));
    }

    @OnClick(R.id.title1)
    public void showLegendBody() {
        animateBody(body);
    }

    @OnClick(R.id.title2)
    public void showBody2() {
        animateBody(body2);
    }

    @OnClick(R.id.title3)
    public void showBody3() {
        animateBody(body3);
    }

    private void animateBody(View view) {
        int start, end;
        // A height of zero is treated as collapsed and animates open to 300 pixels; any other
        // height animates from its current value down to 0.
        if (view.getHeight() == 0) {
            start = 0;
            end = 300;
        } else {
            start = view.getHeight();
            end = 0;
        }
        ValueAnimator va = ValueAnimator.ofInt(start, end);
        // This duration has to match LegendAnimatorListener.DURATION, which the listener uses to
        // detect the final frame.
        final int mDuration = 400;
        va.setDuration(mDuration);
        va.addUpdateListener(new LegendAnimatorListener(end, view));
        va.start();
    }

    class LegendAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
        public static final int DURATION = 400;

        private View view;
        private int target;

        public LegendAnimatorListener(int target, View view) {
            this.target = target;
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // When expanding, once play time reaches 400 ms the height is switched to
            // MATCH_PARENT, so the open body is not held at 300 pixels; collapsing keeps the
            // animated value down to 0.
            if (animation.getCurrentPlayTime() >= DURATION && target != 0) {
                view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
            }
            // Changing layout params alone does not trigger a re-measure, so a layout pass is
            // requested on every frame.
            view.requestLayout();
        }
    }

    public StandingsFooterViewHolder(View itemView) {
        super(itemView);
    }
}
