/*
 * Supplies a new SessionSettings on each zzb call, pairing the current SessionInfo with the
 * current SettingsSnapshot.
 */
package app.ads2;

import settings.SettingsSnapshot;

public final class PairProvider implements Supplier {
    public final Provider settingsProvider;
    public final Provider stateProvider;

    public PairProvider(ValueProvider stateSource, SettingsSource settingsSource) {
        this.stateProvider = stateSource;
        this.settingsProvider = settingsSource;
    }

    @Override
    public final Object zzb() {
        // The state provider is cast to SessionInfoProvider, so any other ValueProvider makes this
        // throw ClassCastException.
        SessionInfo state = ((SessionInfoProvider) this.stateProvider).zzb();
        SettingsSnapshot settings = ((SettingsSource) this.settingsProvider).zzb();
        SessionSettings pair = new SessionSettings(state, settings);
        return pair;
    }
}
