package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageFragment;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.club.dagger.modules.ClubPageModule;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the ClubPage subcomponent with the parent component.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_ClubPageFragment.ClubPageFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ClubPageFragment
{
	private FragmentBindingModule_ClubPageFragment()
	{
	}
	
	/**
	 * Exposes the subcomponent factory as an AndroidInjector.Factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(ClubPageFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClubPageFragmentSubcomponent.Factory factory);
	
	/**
	 * ClubPageModule and StatsModule are combined here, so a type bound in both would be a
	 * duplicate binding.
	 */
	@ActivityScope
	@Subcomponent(modules = { ClubPageModule.class, StatsModule.class })
	public interface ClubPageFragmentSubcomponent extends AndroidInjector<ClubPageFragment> {
		@Override
		void inject(ClubPageFragment instance);
		
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ClubPageFragment> {
			@Override
			AndroidInjector<ClubPageFragment> create(@BindsInstance ClubPageFragment object);
		}
	}
}
