/*
 * Models one stat compared between two sides: FractionSplit subclasses parse "x/y" text into
 * percentages and keep the text, ValueSplit subclasses parse plain numbers and keep no text, and
 * both report getValue as the first side's share of the two values. The six final kinds only pick
 * which parsing applies, and KindOrderComparator ranks them.
 */
package gamecenter.summary;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public interface SplitStat {

    public static final class BlockedShotsSplit extends ValueSplit {
        public BlockedShotsSplit(String firstText, String secondText) {
            super(firstText, secondText);
        }
    }

    /**
     * Expects each side as "x/y" text, parsed by parsePercent.
     */
    public static final class FaceoffPctgSplit extends FractionSplit {
        public FaceoffPctgSplit(String firstText, String secondText) {
            super(firstText, secondText);
        }
    }

    public static abstract class FractionSplit implements SplitStat {
        public final float firstPercent;
        public final String firstText;
        public final float secondPercent;
        public final String secondText;

        /**
         * Parsing runs eagerly here, so malformed text fails at construction with
         * NumberFormatException rather than on later reads.
         */
        public FractionSplit(String firstText, String secondText) {
            this.firstText = firstText;
            this.secondText = secondText;
            this.firstPercent = parsePercent(firstText);
            this.secondPercent = parsePercent(secondText);
        }

        // Turns an "x/y" fraction into a percentage; 0 when y is 0.
        public static float parsePercent(String value) {
            // Only the first and last parts are used: "3/5" gives 60.0, "1/2/4" gives 25.0, and
            // text without a slash such as "7" divides by itself into 100.0.
            List<String> parts = StringsKt.split(value, new char[]{'/'}, false, 0);
            float numerator = Float.parseFloat(CollectionsKt.first(parts));
            float denominator = Float.parseFloat(CollectionsKt.last(parts));
            return denominator != 0.0f ? (numerator / denominator) * 100 : 0.0f;
        }

        @Override
        public final float getFirstValue() {
            return this.firstPercent;
        }

        @Override
        public final String getFirstText() {
            return this.firstText;
        }

        @Override
        public final float getSecondValue() {
            return this.secondPercent;
        }

        @Override
        public final String getSecondText() {
            return this.secondText;
        }

        @Override
        public final float getValue() {
            float firstValue = getFirstValue();
            float total = getSecondValue() + firstValue;
            // Share of the two percentages, not of raw counts: "3/5" (60) against "1/4" (25) gives
            // 60/85, about 0.706; both zero gives 0.5.
            return total == 0.0f ? 0.5f : getFirstValue() / total;
        }
    }

    public static final class HitsSplit extends ValueSplit {
        public HitsSplit(String firstText, String secondText) {
            super(firstText, secondText);
        }
    }

    public static abstract class ValueSplit implements SplitStat {
        public final float firstValue;
        public final float secondValue;

        /**
         * Texts must be plain numbers for Float.parseFloat; getFirstText and getSecondText return
         * null, so callers must handle a missing text.
         */
        public ValueSplit(String firstText, String secondText) {
            this.firstValue = Float.parseFloat(firstText);
            this.secondValue = Float.parseFloat(secondText);
        }

        @Override
        public final float getFirstValue() {
            return this.firstValue;
        }

        @Override
        public final String getFirstText() {
            return null;
        }

        @Override
        public final float getSecondValue() {
            return this.secondValue;
        }

        @Override
        public final String getSecondText() {
            return null;
        }

        @Override
        public final float getValue() {
            float firstValue = getFirstValue();
            float total = getSecondValue() + firstValue;
            // For 30 against 20 the share is 30/50 = 0.6; both zero falls back to an even 0.5.
            return total == 0.0f ? 0.5f : getFirstValue() / total;
        }
    }

    public static final class PenaltyMinutesSplit extends ValueSplit {
        public PenaltyMinutesSplit(String firstText, String secondText) {
            super(firstText, secondText);
        }
    }

    public static final class PowerPlaySplit extends FractionSplit {
        public PowerPlaySplit(String firstText, String secondText) {
            super(firstText, secondText);
        }
    }

    public static final class ShotsOnGoalSplit extends ValueSplit {
        public ShotsOnGoalSplit(String firstText, String secondText) {
            super(firstText, secondText);
        }
    }

    float getFirstValue();

    String getFirstText();

    float getSecondValue();

    String getSecondText();

    /**
     * For non-negative side values the result lies between 0 and 1.
     */
    float getValue();
}
