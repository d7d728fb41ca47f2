/*
 * Creates a new SignalCollector on every get by pulling one value from each of its eight providers
 * and adding the default AdExecutor. The constructor only stores the providers and resolves
 * nothing, so each get sees whatever the providers return at that moment.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcei;

import java.util.Set;

import app.measurement.Checks;

public final class SignalCollectorProvider implements Factory {
    public final Provider signalsSource;
    public final Provider adSource;
    public final Provider timeSource;
    public final Provider configSource;
    public final Provider networkSource;
    public final Provider userSource;
    public final Provider deviceSource;
    public final Provider contextSource;
    public Provider cache;

    public SignalCollectorProvider(SignalSetFactory signalsSource,
                                    AdRequestInfoFactory adSource,
                                    DelegateProvider timeSource,
                                    DelegateProvider configSource,
                                    VersionModule networkSource,
                                    SharedProvider userSource,
                                    DelegateProvider deviceSource,
                                    ContextModule contextSource) {
        AbsentValue absent = AbsentValues.INSTANCE;

        this.signalsSource = signalsSource;
        this.adSource = adSource;
        this.timeSource = timeSource;
        this.configSource = configSource;
        this.networkSource = networkSource;
        this.userSource = userSource;
        this.deviceSource = deviceSource;
        this.contextSource = contextSource;
    }

    @Override
    public final SignalCollector get() {
        // get casts several providers back to concrete types. configSource is declared as a
        // DelegateProvider, so the object passed in must also be an AppInfoModule at run time, or
        // the cast throws ClassCastException.
        Set signalSet = ((SetProvider) ((SignalSetFactory) signalsSource).setProvider).get();
        SignalSet signals = new SignalSet(signalSet);
        AdRequestInfo adInfo = ((AdRequestInfoFactory) adSource).get();
        TimeSource timeProvider = (TimeSource) timeSource.get();
        AppInfo appInfo = ((AppInfoModule) configSource).provideAppInfo();
        zzcei simInfo = ((VersionModule) networkSource).provideVersion();
        GmsInfo gmsInfo = (GmsInfo) userSource.get();
        LocaleInfo localeInfo = (LocaleInfo) deviceSource.get();
        Context context = ((ContextModule) contextSource).provideContext();
        // The shared default executor is used here rather than one taken from a provider.
        AdExecutor executor = ThreadPools.DEFAULT;
        Checks.checkNotNull(executor);

        return new SignalCollector(
                signals, adInfo, timeProvider, appInfo, simInfo,
                gmsInfo, localeInfo,
                context,
                executor);
    }
}
