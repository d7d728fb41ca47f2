package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubMoreFragment;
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
 * Registers the ClubMore subcomponent with the parent component.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_ClubMoreFragment.ClubMoreFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ClubMoreFragment
{
	private FragmentBindingModule_ClubMoreFragment()
	{
	}
	
	/**
	 * Exposes the subcomponent factory as an AndroidInjector.Factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(ClubMoreFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClubMoreFragmentSubcomponent.Factory factory);
	
	/**
	 * No modules are listed, so dependencies come from the parent or from the bound instance.
	 */
	@ActivityScope
	@Subcomponent
	public interface ClubMoreFragmentSubcomponent extends AndroidInjector<ClubMoreFragment> {
		@Override
		void inject(ClubMoreFragment instance);
		
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ClubMoreFragment> {
			@Override
			AndroidInjector<ClubMoreFragment> create(@BindsInstance ClubMoreFragment object);
		}
	}
}
