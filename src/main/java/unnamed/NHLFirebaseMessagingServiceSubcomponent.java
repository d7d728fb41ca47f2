package unnamed;

import com.obdezo.gc1112.free.pushnotification.services.NHLFirebaseMessagingService;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects the push message service, in the dagger-android form: the application component's
 * injector map holds its Factory under NHLFirebaseMessagingService.
 */
@Subcomponent
public interface NHLFirebaseMessagingServiceSubcomponent extends AndroidInjector<NHLFirebaseMessagingService> {
    @Override
    void inject(NHLFirebaseMessagingService instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NHLFirebaseMessagingService> {
        @Override
        AndroidInjector<NHLFirebaseMessagingService> create(@BindsInstance NHLFirebaseMessagingService instance);
    }
}
