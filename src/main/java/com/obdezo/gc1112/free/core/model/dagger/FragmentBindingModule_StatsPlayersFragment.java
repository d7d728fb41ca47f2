package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsPlayersFragment;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsPlayersFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the subcomponent that injects with bindings from StatsPlayersFragmentModule.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = FragmentBindingModule_StatsPlayersFragment.StatsPlayersFragmentSubcomponent.class)
public abstract class FragmentBindingModule_StatsPlayersFragment {
    private FragmentBindingModule_StatsPlayersFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(StatsPlayersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatsPlayersFragmentSubcomponent.Factory builder);

    /**
     * ActivityScope means scoped bindings in StatsPlayersFragmentModule are cached per
     * subcomponent.
     */
    @ActivityScope
    @Subcomponent(modules = StatsPlayersFragmentModule.class)
    public interface StatsPlayersFragmentSubcomponent extends AndroidInjector<StatsPlayersFragment> {
        @Override
        void inject(StatsPlayersFragment instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StatsPlayersFragment> {
            @Override
            AndroidInjector<StatsPlayersFragment> create(@BindsInstance StatsPlayersFragment instance);
        }
    }
}
