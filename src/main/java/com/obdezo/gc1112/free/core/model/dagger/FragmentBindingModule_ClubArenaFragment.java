package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubArenaFragment;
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
 * Registers the ClubArena subcomponent with the parent component.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_ClubArenaFragment.ClubArenaFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ClubArenaFragment
{
	private FragmentBindingModule_ClubArenaFragment()
	{
	}
	
	/**
	 * Exposes the subcomponent factory as an AndroidInjector.Factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(ClubArenaFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClubArenaFragmentSubcomponent.Factory factory);
	
	/**
	 * No modules are listed, so every dependency is resolved from the parent or from the bound
	 * instance.
	 */
	@ActivityScope
	@Subcomponent
	public interface ClubArenaFragmentSubcomponent extends AndroidInjector<ClubArenaFragment> {
		@Override
		void inject(ClubArenaFragment instance);
		
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ClubArenaFragment> {
			@Override
			AndroidInjector<ClubArenaFragment> create(@BindsInstance ClubArenaFragment object);
		}
	}
}
