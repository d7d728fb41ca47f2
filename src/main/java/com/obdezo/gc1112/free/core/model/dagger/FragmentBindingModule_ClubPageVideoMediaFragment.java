package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageVideoMediaFragment;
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
 * Registers the ClubPageVideoMedia subcomponent with the parent component.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_ClubPageVideoMediaFragment.ClubPageVideoMediaFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ClubPageVideoMediaFragment
{
	private FragmentBindingModule_ClubPageVideoMediaFragment()
	{
	}
	
	/**
	 * Exposes the subcomponent factory as an AndroidInjector.Factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(ClubPageVideoMediaFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClubPageVideoMediaFragmentSubcomponent.Factory factory);
	
	/**
	 * No modules are listed, so dependencies come from the parent graph or from the bound
	 * instance.
	 */
	@ActivityScope
	@Subcomponent
	public interface ClubPageVideoMediaFragmentSubcomponent extends AndroidInjector<ClubPageVideoMediaFragment> {
		@Override
		void inject(ClubPageVideoMediaFragment instance);
		
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ClubPageVideoMediaFragment> {
			@Override
			AndroidInjector<ClubPageVideoMediaFragment> create(@BindsInstance ClubPageVideoMediaFragment object);
		}
	}
}
