/*
 * Combines child seek maps by asking each one for seek points at the same time and keeping the
 * result whose first point has the smallest byte position. Duration is fixed at construction, and
 * the map always reports itself as seekable.
 */
package app.ads2;

public final class MinOffsetSeekMap implements SeekMap {
    public final SeekMapComposite seekMaps;
    public final long durationUs;

    public MinOffsetSeekMap(SeekMapComposite seekMaps, long durationUs) {
        this.seekMaps = seekMaps;
        this.durationUs = durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // Needs at least one child. Only a strictly smaller offset replaces the current pick, so
        // first offsets 500, 300, 300 choose the second child.
        SeekPoints minPoints = seekMaps.children[0].getSeekPoints(timeUs);
        int index = 1;
        while (true) {
            SeekMapChild[] arr = seekMaps.children;
            if (index >= arr.length) {
                return minPoints;
            }
            SeekPoints candidate = arr[index].getSeekPoints(timeUs);
            long candidateOffset = candidate.first.position;
            long minOffset = minPoints.first.position;
            if (candidateOffset < minOffset) {
                minPoints = candidate;
            }
            index++;
        }
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
