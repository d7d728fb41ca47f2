package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.connect.ConnectUsFragment;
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
 * Registers the ConnectUs subcomponent with the parent component.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_ConnectUsFragment.ConnectUsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ConnectUsFragment
{
	private FragmentBindingModule_ConnectUsFragment()
	{
	}
	
	/**
	 * Exposes the subcomponent factory as an AndroidInjector.Factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(ConnectUsFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConnectUsFragmentSubcomponent.Factory factory);
	
	/**
	 * No modules are listed, so dependencies come from the parent or from the bound instance.
	 */
	@ActivityScope
	@Subcomponent
	public interface ConnectUsFragmentSubcomponent extends AndroidInjector<ConnectUsFragment> {
		@Override
		void inject(ConnectUsFragment instance);
		
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ConnectUsFragment> {
			@Override
			AndroidInjector<ConnectUsFragment> create(@BindsInstance ConnectUsFragment object);
		}
	}
}
