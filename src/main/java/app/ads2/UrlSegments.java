/*
 * Holds shared splitters on ':' and '*', plus a mutable segments list and two integer counters.
 */
package app.ads2;

import java.util.ArrayList;

public final class UrlSegments {
    public static final TextSplitter COLON_SPLITTER = TextSplitter.on(new CharMatch(':'));
    public static final TextSplitter STAR_SPLITTER = TextSplitter.on(new CharMatch('*'));
    public int segmentStackSize;
    public final ArrayList segments = new ArrayList<>();
    public int pathSize = 0;
}
