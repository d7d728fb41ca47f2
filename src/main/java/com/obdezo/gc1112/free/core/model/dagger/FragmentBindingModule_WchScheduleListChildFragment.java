package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchScheduleListChildFragment;
import com.obdezo.core.model.dagger.ActivityScope;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers a subcomponent without modules, so all injected values come from the parent graph.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@dagger.Module(subcomponents = FragmentBindingModule_WchScheduleListChildFragment.WchScheduleListChildFragmentSubcomponent.class)
public abstract class FragmentBindingModule_WchScheduleListChildFragment {
    private FragmentBindingModule_WchScheduleListChildFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(WchScheduleListChildFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WchScheduleListChildFragmentSubcomponent.Factory builder);

    /**
     * ActivityScope is declared without modules and must still fit the parent component's scope.
     */
    @ActivityScope
    @Subcomponent
    public interface WchScheduleListChildFragmentSubcomponent extends AndroidInjector<WchScheduleListChildFragment> {
        @Override
        void inject(WchScheduleListChildFragment instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WchScheduleListChildFragment> {
            @Override
            AndroidInjector<WchScheduleListChildFragment> create(@BindsInstance WchScheduleListChildFragment instance);
        }
    }
}
