/*
 * Forwards extractor output to a delegate, except that tracks of type 3 are wrapped in a
 * FormatTrackOutput bound to the format support. That wrapper is created once per id and cached
 * for reuse.
 */
package app.ads2;

import android.util.SparseArray;
import yc.Source;

public final class SparseTrackOutputProvider implements ExtractorOutput {
    public final Object primary;
    public final Object secondary;
    public Object tracks;

    public SparseTrackOutputProvider(ExtractorOutput delegate, FormatSupport formatSupport) {
        this.primary = delegate;
        this.secondary = formatSupport;
        // Creates the cache, keyed by track id, that track uses for type-3 tracks.
        this.tracks = new SparseArray<>();
    }

    public SparseTrackOutputProvider(Source source, Source source2) {
        this.primary = source;
        this.secondary = source2;
    }

    @Override
    public void endTracks() {
        ((ExtractorOutput) this.primary).endTracks();
    }

    @Override
    public TrackOutput track(int i, int i2) {
        ExtractorOutput delegate = (ExtractorOutput) this.primary;
        // Every type other than 3 goes straight to the delegate, uncached.
        if (i2 != 3) {
            return delegate.track(i, i2);
        }
        SparseArray outputs = (SparseArray) this.tracks;
        FormatTrackOutput formatTrackOutput = (FormatTrackOutput) outputs.get(i);
        // Later requests for the same id get the same wrapper, so the delegate's track is asked
        // for only once per id.
        if (formatTrackOutput != null) {
            return formatTrackOutput;
        }
        FormatTrackOutput formatTrackOutput2 = new FormatTrackOutput(delegate.track(i, 3), (FormatSupport) this.secondary);
        outputs.put(i, formatTrackOutput2);
        return formatTrackOutput2;
    }

    @Override
    public void setSeekMap(SeekMap seekMap) {
        ((ExtractorOutput) this.primary).setSeekMap(seekMap);
    }
}
