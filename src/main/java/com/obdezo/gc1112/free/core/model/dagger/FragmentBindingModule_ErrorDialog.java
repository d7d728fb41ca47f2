package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.core.error.ErrorDialog;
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
 * Registers the ErrorDialog subcomponent with the parent component.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_ErrorDialog.ErrorDialogSubcomponent.class)
public abstract class FragmentBindingModule_ErrorDialog
{
	private FragmentBindingModule_ErrorDialog()
	{
	}
	
	/**
	 * Exposes the subcomponent factory as an AndroidInjector.Factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(ErrorDialog.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ErrorDialogSubcomponent.Factory factory);
	
	/**
	 * No modules are listed, so dependencies come from the parent or from the bound instance.
	 */
	@ActivityScope
	@Subcomponent
	public interface ErrorDialogSubcomponent extends AndroidInjector<ErrorDialog> {
		@Override
		void inject(ErrorDialog instance);
		
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ErrorDialog> {
			@Override
			AndroidInjector<ErrorDialog> create(@BindsInstance ErrorDialog object);
		}
	}
}
