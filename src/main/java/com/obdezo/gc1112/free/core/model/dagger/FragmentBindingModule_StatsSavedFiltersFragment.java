package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsSavedFiltersFragment;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsSavedFiltersFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the subcomponent that injects with bindings from StatsSavedFiltersFragmentModule.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = FragmentBindingModule_StatsSavedFiltersFragment.StatsSavedFiltersFragmentSubcomponent.class)
public abstract class FragmentBindingModule_StatsSavedFiltersFragment {
    private FragmentBindingModule_StatsSavedFiltersFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(StatsSavedFiltersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatsSavedFiltersFragmentSubcomponent.Factory builder);

    /**
     * Scoped bindings from StatsSavedFiltersFragmentModule are held for the life of one
     * ActivityScope subcomponent.
     */
    @ActivityScope
    @Subcomponent(modules = StatsSavedFiltersFragmentModule.class)
    public interface StatsSavedFiltersFragmentSubcomponent extends AndroidInjector<StatsSavedFiltersFragment> {
        @Override
        void inject(StatsSavedFiltersFragment instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StatsSavedFiltersFragment> {
            @Override
            AndroidInjector<StatsSavedFiltersFragment> create(@BindsInstance StatsSavedFiltersFragment instance);
        }
    }
}
