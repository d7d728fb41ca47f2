package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardTabletPagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers a subcomponent for ScoreboardTabletPagerFragment. It uses ActivityScope, so its scoped
 * bindings live as long as this subcomponent.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_ScoreboardTabletPagerFragment.ScoreboardTabletPagerFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ScoreboardTabletPagerFragment {
    /**
     * Private constructor, so the module is never instantiated.
     */
    private FragmentBindingModule_ScoreboardTabletPagerFragment() {
    }

    /**
     * Exposes the subcomponent builder as the injector factory for the pager fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(ScoreboardTabletPagerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScoreboardTabletPagerFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface ScoreboardTabletPagerFragmentSubcomponent extends AndroidInjector<ScoreboardTabletPagerFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScoreboardTabletPagerFragment> {
        }
    }
}
