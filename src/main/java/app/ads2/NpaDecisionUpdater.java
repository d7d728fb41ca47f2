/*
 * Stores a received npa decision and its timestamp in AdPreferences, unless a config flag says to
 * ignore decisions or the timestamp is older than the stored one.
 */
package app.ads2;

import client.AdSettings;
import com.google.android.gms.common.util.Clock;
import util.AdLogger;
import util.AdPreferences;

public final class NpaDecisionUpdater {
    public final Clock clock;
    public final AdPreferences prefs;

    public NpaDecisionUpdater(Clock clock, AdPreferences prefs) {
        this.clock = clock;
        this.prefs = prefs;
    }

    public final void updateNpa(int i, long j) {
        if ((Boolean) AdSettings.instance.configStore.get(AdConfigKeys.npaDecisionIgnored)) {
            return;
        }
        // Only strictly older timestamps are dropped: a stored 100 rejects 90 but accepts 100.
        if (j - this.prefs.getNpaTimestamp() < 0) {
            AdLogger.log("Receiving npa decision in the past, ignoring.");
            return;
        }
        // With application turned off, -1 is stored in place of i, but the timestamp still
        // advances.
        if (!(Boolean) AdSettings.instance.configStore.get(AdConfigKeys.npaDecisionApplied)) {
            this.prefs.setNpa(-1);
            this.prefs.setNpaTimestamp(j);
            return;
        }
        this.prefs.setNpa(i);
        this.prefs.setNpaTimestamp(j);
    }
}
