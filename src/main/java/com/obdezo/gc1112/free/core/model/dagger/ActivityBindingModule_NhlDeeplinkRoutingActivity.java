package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.deeplink.viewcontrollers.activities.NhlDeeplinkRoutingActivity;

import dagger.Binds;
import dagger.Subcomponent;

import unnamed.NhlDeeplinkRoutingActivityModule;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * The routing activity's subcomponent also carries its own module, which keeps the deep-link
 * routing bindings local to this activity.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = ActivityBindingModule_NhlDeeplinkRoutingActivity.NhlDeeplinkRoutingActivitySubcomponent.class)
public abstract class ActivityBindingModule_NhlDeeplinkRoutingActivity {

    private ActivityBindingModule_NhlDeeplinkRoutingActivity() {}

    @Binds
    @IntoMap
    @ClassKey(NhlDeeplinkRoutingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NhlDeeplinkRoutingActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = NhlDeeplinkRoutingActivityModule.class)
    public interface NhlDeeplinkRoutingActivitySubcomponent extends AndroidInjector<NhlDeeplinkRoutingActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NhlDeeplinkRoutingActivity> {
        }
    }
}
