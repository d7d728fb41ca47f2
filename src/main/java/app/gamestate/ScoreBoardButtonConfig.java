/*
 * Holds four immutable flags for which scoreboard buttons to show, with value equality over all
 * four, a matching hash and a toString that names each flag.
 */
package app.gamestate;

public final class ScoreBoardButtonConfig {
    public final boolean showRadioButton;
    public final boolean showTicketsButton;
    public final boolean showGameRecapButton;
    public final boolean showStreamingButton;

    public ScoreBoardButtonConfig(boolean showRadioButton, boolean showTicketsButton, boolean showGameRecapButton, boolean showStreamingButton) {
        this.showRadioButton = showRadioButton;
        this.showTicketsButton = showTicketsButton;
        this.showGameRecapButton = showGameRecapButton;
        this.showStreamingButton = showStreamingButton;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScoreBoardButtonConfig)) {
            return false;
        }
        ScoreBoardButtonConfig scoreBoardButtonConfig = (ScoreBoardButtonConfig) other;
        // Compares every flag; a new flag must be added here, in hashCode and in toString alike,
        // or equal objects could hash differently.
        return this.showRadioButton == scoreBoardButtonConfig.showRadioButton && this.showTicketsButton == scoreBoardButtonConfig.showTicketsButton && this.showGameRecapButton == scoreBoardButtonConfig.showGameRecapButton && this.showStreamingButton == scoreBoardButtonConfig.showStreamingButton;
    }

    public int hashCode() {
        // Each flag becomes 0 or 1 and is folded with multiplier 31 in field order; all true gives
        // ((31+1)*31+1)*31+1 = 30784, radio alone gives 29791.
        int result = (this.showRadioButton ? 1 : 0) * 31;
        result = (result + (this.showTicketsButton ? 1 : 0)) * 31;
        result = (result + (this.showGameRecapButton ? 1 : 0)) * 31;
        return result + (this.showStreamingButton ? 1 : 0);
    }

    public String toString() {
        return "ScoreBoardButtonConfig(showRadioButton=" + this.showRadioButton + ", showTicketsButton=" + this.showTicketsButton + ", showGameRecapButton=" + this.showGameRecapButton + ", showStreamingButton=" + this.showStreamingButton + ")";
    }
}
