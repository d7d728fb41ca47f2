package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubListFragment;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.club.dagger.modules.ClubListFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the ClubList subcomponent with the parent component.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_ClubListFragment.ClubListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ClubListFragment
{
	private FragmentBindingModule_ClubListFragment()
	{
	}
	
	/**
	 * Exposes the subcomponent factory as an AndroidInjector.Factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(ClubListFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClubListFragmentSubcomponent.Factory factory);
	
	/**
	 * ActivityScope bindings from ClubListFragmentModule are shared within one subcomponent
	 * instance.
	 */
	@ActivityScope
	@Subcomponent(modules = ClubListFragmentModule.class)
	public interface ClubListFragmentSubcomponent extends AndroidInjector<ClubListFragment> {
		@Override
		void inject(ClubListFragment instance);
		
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ClubListFragment> {
			@Override
			AndroidInjector<ClubListFragment> create(@BindsInstance ClubListFragment object);
		}
	}
}
