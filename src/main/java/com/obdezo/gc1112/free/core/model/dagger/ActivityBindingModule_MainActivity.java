package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.nav.MainActivity;
import com.obdezo.core.dagger.CoreActivityModule;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.core.purchase.dagger.module.PurchaseModule;
import com.obdezo.gc1112.free.appreview.AppReviewModule;
import com.obdezo.gc1112.free.appstart.AppStartModule;
import com.obdezo.gc1112.free.nav.NavModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the subcomponent with the installing component so the parent can create it on demand.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = ActivityBindingModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_MainActivity {

    private ActivityBindingModule_MainActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

    /**
     * Five modules share one ActivityScope graph. A type bound in two of them is a duplicate
     * binding and fails the build.
     */
    @ActivityScope
    @Subcomponent(modules = {NavModule.class, AppStartModule.class, AppReviewModule.class, CoreActivityModule.class, PurchaseModule.class})
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        @Override
        void inject(MainActivity instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {
            /**
             * The passed instance is bound and visible to all five modules.
             */
            @Override
            AndroidInjector<MainActivity> create(@BindsInstance MainActivity instance);
        }
    }
}
