package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubInsiderFragment;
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
 * Registers the ClubInsider subcomponent with the parent component.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_ClubInsiderFragment.ClubInsiderFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ClubInsiderFragment
{
	private FragmentBindingModule_ClubInsiderFragment()
	{
	}
	
	/**
	 * Exposes the subcomponent factory as an AndroidInjector.Factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(ClubInsiderFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClubInsiderFragmentSubcomponent.Factory factory);
	
	/**
	 * No modules are listed, so dependencies come only from the parent graph or from the bound
	 * instance.
	 */
	@ActivityScope
	@Subcomponent
	public interface ClubInsiderFragmentSubcomponent extends AndroidInjector<ClubInsiderFragment> {
		@Override
		void inject(ClubInsiderFragment instance);
		
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ClubInsiderFragment> {
			@Override
			AndroidInjector<ClubInsiderFragment> create(@BindsInstance ClubInsiderFragment object);
		}
	}
}
