package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.gameCenter.web.viewcontrollers.GameCenterWebViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;

import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers a subcomponent for GameCenterWebViewFragment marked with ActivityScope rather than
 * FragmentScope; the fragment is also injectable through BaseApplicationComponent.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_GameCenterWebViewFragment.GameCenterWebViewFragmentSubcomponent.class)
public abstract class FragmentBindingModule_GameCenterWebViewFragment {
    /**
     * Private constructor, so the module only carries declarations.
     */
    private FragmentBindingModule_GameCenterWebViewFragment() {
    }

    /**
     * Exposes the subcomponent builder as this fragment's injector factory.
     */
    @Binds
    @IntoMap
    @ClassKey(GameCenterWebViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GameCenterWebViewFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface GameCenterWebViewFragmentSubcomponent extends AndroidInjector<GameCenterWebViewFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GameCenterWebViewFragment> {
        }
    }
}
