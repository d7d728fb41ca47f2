package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.stats.viewcontroller.fragments.StatsPlayersCategoryFragment;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsPlayersCategoryFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the subcomponent that builds injections from StatsPlayersCategoryFragmentModule.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = FragmentBindingModule_StatsPlayersCategoryFragment.StatsPlayersCategoryFragmentSubcomponent.class)
public abstract class FragmentBindingModule_StatsPlayersCategoryFragment {
    private FragmentBindingModule_StatsPlayersCategoryFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(StatsPlayersCategoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StatsPlayersCategoryFragmentSubcomponent.Factory builder);

    /**
     * Scoped bindings from StatsPlayersCategoryFragmentModule last as long as this ActivityScope
     * subcomponent instance.
     */
    @ActivityScope
    @Subcomponent(modules = StatsPlayersCategoryFragmentModule.class)
    public interface StatsPlayersCategoryFragmentSubcomponent extends AndroidInjector<StatsPlayersCategoryFragment> {
        @Override
        void inject(StatsPlayersCategoryFragment instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StatsPlayersCategoryFragment> {
            @Override
            AndroidInjector<StatsPlayersCategoryFragment> create(@BindsInstance StatsPlayersCategoryFragment instance);
        }
    }
}
