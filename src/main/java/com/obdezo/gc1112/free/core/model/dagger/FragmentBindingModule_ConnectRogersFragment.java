package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.connect.ConnectRogersFragment;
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
 * Registers the ConnectRogers subcomponent with the parent component.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_ConnectRogersFragment.ConnectRogersFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ConnectRogersFragment
{
	private FragmentBindingModule_ConnectRogersFragment()
	{
	}
	
	/**
	 * Exposes the subcomponent factory as an AndroidInjector.Factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(ConnectRogersFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConnectRogersFragmentSubcomponent.Factory factory);
	
	/**
	 * No modules are listed, so dependencies come only from the parent or from the bound instance.
	 */
	@ActivityScope
	@Subcomponent
	public interface ConnectRogersFragmentSubcomponent extends AndroidInjector<ConnectRogersFragment> {
		@Override
		void inject(ConnectRogersFragment instance);
		
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ConnectRogersFragment> {
			@Override
			AndroidInjector<ConnectRogersFragment> create(@BindsInstance ConnectRogersFragment object);
		}
	}
}
