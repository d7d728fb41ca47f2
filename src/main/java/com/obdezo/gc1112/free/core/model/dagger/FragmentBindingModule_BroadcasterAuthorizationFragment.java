package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.video.viewcontrollers.BroadcasterAuthorizationFragment;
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
 * Registers the BroadcasterAuthorization subcomponent with the parent component.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_BroadcasterAuthorizationFragment.BroadcasterAuthorizationFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BroadcasterAuthorizationFragment
{
	private FragmentBindingModule_BroadcasterAuthorizationFragment()
	{
	}
	
	/**
	 * Exposes the subcomponent factory as an AndroidInjector.Factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(BroadcasterAuthorizationFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BroadcasterAuthorizationFragmentSubcomponent.Factory factory);
	
	/**
	 * No modules are listed, so every dependency must come from the parent graph or from the
	 * instance bound in create.
	 */
	@ActivityScope
	@Subcomponent
	public interface BroadcasterAuthorizationFragmentSubcomponent extends AndroidInjector<BroadcasterAuthorizationFragment> {
		@Override
		void inject(BroadcasterAuthorizationFragment instance);
		
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<BroadcasterAuthorizationFragment> {
			@Override
			AndroidInjector<BroadcasterAuthorizationFragment> create(@BindsInstance BroadcasterAuthorizationFragment object);
		}
	}
}
