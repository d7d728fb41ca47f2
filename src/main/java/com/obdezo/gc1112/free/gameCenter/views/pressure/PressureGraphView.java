/*
 * Draws a time-line graph of shot pressure for the away and home teams: time runs down the y axis
 * and pressure out from a center axis, with away values negated so they fall on the other side.
 * setData turns the samples into points and, once the injected PressureScale is ready, builds per
 * team a dashed outline, a fill, and a darker fill for stretches flagged as skater advantage.
 * onSizeChanged sets the scale up from the view's size and rebuilds the paths, so data may arrive
 * before or after layout. onDraw layers boundary lines, traces, grid lines, the axis and period
 * labels, all mapped through the scale.
 */
package com.obdezo.gc1112.free.gameCenter.views.pressure;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.games.ClubColors;
import com.obdezo.core.model.games.LineScore;
import com.obdezo.core.model.games.Period;
import com.obdezo.core.model.games.ShotPressure;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PressureGraphView extends View {

    private LineScore lineScore;
    private ShotPressure.SkaterAdvantage skaterAdvantage;
    /**
     * Times share the units of the sample time offsets; drawLabels steps them by 300 and labelStep
     * tests periodLength against 600.
     */
    private int gameLength;
    private int periodLength;
    private int regularPeriods;
    private boolean playoffGame;

    private Paint gridPaint;
    private Paint axisPaint;
    private Paint backgroundPaint;
    private Paint accentPaint;
    private Paint fillPaint;

    /**
     * Each Point stores pressure in x and the time offset in y.
     */
    private List<Point> awayPoints;
    private List<Point> homePoints;
    private PressureTrace awayTrace = new PressureTrace();
    private PressureTrace homeTrace = new PressureTrace();
    private PressureTrace awayAdvantageTrace = new PressureTrace();
    private PressureTrace homeAdvantageTrace = new PressureTrace();

    private int innerShotLimit;
    private int outerShotLimit;

    private int labelOffset;
    private float labelLeft;
    private float labelWidth;
    private float labelHeight;
    private float labelCornerRadius;
    /**
     * Slots 0 to 3 are marks drawn inside a period, and slot 4 is the prefix of each period label.
     */
    private Label labels[] = new Label[5];

    @Inject
    StringProvider strings;
    @Inject
    PressureScale scale;

    /**
     * Text together with its measured half height and the paint to draw it with.
     */
    private static class Label {
        private final String text;
        private final float halfHeight;
        private final TextPaint paint;

        Label(String text, float halfHeight, TextPaint paint) {
            this.text = text;
            this.halfHeight = halfHeight;
            this.paint = paint;
        }

        static float getHalfHeight(Label label) {
            return label.halfHeight;
        }

        static TextPaint getPaint(Label label) {
            return label.paint;
        }

        static String getText(Label label) {
            return label.text;
        }
    }


    /**
     * Two paths per trace: an open dashed stroke along the curve, and a fill path between the
     * curve and the zero-pressure axis. In each method, the argument named y0 is used as that
     * axis's x.
     */
    private static class PressureTrace {
        private Paint strokePaint;
        private Paint fillPaint;
        private Path strokePath;
        private Path fillPath;

        PressureTrace() {
            strokePaint = new Paint();
            strokePaint.setAntiAlias(true);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(4);
            // Dashes of 20 px drawn and 16 px skipped, with a 4 px stroke.
            strokePaint.setPathEffect(new DashPathEffect(new float[] {20, 16}, 0));
            strokePaint.setStrokeCap(Paint.Cap.ROUND);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);

            fillPaint = new Paint();
            fillPaint.setAntiAlias(true);
            fillPaint.setStyle(Paint.Style.FILL);

            strokePath = new Path();
            fillPath = new Path();
        }

        /**
         * When advantage is true only the fill path grows, so advantage traces have no outline.
         */
        void addCurve(float controlX, float controlY, float x, float y, boolean advantage) {
            if (!advantage) strokePath.quadTo(controlX, controlY, x, y);
            fillPath.quadTo(controlX, controlY, x, y);
        }

        /**
         * Runs horizontally to x0 at height y and back to the axis, closing the current fill
         * segment at that height.
         */
        void addStep(float x0, float y, float y0, boolean advantage) {
            if (!advantage) strokePath.lineTo(x0, y);
            fillPath.lineTo(x0, y);
            fillPath.lineTo(y0, y);
        }

        /**
         * Starts a new fill segment on the axis at height y1 and runs it out to the point.
         */
        void startAt(float x1, float y1, float y0, boolean advantage) {
            if (!advantage) strokePath.moveTo(x1, y1);
            fillPath.moveTo(y0, y1);
            fillPath.lineTo(x1, y1);
        }

        void draw(Canvas canvas, boolean advantage) {
            if (!advantage) canvas.drawPath(strokePath, strokePaint);
            canvas.drawPath(fillPath, fillPaint);
        }

        void reset() {
            strokePath.rewind();
            fillPath.rewind();
        }

        void setColors(int color, int alpha, boolean advantage) {
            fillPaint.setColor(color);
            fillPaint.setAlpha(alpha);
            if (advantage) {
                // Multiplies each color channel by 0x40/0xFF, darkening the fill of advantage
                // stretches.
                LightingColorFilter colorFilter = new LightingColorFilter(0xff404040, 0);
                fillPaint.setColorFilter(colorFilter);
            }
            strokePaint.setColor(color);
        }
    }

    public PressureGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Builds both paths for one team; with null or fewer than two points the traces are only
     * reset, so nothing is drawn for them.
     */
    private void buildTrace(List<Point> points, PressureTrace trace, List<ShotPressure.SkaterAdvantage.TeamAdvantage> teamAdvantages, PressureTrace advantageTrace) {
        trace.reset();
        advantageTrace.reset();

        if (points != null && points.size() >= 2) {
            float zero = toX(0);
            Point last = points.get(0);

            float x0 = toX(last.x);
            float y0 = toY(last.y);
            trace.startAt(x0, y0, zero, false);

            boolean advantage = false;
            for (int i = 0; i < points.size() - 1; i++) {
                Point next = points.get(i + 1);
                float x1 = toX(next.x);
                float y1 = toY(next.y);
                // A sample whose time offset is a multiple of periodLength ends the current fill
                // at the previous point and starts a new segment, so no curve crosses a period
                // boundary; for example periodLength 1200 and next.y 2400.
                boolean rightAngle = next.y % periodLength == 0;
                if (rightAngle) {
                    trace.addStep(x0, y0, zero, false);
                    trace.startAt(x1, y1, zero, false);
                } else {
                    // The previous point serves as the control point, and the quad ends at the
                    // next sample.
                    trace.addCurve(x0, y0, x1, y1, false);
                }

                // Advantage windows are checked against the loop index i. A stretch opens at the
                // point where it starts, follows the curve while it lasts, and is closed back to
                // the axis at the first point outside it.
                if (isAdvantageAt(teamAdvantages, i)) {
                    if (!advantage) {
                        advantage = true;
                        advantageTrace.startAt(x1, y1, zero, true);
                    } else {
                        advantageTrace.addCurve(x0, y0, x1, y1, true);
                    }
                } else if (advantage) {
                    advantage = false;
                    advantageTrace.addStep(x1, y1, zero, true);
                }

                x0 = x1;
                y0 = y1;
            }

            // The last sample closes the team's fill, and the advantage fill if one is still open.
            Point end = points.get(points.size() - 1);
            x0 = toX(end.x);
            y0 = toY(end.y);
            trace.addStep(x0, y0, zero, false);
            if (advantage) advantageTrace.addStep(x0, y0, zero, true);
        }
    }

    private void updateScale() {
        // The first away sample's time offset is used as the scale's start. A missing or empty
        // list falls back to 0.
        int seed = 0;
        if (awayPoints != null && !awayPoints.isEmpty()) {
            seed = awayPoints.get(0).y;
        }
        scale.setup(this, seed, gameLength);
    }

    private Paint createPaint(int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(2);
        return paint;
    }

    private Label createLabel(String str, TextPaint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        return new Label(str, rect.height() / 2.f, paint);
    }

    private TextPaint createTextPaint(int color, float textSize) {
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        return paint;
    }

    /**
     * Horizontal lines every 30 time units from the scale's start offset; lines at multiples of
     * periodLength are also drawn in the thicker accent paint under the grid line.
     */
    private void drawGridLines(Canvas canvas) {
        int width = getWidth();

        for (int t = 0; t <= gameLength; t += 30) {
            float y = toY(scale.getStartOffset() + t);
            boolean isPeriodLine = t % periodLength == 0;
            if (isPeriodLine) {
                canvas.drawLine(0, y, width, y, accentPaint);
            }

            canvas.drawLine(0, y, width, y, gridPaint);

            // Hide grid lines between the away and home traces.
            if (t < awayPoints.size()) {
                // t also serves as an index into both point lists, bounded by the away list's
                // size.
                float x0 = toX(awayPoints.get(t).x);
                float x1 = toX(homePoints.get(t).x);
                canvas.drawLine(x0, y, x1, y, isPeriodLine ? accentPaint : backgroundPaint);
            }
        }
    }

    /**
     * Four vertical guides at plus and minus the inner and outer shot limits.
     */
    private void drawBoundaryLines(Canvas canvas) {
        int height = getHeight();
        float x = toX(innerShotLimit);
        canvas.drawLine(x, 0, x, height, gridPaint);
        x = toX(outerShotLimit);
        canvas.drawLine(x, 0, x, height, gridPaint);
        x = toX(-innerShotLimit);
        canvas.drawLine(x, 0, x, height, gridPaint);
        x = toX(-outerShotLimit);
        canvas.drawLine(x, 0, x, height, gridPaint);
    }

    /**
     * The rect is labelHeight tall, centered halfHeight plus offset below the time's y, and spans
     * labelWidth from labelLeft.
     */
    private RectF labelRect(int time, float halfHeight, int offset) {
        float y = toY(time) + halfHeight + offset;
        return new RectF(labelLeft,
                y - labelHeight / 2,
                labelWidth + labelLeft,
                y + labelHeight / 2);
    }

    /**
     * Regular periods show their number and later ones their ordinal text; with 3 regular periods,
     * period 4 shows its ordinal.
     */
    private String formatPeriod(int number, String ordinal) {
        return (number <= regularPeriods) ? Integer.toString(number) : ordinal;
    }

    /**
     * The scan returns false at the first window whose start is after time, so windows listed
     * after it are not checked; a time within an inclusive start-to-end window returns true.
     */
    private boolean isAdvantageAt(List<ShotPressure.SkaterAdvantage.TeamAdvantage> advantages, int time) {
        if (advantages != null) {
            for (ShotPressure.SkaterAdvantage.TeamAdvantage adv : advantages) {
                if (time < adv.getStart()) {
                    return false;
                } else if (time >= adv.getStart() && time <= adv.getEnd()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Example: periodLength 1200 and time 3600 give period index 4, which counts as overtime only
     * outside playoffs.
     */
    private boolean isOvertimePeriod(int time) {
        int periodIndex = time / periodLength + 1;
        return periodIndex == 4 && !playoffGame;
    }

    private void drawLabel(Canvas canvas, String text, int time, Label label, TextPaint paint, int offset) {
        RectF rect = labelRect(time, Label.getHalfHeight(label), offset);
        canvas.drawRoundRect(rect, labelCornerRadius, labelCornerRadius, fillPaint);
        float descent = paint.descent(), ascent = paint.ascent();
        // Shifts the baseline so the ascent-to-descent box is centered in the rect; with ascent
        // −30 and descent 10, y is centerY + 10.
        float y = rect.centerY() + ((descent - ascent) / 2.f - descent);
        canvas.drawText(text, rect.centerX(), y, paint);
    }

    /**
     * periodIndex is 1-based; an index below the line score's period count uses that period, and
     * any other falls back to the current period.
     */
    private String periodName(int periodIndex) {
        List<Period> periods = lineScore.getPeriods();
        String name;
        if (periodIndex < periods.size()) {
            Period period = periods.get(periodIndex - 1);
            name = formatPeriod(period.getNum(), period.getOrdinalNum());
        } else {
            name = formatPeriod(lineScore.getCurrentPeriod(), lineScore.getCurrentPeriodOrdinal());
        }
        return name;
    }

    /**
     * Chooses the label slot a period starts from: 3 in a non-playoff fourth period, 2 when
     * periodLength is 600, otherwise 0.
     */
    private int labelStep(int time) {
        return isOvertimePeriod(time) ? 3 : periodLength == 600 ? 2 : 0;
    }

    /**
     * For each period, draws labels from labelStep up to slot 3 at 300-unit steps, then the period
     * label at the next step. Example: periodLength 600 draws slots 2 and 3 at t and t+300 and the
     * period label at t+600, where the next pass begins.
     */
    private void drawLabels(Canvas canvas) {
        int t = scale.getStartOffset();
        while (t < gameLength) {
            int step = labelStep(t);
            int periodIndex = t / periodLength + 1;
            int i = step;
            while (i < labels.length - 1) {
                // Only the first mark of each group is shifted by labelOffset; the period label is
                // shifted by −labelOffset.
                int offset = (i == step) ? labelOffset : 0;
                // In overtime every mark uses slot 0's paint.
                TextPaint paint = isOvertimePeriod(t) ? Label.getPaint(labels[0]) : Label.getPaint(labels[i]);
                drawLabel(canvas, Label.getText(labels[i]), t, labels[i], paint, offset);
                i += 1;
                t += 300;
            }

            String periodLabel = Label.getText(labels[4]) + " " + periodName(periodIndex);
            TextPaint paint = Label.getPaint(labels[4]);
            drawLabel(canvas, periodLabel, t, labels[4], paint, -labelOffset);
        }
    }

    private void drawAxis(Canvas canvas) {
        int height = getHeight();
        float x = toX(0);
        canvas.drawLine(x, 0, x, height, axisPaint);
    }

    private void init() {
        int textColor;
        TypedValue value;
        Resources.Theme theme;

        // Injection must come first, because strings supplies the limits and label texts read
        // below.
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }

        gridPaint = createPaint(Color.DKGRAY);

        sendAccessibilityEvent(-1);

        theme = getContext().getTheme();
        value = new TypedValue();

        // Each resolveAttribute overwrites value, so a paint built from value.data must be created
        // before the next resolve; accentPaint therefore gets the pressure fill color.
        theme.resolveAttribute(android.R.attr.windowBackground, value, true);
        backgroundPaint = createPaint(value.data);

        theme.resolveAttribute(R.attr.pressureFillColor, value, true);
        fillPaint = createPaint(value.data);
        fillPaint.setStyle(Paint.Style.FILL);
        // Alpha 128 makes the label backgrounds half transparent.
        fillPaint.setAlpha(128);

        accentPaint = createPaint(value.data);
        accentPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.pressure_accent_line_width));

        theme.resolveAttribute(android.R.attr.textColor, value, true);
        textColor = value.data;

        axisPaint = createPaint(Color.GRAY);
        axisPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.pressure_axis_width));

        float textSize = getResources().getDimensionPixelSize(R.dimen.pressure_distance_calculation_text_size);
        TextPaint pressureTextPaint = createTextPaint(textColor, textSize);
        pressureTextPaint.setAlpha(160);
        TextPaint periodTextPaint = createTextPaint(textColor, textSize);
        periodTextPaint.setAlpha(80);

        labelLeft = getResources().getDimensionPixelSize(R.dimen.pressure_label_margin);
        labelWidth = getResources().getDimensionPixelSize(R.dimen.pressure_label_width);
        labelHeight = getResources().getDimensionPixelSize(R.dimen.pressure_label_height);
        labelCornerRadius = getResources().getDimensionPixelSize(R.dimen.pressure_label_corner_radius);

        // Integer.valueOf throws NumberFormatException if these strings are not integers.
        outerShotLimit = Integer.valueOf(strings.getString(R.string.pressure_limit_outer));
        innerShotLimit = Integer.valueOf(strings.getString(R.string.pressure_limit_inner));

        labelOffset = getResources().getDimensionPixelSize(R.dimen.pressure_label_draw_up);

        labels[0] = createLabel(strings.getString(R.string.game_center_pressure_graph_flame_icon), pressureTextPaint);
        labels[1] = createLabel(strings.getString(R.string.game_center_pressure_graph_burst_icon), periodTextPaint);
        labels[2] = createLabel(strings.getString(R.string.game_center_pressure_graph_hammer_icon), pressureTextPaint);
        labels[3] = createLabel(strings.getString(R.string.game_center_pressure_graph_beach_ball_icon), periodTextPaint);
        labels[4] = createLabel(strings.getString(R.string.game_center_pressure_graph_megaphone_icon), pressureTextPaint);
    }

    private float toX(float x) {
        return scale.pressureToX(x);
    }

    private float toY(float y) {
        return scale.timeToY(y);
    }

    /**
     * Traces are built and the view invalidated only if the scale is already set up; otherwise
     * onSizeChanged builds them.
     */
    public void setData(LineScore lineScore, boolean playoffGame, ShotPressure shotPressure, int gameLength, int periodLength, ClubColors awayHomeColors, int regularPeriods) {
        this.lineScore = lineScore;
        this.skaterAdvantage = shotPressure.getSkaterAdvantage();
        this.playoffGame = playoffGame;
        this.gameLength = gameLength;
        this.periodLength = periodLength;
        this.regularPeriods = regularPeriods;

        this.awayPoints = new ArrayList<>();
        this.homePoints = new ArrayList<>();
        for (ShotPressure.GamePressure gamePressure : shotPressure.getGamePressures()) {
            // Away pressure is negated so it plots on the other side of the axis.
            awayPoints.add(new Point(-gamePressure.getAwayTeam().getShotPressure(), gamePressure.getTimeOffset()));
            homePoints.add(new Point(gamePressure.getHomeTeam().getShotPressure(), gamePressure.getTimeOffset()));
        }

        awayTrace.setColors(awayHomeColors.getAwayColor(), 128, false);
        homeTrace.setColors(awayHomeColors.getHomeColor(), 128, false);
        awayAdvantageTrace.setColors(awayHomeColors.getAwayColor(), 128, true);
        homeAdvantageTrace.setColors(awayHomeColors.getHomeColor(), 128, true);

        if (scale.isReady()) {
            buildTrace(awayPoints, awayTrace, skaterAdvantage != null ? skaterAdvantage.getAwayTeam() : null, awayAdvantageTrace);
            buildTrace(homePoints, homeTrace, skaterAdvantage != null ? skaterAdvantage.getHomeTeam() : null, homeAdvantageTrace);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until the scale is ready and setData has supplied a line score; later
        // calls cover earlier ones, so grid lines, the axis and labels sit over the fills.
        if (scale.isReady() && lineScore != null) {
            drawBoundaryLines(canvas);
            awayTrace.draw(canvas, false);
            homeTrace.draw(canvas, false);
            awayAdvantageTrace.draw(canvas, true);
            homeAdvantageTrace.draw(canvas, true);
            drawGridLines(canvas);
            drawAxis(canvas);
            drawLabels(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Zero sizes are skipped because the scale cannot map into an empty view. This can run
        // before setData, while the point lists are still null.
        if (w != 0 && h != 0) {
            // The scale must be set up before buildTrace, since toX and toY map through it.
            updateScale();
            buildTrace(awayPoints, awayTrace, skaterAdvantage != null ? skaterAdvantage.getAwayTeam() : null, awayAdvantageTrace);
            buildTrace(homePoints, homeTrace, skaterAdvantage != null ? skaterAdvantage.getHomeTeam() : null, homeAdvantageTrace);
        }
    }
}
