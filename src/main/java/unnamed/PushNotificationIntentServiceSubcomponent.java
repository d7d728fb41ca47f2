package unnamed;

import com.obdezo.gc1112.free.pushnotification.services.PushNotificationIntentService;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects the push notification command service, in the dagger-android form: the application component's
 * injector map holds its Factory under PushNotificationIntentService.
 */
@Subcomponent
public interface PushNotificationIntentServiceSubcomponent extends AndroidInjector<PushNotificationIntentService> {
    @Override
    void inject(PushNotificationIntentService instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PushNotificationIntentService> {
        @Override
        AndroidInjector<PushNotificationIntentService> create(@BindsInstance PushNotificationIntentService instance);
    }
}
