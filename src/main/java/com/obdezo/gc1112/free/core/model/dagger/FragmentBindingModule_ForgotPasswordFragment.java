package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.settings.viewControllers.fragments.ForgotPasswordFragment;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.settings.dagger.modules.ForgotPasswordModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the ForgotPassword subcomponent with the parent component.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ForgotPasswordFragment
{
	private FragmentBindingModule_ForgotPasswordFragment()
	{
	}
	
	/**
	 * Exposes the subcomponent factory as an AndroidInjector.Factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(ForgotPasswordFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForgotPasswordFragmentSubcomponent.Factory factory);
	
	/**
	 * ActivityScope bindings from ForgotPasswordModule are shared within one subcomponent
	 * instance.
	 */
	@ActivityScope
	@Subcomponent(modules = { ForgotPasswordModule.class })
	public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
		@Override
		void inject(ForgotPasswordFragment instance);
		
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ForgotPasswordFragment> {
			@Override
			AndroidInjector<ForgotPasswordFragment> create(@BindsInstance ForgotPasswordFragment object);
		}
	}
}
