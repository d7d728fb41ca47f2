package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubPageDialogFragment;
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
 * Registers the ClubPageDialog subcomponent with the parent component.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_ClubPageDialogFragment.ClubPageDialogFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ClubPageDialogFragment
{
	private FragmentBindingModule_ClubPageDialogFragment()
	{
	}
	
	/**
	 * Exposes the subcomponent factory as an AndroidInjector.Factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(ClubPageDialogFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClubPageDialogFragmentSubcomponent.Factory factory);
	
	/**
	 * No modules are listed, so dependencies come only from the parent or from the bound instance.
	 */
	@ActivityScope
	@Subcomponent
	public interface ClubPageDialogFragmentSubcomponent extends AndroidInjector<ClubPageDialogFragment> {
		@Override
		void inject(ClubPageDialogFragment instance);
		
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ClubPageDialogFragment> {
			@Override
			AndroidInjector<ClubPageDialogFragment> create(@BindsInstance ClubPageDialogFragment object);
		}
	}
}
