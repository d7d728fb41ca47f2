package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.ticketmaster.view.TicketMasterHostActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers a subcomponent that injects TicketMasterHostActivity without extra modules.
 * BaseApplicationComponent also declares an inject method for this activity, so two injection
 * paths exist.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_TicketMasterHostActivityc.TicketMasterHostActivitySubcomponent.class)
public abstract class ActivityBindingModule_TicketMasterHostActivityc {
    /**
     * Private constructor, so the module is never instantiated.
     */
    private ActivityBindingModule_TicketMasterHostActivityc() {
    }

    /**
     * Exposes the subcomponent builder as the injector factory for this activity.
     */
    @Binds
    @IntoMap
    @ClassKey(TicketMasterHostActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TicketMasterHostActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface TicketMasterHostActivitySubcomponent extends AndroidInjector<TicketMasterHostActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TicketMasterHostActivity> {
        }
    }
}
