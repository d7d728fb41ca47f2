/*
 * Supplier that reads the current PreferenceValues on each zzb call and returns a new
 * PreferenceWrapper around them.
 */
package app.ads2;

public final class WrapperProvider implements Supplier {
    public final Provider source;

    public WrapperProvider(PreferenceSource source) {
        this.source = source;
    }

    @Override
    public final Object zzb() {
        PreferenceValues settings = ((PreferenceSource) this.source).zzb();
        PreferenceWrapper wrapper = new PreferenceWrapper(settings);
        return wrapper;
    }
}
