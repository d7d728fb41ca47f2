package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsTeamsCategoryFragment;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsTeamsCategoryFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the subcomponent that injects with bindings from StatsTeamsCategoryFragmentModule.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = FragmentBindingModule_StatsTeamsCategoryFragment.StatsTeamsCategoryFragmentSubcomponent.class)
public abstract class FragmentBindingModule_StatsTeamsCategoryFragment {
    private FragmentBindingModule_StatsTeamsCategoryFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(StatsTeamsCategoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatsTeamsCategoryFragmentSubcomponent.Factory builder);

    /**
     * ActivityScope subcomponent; bindings scoped in StatsTeamsCategoryFragmentModule are built
     * once per instance.
     */
    @ActivityScope
    @Subcomponent(modules = StatsTeamsCategoryFragmentModule.class)
    public interface StatsTeamsCategoryFragmentSubcomponent extends AndroidInjector<StatsTeamsCategoryFragment> {
        @Override
        void inject(StatsTeamsCategoryFragment instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StatsTeamsCategoryFragment> {
            @Override
            AndroidInjector<StatsTeamsCategoryFragment> create(@BindsInstance StatsTeamsCategoryFragment instance);
        }
    }
}
