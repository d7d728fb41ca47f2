package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsTeamsFragment;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsTeamsFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the subcomponent that injects with bindings from StatsTeamsFragmentModule.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = FragmentBindingModule_StatsTeamsFragment.StatsTeamsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_StatsTeamsFragment {
    private FragmentBindingModule_StatsTeamsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(StatsTeamsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatsTeamsFragmentSubcomponent.Factory builder);

    /**
     * Scoped bindings from StatsTeamsFragmentModule live as long as one ActivityScope subcomponent
     * instance.
     */
    @ActivityScope
    @Subcomponent(modules = StatsTeamsFragmentModule.class)
    public interface StatsTeamsFragmentSubcomponent extends AndroidInjector<StatsTeamsFragment> {
        @Override
        void inject(StatsTeamsFragment instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StatsTeamsFragment> {
            @Override
            AndroidInjector<StatsTeamsFragment> create(@BindsInstance StatsTeamsFragment instance);
        }
    }
}
