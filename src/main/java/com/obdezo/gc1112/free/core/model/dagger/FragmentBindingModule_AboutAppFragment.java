package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.settings.viewControllers.fragments.AboutAppFragment;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.settings.dagger.modules.AboutAppModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the AboutApp subcomponent so the parent component can build one injector for each
 * injected instance.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_AboutAppFragment.AboutAppFragmentSubcomponent.class)
public abstract class FragmentBindingModule_AboutAppFragment
{
	private FragmentBindingModule_AboutAppFragment()
	{
	}
	
	/**
	 * Contributes the subcomponent factory to the class-keyed AndroidInjector.Factory map.
	 */
	@Binds
	@IntoMap
	@ClassKey(AboutAppFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutAppFragmentSubcomponent.Factory factory);
	
	/**
	 * ActivityScope bindings from AboutAppModule are shared within one subcomponent instance.
	 */
	@ActivityScope
	@Subcomponent(modules = AboutAppModule.class)
	public interface AboutAppFragmentSubcomponent extends AndroidInjector<AboutAppFragment> {
		@Override
		void inject(AboutAppFragment instance);
		
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<AboutAppFragment> {
			@Override
			AndroidInjector<AboutAppFragment> create(@BindsInstance AboutAppFragment object);
		}
	}
}
