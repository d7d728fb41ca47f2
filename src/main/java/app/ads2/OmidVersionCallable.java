/*
 * Computes an OMID version signal. When the OMID flag is on and either the all-formats flag is on
 * or the owner's formats include rewarded, interstitial, native or banner, the signal carries a
 * fixed version string; otherwise it carries null.
 */
package app.ads2;

import adclient.AdSettings;
import adruntime.AppGlobals;

import java.util.Set;
import java.util.concurrent.Callable;

public final class OmidVersionCallable implements Callable {

    public final OmidSignalSource owner;

    public OmidVersionCallable(OmidSignalSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        OmidSignalSource owner = this.owner;
        // Fails fast with NullPointerException when no owner is set.
        owner.getClass();

        // Check if OMID is enabled for this build/format
        BooleanFlag isOmidEnabled = AdConfigKeys.omidEnabled;
        AdSettings settings = AdSettings.instance;
        boolean fetchEnabled = (Boolean) settings.flags.get(isOmidEnabled);
        boolean shouldLoad = false;
        if (fetchEnabled) {
            BooleanFlag allFormatsFlag = AdConfigKeys.omidForAllFormats;
            FlagStore manager = settings.flags;
            if ((Boolean) manager.get(allFormatsFlag)) {
                shouldLoad = true;
            } else {
                // Without the all-formats flag, one of these four format names must be present;
                // other formats leave shouldLoad false.
                Set formats = owner.adFormats;
                if (formats.contains("rewarded") || formats.contains("interstitial")
                        || formats.contains("native") || formats.contains("banner")) {
                    shouldLoad = true;
                }
            }
            if (shouldLoad) {
                BooleanFlag enableFlag = isOmidEnabled;
                AppGlobals app = AppGlobals.instance;
                app.omidManager.getClass();
                String version = null;
                // The enable flag is read a second time here, so a value changed between the two
                // reads can still produce a null version.
                if ((Boolean) manager.get(enableFlag)) {
                    try {
                        version = "a.1.4.8-google_20230803";
                    } catch (RuntimeException e) {
                        app.crashReporter.report("omid exception", e);
                    }
                }
                return new OmidVersionSignal(version);
            }
        }
        // Reached when the OMID flag is off or no format qualifies.
        return new OmidVersionSignal(null);
    }
}
