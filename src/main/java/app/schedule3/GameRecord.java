package app.schedule3;

import app.domain.GameClock;

/**
 * Immutable record; the six-argument constructor lets callers pass a bit mask instead of every
 * value.
 */
public final class GameRecord {
    public final String label;
    public final int first;
    public final int second;
    public final GameClock period;
    public final int count;

    public GameRecord(String label, int first, int second, GameClock period, int count) {
        this.label = label;
        this.first = first;
        this.second = second;
        this.period = period;
        this.count = count;
    }

    // Each set bit in i4 replaces the matching argument with its default value.
    public GameRecord(String str, int i, int i2, GameClock gameClock, int i3, int i4) {
        // Bit 1 is ignored, so label is always kept; a set bit 8 gives a null period.
        this(str, (i4 & 2) != 0 ? 0 : i, (i4 & 4) != 0 ? 0 : i2, (i4 & 8) != 0 ? null : gameClock, (i4 & 16) != 0 ? 0 : i3);
    }
}
