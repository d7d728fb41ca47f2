package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.onboarding.viewcontrollers.activities.OnBoardingFavoriteTeamActivity;
import com.obdezo.core.model.dagger.ActivityScope;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the subcomponent with the installing component. With no modules, every dependency must
 * come from the parent or the bound instance.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_OnBoardingFavoriteTeamActivity.OnBoardingFavoriteTeamActivitySubcomponent.class)
public abstract class ActivityBindingModule_OnBoardingFavoriteTeamActivity {

    private ActivityBindingModule_OnBoardingFavoriteTeamActivity() {
    }

    /**
     * Exposes the subcomponent factory under the wildcard injector-factory type.
     */
    @Binds
    @IntoMap
    @ClassKey(OnBoardingFavoriteTeamActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnBoardingFavoriteTeamActivitySubcomponent.Factory builder);

    @ActivityScope
    @Subcomponent()
    public interface OnBoardingFavoriteTeamActivitySubcomponent extends AndroidInjector<OnBoardingFavoriteTeamActivity> {

        @Override
        void inject(OnBoardingFavoriteTeamActivity instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnBoardingFavoriteTeamActivity> {
            /**
             * The passed instance becomes injectable within the subcomponent.
             */
            @Override
            AndroidInjector<OnBoardingFavoriteTeamActivity> create(@BindsInstance OnBoardingFavoriteTeamActivity instance);
        }
    }
}
