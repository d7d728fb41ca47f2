package unnamed;

import com.obdezo.gc1112.free.geofence.services.GeofenceBroadcastReceiver;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects the geofence broadcast receiver, in the dagger-android form: the application component's
 * injector map holds its Factory under GeofenceBroadcastReceiver.
 */
@Subcomponent
public interface GeofenceBroadcastReceiverSubcomponent extends AndroidInjector<GeofenceBroadcastReceiver> {
    @Override
    void inject(GeofenceBroadcastReceiver instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GeofenceBroadcastReceiver> {
        @Override
        AndroidInjector<GeofenceBroadcastReceiver> create(@BindsInstance GeofenceBroadcastReceiver instance);
    }
}
