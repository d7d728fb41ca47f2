/*
 * Shows the standings footer: a last-updated time, a legend of header terms with their
 * descriptions, and two more bodies of HTML text. Each body opens or collapses when its header is
 * tapped. bind formats the time at once, builds the legend on the computation scheduler and sets
 * it on the main thread, and fills the two HTML bodies directly. Factory supplies the
 * StringProvider and creates a wrapper from an update time and a fullLegend flag.
 */
package com.obdezo.gc1112.free.standings.viewControllers.wrappers;

import com.obdezo.gc1112.free.R;
import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvetra.config.strings.StringProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import io.reactivex.Emitter;
import unnamed.Layouts;
import unnamed.Logger;
import io.reactivex.observers.DisposableObserver;

public class StandingsLegendWrapper extends BindableItem<StandingsLegendWrapper.Binding> {

    /**
     * Each index pairs with the same index in legendDescriptionIds to form one "term - description" line.
     */
    private static final int[] legendTermIds = new int[]{
            R.string.standings_header_clinch_pres_trophy,
            R.string.standings_header_clinch_playoff,
            R.string.standings_header_clinch_division,
            R.string.standings_header_clinch_conference,
            R.string.standings_header_gp,
            R.string.standings_header_w,
            R.string.standings_header_l,
            R.string.standings_header_ot,
            R.string.standings_header_pts,
            R.string.standings_header_pct,
            R.string.standings_header_row,
            R.string.standings_header_diff,
            R.string.standings_header_home,
            R.string.standings_header_away,
            R.string.standings_header_so,
            R.string.standings_header_l10,
            R.string.standings_header_strk
    };

    /**
     * Must keep the same length and order as legendTermIds.
     */
    private static final int[] legendDescriptionIds = new int[]{
            R.string.standings_legend_clinch_pres_trophy,
            R.string.standings_legend_clinch_playoff,
            R.string.standings_legend_clinch_division,
            R.string.standings_legend_clinch_conference,
            R.string.standings_legend_gp,
            R.string.standings_legend_w,
            R.string.standings_legend_l,
            R.string.standings_legend_ot,
            R.string.standings_legend_pts,
            R.string.standings_legend_pct,
            R.string.standings_legend_row,
            R.string.standings_legend_diff,
            R.string.standings_legend_home,
            R.string.standings_legend_away,
            R.string.standings_legend_so,
            R.string.standings_legend_l10,
            R.string.standings_legend_strk
    };

    private final StringProvider strings;
    private final DateTime lastUpdated;
    private final boolean fullLegend;

    private StandingsLegendWrapper(StringProvider strings, DateTime lastUpdated, boolean fullLegend) {
        super(Layouts.standingsLegend);
        this.strings = strings;
        this.lastUpdated = lastUpdated;
        this.fullLegend = fullLegend;
    }

    /**
     * Builds the whole legend as one styled string, emits it once and completes. It runs on
     * whatever thread subscribes, which bind sets to the computation scheduler.
     */
    private void buildLegend(Emitter<SpannableStringBuilder> emitter) throws Exception {
        int startPos;
        String shortLegendText;

        final SpannableStringBuilder concatenatedStrings = new SpannableStringBuilder();

        // The short legend skips the first four entries
        int start = fullLegend?0:4;
        // With fullLegend false, i runs from 4 to 16 and gives 13 lines; with true it gives all 17
        // pairs.
        for (int i = start; i < legendTermIds.length; i++) {
            shortLegendText = strings.getString(legendTermIds[i]);
            // startPos marks where the term begins so the bold span covers exactly the term. A
            // 2-character term appended after 10 characters of earlier text is bolded from 10 to
            // 12.
            startPos = concatenatedStrings.length();
            concatenatedStrings.append(shortLegendText).setSpan(new StyleSpan(Typeface.BOLD), startPos,
                    shortLegendText.length() + startPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The separator, description and newline are appended after the span's end and stay
            // regular weight. Every line, the last included, ends with a newline.
            concatenatedStrings.append(" - ").append(strings.getString(legendDescriptionIds[i])).append("\n");
        }

        emitter.onNext(concatenatedStrings);
        emitter.onComplete();
    }

    @Override
    public void bind(final Binding binding) {

        // The pattern comes from a string resource and is parsed again on each bind; Joda prints
        // lastUpdated in its own time zone.
        String pattern = strings.getString(R.string.standings_last_update_format);
        DateTimeFormatter fmt = DateTimeFormat.forPattern(pattern);
        String time = fmt.print(lastUpdated);
        binding.timeTextView.setText(String.format("Last Updated %s", time));

        // Every bind subscribes anew. onNext checks body for null because the legend arrives later
        // on the main thread, by which time unbind may have cleared the field.
        Observable.<SpannableStringBuilder>create(emitter -> buildLegend(emitter)).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<SpannableStringBuilder>() {
                    @Override
                    public void onNext(SpannableStringBuilder legend) {
                        if (binding.body != null) {
                            binding.body.setText(legend);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A build failure is only logged, and the body keeps whatever text it
                        // already had.
                        Logger.error(e, "FAILED TO CREATE LEGEND");
                    }

                    @Override
                    public void onComplete() {
                        // Nothing
                    }
                });

        // Unlike the legend, both HTML bodies are filled synchronously on the calling thread.
        binding.body2.setText(Html.fromHtml(strings.getString(R.string.standings_footer_body_2)));

        binding.body3.setText(Html.fromHtml(strings.getString(R.string.standings_footer_body_3)));

    }

    public static class Binding extends BaseBinding {
        @BindView(R.id.time) TextView timeTextView;
        @BindView(R.id.text) TextView body;
        @BindView(R.id.text2) TextView body2;
        @BindView(com.obdezo.gc1112.free.R.id.text3) TextView body3;

        public Binding(View view) {
            super(view);
        }

        @OnClick(com.obdezo.gc1112.free.R.id.legend) void showLegendBody() {
            animateHeight(body);
        }

        @OnClick(com.obdezo.gc1112.free.R.id.legend2) void showBody2() {
            animateHeight(body2);
        }

        @OnClick(com.obdezo.gc1112.free.R.id.legend3) void showBody3() {
            animateHeight(body3);
        }

        /**
         * Toggles a body: a height of 0 animates to 300 pixels over 400 ms, and any other height
         * animates to 0. Because it reads the current height, a tap during an opening animation
         * starts a collapse from the partial height.
         */
        private void animateHeight(View view) {
            int startHeight = view.getHeight();
            int targetHeight = startHeight;

            if (startHeight == 0) {
                startHeight = 0;
                targetHeight = 300;
            } else {
                targetHeight = 0;
            }

            ValueAnimator va = ValueAnimator.ofInt(startHeight, targetHeight);
            va.setDuration(400);
            va.addUpdateListener(new HeightUpdateListener(targetHeight, view));
            va.start();
        }

        /**
         * Writes each animated value into the view's layout height and requests a layout so the
         * change is drawn.
         */
        private class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {

            private int targetHeight;
            private View view;

            HeightUpdateListener(int targetHeight, View view) {
                this.targetHeight = targetHeight;
                this.view = view;
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // After 400 ms of an opening animation, the fixed 300 gives way to MATCH_PARENT so
                // the body can take its full size, while a collapse simply ends at 0. This
                // threshold matches the duration set in animateHeight.
                if (animation.getCurrentPlayTime() >= 400 && targetHeight != 0) {
                    view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

                } else {
                    view.getLayoutParams().height = (int) animation.getAnimatedValue();
                }
                view.requestLayout();
            }
        }
    }

    public static class Factory {
        @Inject StringProvider strings;

        @Inject Factory() {}

        public StandingsLegendWrapper create(DateTime lastUpdated, boolean fullLegend) {
            return new StandingsLegendWrapper(strings, lastUpdated, fullLegend);
        }
    }
}
