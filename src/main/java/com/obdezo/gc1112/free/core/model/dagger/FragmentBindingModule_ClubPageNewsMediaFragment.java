package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageNewsMediaFragment;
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
 * Registers the ClubPageNewsMedia subcomponent with the parent component.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_ClubPageNewsMediaFragment.ClubPageNewsMediaFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ClubPageNewsMediaFragment
{
	private FragmentBindingModule_ClubPageNewsMediaFragment()
	{
	}
	
	/**
	 * Exposes the subcomponent factory as an AndroidInjector.Factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(ClubPageNewsMediaFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClubPageNewsMediaFragmentSubcomponent.Factory factory);
	
	/**
	 * No modules are listed, so dependencies come from the parent graph or from the bound
	 * instance.
	 */
	@ActivityScope
	@Subcomponent
	public interface ClubPageNewsMediaFragmentSubcomponent extends AndroidInjector<ClubPageNewsMediaFragment> {
		@Override
		void inject(ClubPageNewsMediaFragment instance);
		
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ClubPageNewsMediaFragment> {
			@Override
			AndroidInjector<ClubPageNewsMediaFragment> create(@BindsInstance ClubPageNewsMediaFragment object);
		}
	}
}
