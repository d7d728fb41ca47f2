package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.club.viewcontrollers.fragments.FavFollowDialogFragment;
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
 * The subcomponent is named FavFollowDialogFragmentSubcomponent, not FollowDialog, so references
 * must use that name.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_FollowDialogFragment.FavFollowDialogFragmentSubcomponent.class)
public abstract class FragmentBindingModule_FollowDialogFragment
{
	private FragmentBindingModule_FollowDialogFragment()
	{
	}
	
	/**
	 * Exposes the subcomponent factory as an AndroidInjector.Factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(FavFollowDialogFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavFollowDialogFragmentSubcomponent.Factory factory);
	
	/**
	 * No modules are listed, so dependencies come from the parent graph or from the bound
	 * instance.
	 */
	@ActivityScope
	@Subcomponent
	public interface FavFollowDialogFragmentSubcomponent extends AndroidInjector<FavFollowDialogFragment> {
		@Override
		void inject(FavFollowDialogFragment instance);
		
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<FavFollowDialogFragment> {
			@Override
			AndroidInjector<FavFollowDialogFragment> create(@BindsInstance FavFollowDialogFragment object);
		}
	}
}
