package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsMainFragment;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the subcomponent that supplies the main stats screen with StatsModule bindings.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = FragmentBindingModule_StatsMainFragment.StatsMainFragmentSubcomponent.class)
public abstract class FragmentBindingModule_StatsMainFragment {
    private FragmentBindingModule_StatsMainFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(StatsMainFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatsMainFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent is ActivityScope, so StatsModule's scoped objects are built once per
     * created subcomponent.
     */
    @ActivityScope
    @Subcomponent(modules = StatsModule.class)
    public interface StatsMainFragmentSubcomponent extends AndroidInjector<StatsMainFragment> {
        @Override
        void inject(StatsMainFragment instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StatsMainFragment> {
            @Override
            AndroidInjector<StatsMainFragment> create(@BindsInstance StatsMainFragment instance);
        }
    }
}
