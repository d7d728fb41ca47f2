package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsFiltersTeamsFragment;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsFiltersTeamsFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Declares the subcomponent so that a parent component including this module can create it.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = FragmentBindingModule_StatsFiltersTeamsFragment.StatsFiltersTeamsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_StatsFiltersTeamsFragment {
    private FragmentBindingModule_StatsFiltersTeamsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(StatsFiltersTeamsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatsFiltersTeamsFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent carries ActivityScope, so scoped bindings from its module live for one
     * subcomponent instance.
     */
    @ActivityScope
    @Subcomponent(modules = StatsFiltersTeamsFragmentModule.class)
    public interface StatsFiltersTeamsFragmentSubcomponent extends AndroidInjector<StatsFiltersTeamsFragment> {
        @Override
        void inject(StatsFiltersTeamsFragment instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StatsFiltersTeamsFragment> {
            @Override
            AndroidInjector<StatsFiltersTeamsFragment> create(@BindsInstance StatsFiltersTeamsFragment instance);
        }
    }
}
