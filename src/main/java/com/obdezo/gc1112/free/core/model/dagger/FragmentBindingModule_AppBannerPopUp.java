package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.livenow.views.AppBannerPopUp;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.livenow.dagger.AppBannerPopUpModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the AppBannerPopUp subcomponent with the parent component.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_AppBannerPopUp.AppBannerPopUpSubcomponent.class)
public abstract class FragmentBindingModule_AppBannerPopUp
{
	private FragmentBindingModule_AppBannerPopUp()
	{
	}
	
	/**
	 * Exposes the subcomponent factory as an AndroidInjector.Factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(AppBannerPopUp.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppBannerPopUpSubcomponent.Factory factory);
	
	/**
	 * Bindings from AppBannerPopUpModule marked ActivityScope live as long as one subcomponent
	 * instance.
	 */
	@ActivityScope
	@Subcomponent(modules = AppBannerPopUpModule.class)
	public interface AppBannerPopUpSubcomponent extends AndroidInjector<AppBannerPopUp> {
		@Override
		void inject(AppBannerPopUp instance);
		
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<AppBannerPopUp> {
			@Override
			AndroidInjector<AppBannerPopUp> create(@BindsInstance AppBannerPopUp object);
		}
	}
}
