/*
 * Draws the connector lines that join each goal milestone indicator to the pressure graph's zero
 * axis, and spreads the indicators of one team apart vertically. updateIndicators turns each
 * indicator into an IndicatorNode that holds its anchor, elbow and end points. Each team's list is
 * laid out again after every append, so a later node can push earlier ones aside. buildConnectors
 * then writes each resolved y back to the indicator's translationY and stores a three-point
 * polyline per node, which onDraw draws in the node's color. The injected GameInteractor and the
 * pixel sizes read in initialize must be in place before updateIndicators runs.
 */
package com.obdezo.gc1112.free.gameCenter.views.pressure;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.obdezo.core.model.games.ClubColors;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;
import com.obdezo.gc1112.free.gameCenter.interactor.GameInteractor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GoalMilestoneConnectView extends View {

    /**
     * One connector polyline and the color it is drawn in; the static accessors read its fields
     * for the enclosing view.
     */
    private static class ConnectPath {
        private PointF[] points;
        private int color;

        private ConnectPath(PointF[] points, int color) {
            this.points = points;
            this.color = color;
        }

        static int getColor(ConnectPath connectPath) {
            return connectPath.color;
        }

        static PointF[] getPoints(ConnectPath connectPath) {
            return connectPath.points;
        }
    }

    /**
     * Layout state for one indicator: startX is the zero-pressure axis x, baseY is where the
     * connector leaves the axis, elbowX and endX shape the line, and y is the indicator's laid-out
     * top, which layoutIndicators may change along with direction.
     */
    private static class IndicatorNode {
        /**
         * UP places the indicator verticalOffset above its anchor, DOWN verticalOffset below it,
         * and MID half of minSpacing above baseY.
         */
        private enum Direction {UP, DOWN, MID}

        private final GoalMilestoneIndicator indicator;
        private final int color;
        private final float startX;
        private final float baseY;
        private final float elbowX;
        private final float endX;
        private float y;
        private Direction direction;

        private IndicatorNode(GoalMilestoneIndicator goalMilestoneIndicator, int color, float startX, float baseY, float elbowX, float endX, float y, Direction direction) {
            this.indicator = goalMilestoneIndicator;
            this.color = color;
            this.startX = startX;
            this.baseY = baseY;
            this.elbowX = elbowX;
            this.endX = endX;
            this.y = y;
            this.direction = direction;
        }

        static int getColor(IndicatorNode indicatorNode) {
            return indicatorNode.color;
        }

        static float getEndX(IndicatorNode indicatorNode) {
            return indicatorNode.endX;
        }

        static GoalMilestoneIndicator getIndicator(IndicatorNode indicatorNode) {
            return indicatorNode.indicator;
        }

        static float getY(IndicatorNode indicatorNode) {
            return indicatorNode.y;
        }

        static Direction getDirection(IndicatorNode indicatorNode) {
            return indicatorNode.direction;
        }

        static float getElbowX(IndicatorNode indicatorNode) {
            return indicatorNode.elbowX;
        }

        static float getStartX(IndicatorNode indicatorNode) {
            return indicatorNode.startX;
        }

        static float getBaseY(IndicatorNode indicatorNode) {
            return indicatorNode.baseY;
        }

        static void setY(IndicatorNode indicatorNode, float y) {
            indicatorNode.y = y;
        }

        static void setDirection(IndicatorNode indicatorNode, Direction direction) {
            indicatorNode.direction = direction;
        }
    }

    private Paint paint;

    /**
     * Pixel sizes from resources: verticalOffset is how far an indicator sits above or below its
     * anchor, horizontalOffset is added to the end x of away connectors, and minSpacing is the
     * vertical gap two indicators of one team must exceed to not count as overlapping.
     */
    private int verticalOffset;
    private int horizontalOffset;
    private int minSpacing;

    /**
     * Rebuilt on every updateIndicators call and read by onDraw.
     */
    private List<ConnectPath> connectorPaths = new ArrayList<>();

    @Inject
    GameInteractor gameInteractor;

    public GoalMilestoneConnectView(Context context) {
        super(context);
        initialize();
    }

    public GoalMilestoneConnectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public GoalMilestoneConnectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    // Pushes overlapping indicators apart from the newest one backwards, then moves the
    // overlapping run down if the first indicator ended up above the top.
    private void layoutIndicators(List<IndicatorNode> topNodes, Game game, PressureScale scale, int currentPeriod, float pressureHeight) {
        // Walks pairs from the newest node back, with right as the later node and left as the one
        // before it; the walk stops at the first pair that does not overlap, since earlier pairs
        // were settled by previous calls.
        for (int i = topNodes.size() - 1; i > 0; i--) {
            IndicatorNode right = topNodes.get(i);
            IndicatorNode left = topNodes.get(i - 1);
            if (overlaps(right, left)) {
                if (IndicatorNode.getDirection(right) == IndicatorNode.Direction.UP) {
                    // A colliding UP node is flipped below its anchor, then pulled back up so y
                    // plus minSpacing stays within the bottom of its period; for the current
                    // period that bottom is pressureHeight, the y of the current time.
                    IndicatorNode.setY(right, IndicatorNode.getIndicator(right).getTranslationY() + verticalOffset);
                    float displacement = IndicatorNode.getY(right) + minSpacing;
                    float maxHeight;
                    if (IndicatorNode.getIndicator(right).getPeriod() == currentPeriod) {
                        maxHeight = pressureHeight;
                    } else {
                        maxHeight = scale.timeToY(IndicatorNode.getIndicator(right).getPeriod() * game.getSecondsPerPeriod());
                    }
                    // Example: y 500, minSpacing 40 and maxHeight 520 give a displacement of 540,
                    // so y becomes 480.
                    if (displacement > maxHeight) {
                        IndicatorNode.setY(right, IndicatorNode.getY(right) - (displacement - maxHeight));
                    }
                    IndicatorNode.setDirection(right, IndicatorNode.Direction.DOWN);
                }
                // If they still collide and the earlier node already sits below its anchor, the
                // earlier node moves to the middle position.
                if (overlaps(right, left) && IndicatorNode.getDirection(left) == IndicatorNode.Direction.DOWN) {
                    IndicatorNode.setY(left, IndicatorNode.getBaseY(left) - minSpacing / 2.0F);
                    IndicatorNode.setDirection(left, IndicatorNode.Direction.MID);
                }
                // Otherwise the earlier node is stacked exactly minSpacing above the later one;
                // overlaps counts a gap equal to minSpacing as overlapping.
                if (overlaps(right, left)) {
                    IndicatorNode.setY(left, IndicatorNode.getY(right) - minSpacing);
                }
            } else {
                break;
            }
        }

        // If stacking pushed the first node above the top, it moves down to y 0 and each following
        // node that still overlaps its predecessor moves by the same amount, stopping at the first
        // that does not. Example: a first y of −25 shifts that run down by 25.
        if (!topNodes.isEmpty() && IndicatorNode.getY(topNodes.get(0)) < 0) {
            float displacement = -IndicatorNode.getY(topNodes.get(0));
            IndicatorNode.setY(topNodes.get(0), IndicatorNode.getY(topNodes.get(0)) + displacement);
            for (int j = 1; j < topNodes.size(); j++) {
                if (overlaps(topNodes.get(j), topNodes.get(j - 1))) {
                    IndicatorNode.setY(topNodes.get(j), IndicatorNode.getY(topNodes.get(j)) + displacement);
                } else {
                    break;
                }
            }
        }
    }

    /**
     * True when the first node's y is at most minSpacing below the second's; with minSpacing 40, y
     * 130 against 100 overlaps. Callers pass the later node first.
     */
    private boolean overlaps(IndicatorNode left, IndicatorNode right) {
        return IndicatorNode.getY(left) <= IndicatorNode.getY(right) + minSpacing;
    }

    private void initialize() {
        // Injection is skipped in the layout editor, where gameInteractor stays null.
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }

        verticalOffset = getResources().getDimensionPixelSize(R.dimen.pressure_goal_milestone_connector_offset);
        horizontalOffset = getResources().getDimensionPixelSize(R.dimen.pressure_goal_milestone_connector_horizontal_offset);
        minSpacing = getResources().getDimensionPixelSize(R.dimen.pressure_goal_milestone_indicator_clearance);
        int strokeWidth = getResources().getDimensionPixelSize(R.dimen.pressure_goal_milestone_connector_stroke_width);

        // drawLine uses this stroke width; the color is set per path in onDraw.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    private void buildConnectors(List<IndicatorNode> indicatorNodes) {
        // nudge matches the half of minSpacing added to baseY in computeIndicators, so the
        // horizontal run of each connector sits nudge below the indicator's y.
        float nudge = minSpacing / 2.0F;

        for (IndicatorNode node : indicatorNodes) {
            // Moves the indicator view to its laid-out position; this translationY is the anchor
            // that computeIndicators reads on the next call.
            IndicatorNode.getIndicator(node).setTranslationY(IndicatorNode.getY(node));
            float offset = IndicatorNode.getY(node) + nudge;

            // The polyline runs from the axis at baseY diagonally to the elbow at the indicator's
            // height, then horizontally to endX.
            PointF[] points = new PointF[3];
            points[0] = new PointF(IndicatorNode.getStartX(node), IndicatorNode.getBaseY(node));
            points[1] = new PointF(IndicatorNode.getElbowX(node), offset);
            points[2] = new PointF(IndicatorNode.getEndX(node), offset);

            connectorPaths.add(new ConnectPath(points, IndicatorNode.getColor(node)));
        }
    }

    private List<IndicatorNode> computeIndicators(Game game, ClubColors clubColors, PressureScale scale, List<GoalMilestoneIndicator> indicators, int currentTimeOffset) {
        List<IndicatorNode> allNodes = new ArrayList<>();
        float nudge = minSpacing / 2.0F;

        // currentPeriodEnd is the y of the current time and bounds indicators in the current
        // period; earlier periods end at their full-period y.
        float currentPeriodEnd = scale.timeToY(currentTimeOffset);
        int currentPeriod = gameInteractor.getPeriodInfo(game, currentTimeOffset).getPeriodNumber();

        // periodTop and periodBottom are recomputed whenever an indicator's period differs from
        // the previous indicator's.
        float periodBottom = 0;
        float periodTop = 0;
        int currentIndicatorPeriod = 0;

        String awayAbbrev = game.getAwayTeam().getTeam().getAbbreviation();

        List<IndicatorNode> awayNodes = new ArrayList<>();
        List<IndicatorNode> homeNodes = new ArrayList<>();

        for (GoalMilestoneIndicator indicator: indicators) {
            if (indicator.getPeriod() != currentIndicatorPeriod) {
                currentIndicatorPeriod = indicator.getPeriod();
                // Example: with 1200 seconds per period, period 2 spans times 1200 to 2400, mapped
                // to y by the scale.
                periodTop = scale.timeToY((currentIndicatorPeriod - 1) * game.getSecondsPerPeriod());
                if (currentIndicatorPeriod == currentPeriod) {
                    periodBottom = currentPeriodEnd;
                } else {
                    periodBottom = scale.timeToY(currentIndicatorPeriod * game.getSecondsPerPeriod());
                }
            }

            // The team is found by comparing the indicator's abbreviation with the away team's,
            // ignoring case; any other abbreviation is treated as home.
            boolean isAway = indicator.getAbbreviation().equalsIgnoreCase(awayAbbrev);
            float direction = isAway ? -1 : 1;

            int color = indicator.getColor();
            float startX = scale.pressureToX(0);
            float baseY = indicator.getTranslationY() + nudge;
            float elbowX, endX, y;
            IndicatorNode.Direction dir;

            // The elbow lies 40% of the axis-to-end distance out from the axis. Example: startX
            // 500 and a home endX of 700 give elbowX 700 − 200×0.6 = 580; an away endX of 300
            // gives 300 + 120 = 420.
            endX = indicator.getTranslationX() + (isAway ? horizontalOffset : 0);
            elbowX = endX - (direction * Math.abs(startX - endX) * 0.60f);

            // Indicators start above their anchor; one that would cross the top of its period goes
            // below it instead, clamped so y plus verticalOffset does not pass the period's
            // bottom.
            y = indicator.getTranslationY() - verticalOffset;
            dir = IndicatorNode.Direction.UP;

            // Each team is laid out in its own list, so indicators of different teams never push
            // each other.
            List<IndicatorNode> nodes = isAway ? awayNodes : homeNodes;
            if (y < periodTop) {
                dir = IndicatorNode.Direction.DOWN;
                y = indicator.getTranslationY() + verticalOffset;
                if (y + verticalOffset > periodBottom) {
                    y = periodBottom - verticalOffset;
                }
            }

            IndicatorNode currentNode = new IndicatorNode(indicator, color, startX, baseY, elbowX, endX, y, dir);

            nodes.add(currentNode);
            // Laying out after every append lets each new node push the earlier nodes of its team;
            // allNodes keeps the input order for buildConnectors.
            layoutIndicators(nodes, game, scale, currentPeriod, currentPeriodEnd);

            allNodes.add(currentNode);
        }

        return allNodes;
    }

    /**
     * Each call replaces the existing connector paths with new ones. The view
     * is not invalidated here.
     */
    public void updateIndicators(List<GoalMilestoneIndicator> indicators, Game game, ClubColors clubColors, PressureScale scale, int currentTimeOffset) {
        // The new layout is computed before the old paths are cleared, and buildConnectors adds to
        // the cleared list.
        List<IndicatorNode> indicatorNodes = computeIndicators(game, clubColors, scale, indicators, currentTimeOffset);

        connectorPaths.clear();

        buildConnectors(indicatorNodes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each path is drawn as consecutive line segments; paths with fewer than two points draw
        // nothing.
        if (connectorPaths != null) {
            for (ConnectPath path : connectorPaths) {
                PointF[] points = ConnectPath.getPoints(path);
                if (points.length > 1) {
                    paint.setColor(ConnectPath.getColor(path));
                    for (int i = 0; i < points.length - 1; i++) {
                        canvas.drawLine(points[i].x, points[i].y, points[i + 1].x, points[i + 1].y, paint);
                    }
                }
            }
        }
    }
}
