/*
 * Immutable holder of a label, two ints, a GameClock and a count; the mask-taking constructor
 * delegates to the plain one.
 */
package app.schedule3;

import app.domain.GameClock;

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

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public GameRecord(String label, int first, int second, GameClock period, int count, int defaultsMask) {
        // Bits 2, 4, 8 and 16 reset first, second, period (to null) and count; bit 1 is never
        // tested, so label always passes through; mask 6 zeroes first and second.
        this(label, (defaultsMask & 2) != 0 ? 0 : first, (defaultsMask & 4) != 0 ? 0 : second, (defaultsMask & 8) != 0 ? null : period, (defaultsMask & 16) != 0 ? 0 : count);
    }
}
