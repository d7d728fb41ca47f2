package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.gameCenter.BoxScoreFragment;
import com.obdezo.core.model.dagger.FragmentScope;
import com.obdezo.gc1112.free.gameCenter.dagger.BoxScoreModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * The subcomponent is named BoxScoreFragmentSubcomponent, which differs from this module's name.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_GameCenterBoxScoreFragment.BoxScoreFragmentSubcomponent.class)
public abstract class FragmentBindingModule_GameCenterBoxScoreFragment
{
	private FragmentBindingModule_GameCenterBoxScoreFragment()
	{
	}
	
	/**
	 * Exposes the subcomponent factory as an AndroidInjector.Factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(BoxScoreFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BoxScoreFragmentSubcomponent.Factory factory);
	
	/**
	 * FragmentScope is used here, so scoped BoxScoreModule bindings must carry FragmentScope, not
	 * ActivityScope.
	 */
	@FragmentScope
	@Subcomponent(modules = BoxScoreModule.class)
	public interface BoxScoreFragmentSubcomponent extends AndroidInjector<BoxScoreFragment> {
		@Override
		void inject(BoxScoreFragment instance);
		
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<BoxScoreFragment> {
			@Override
			AndroidInjector<BoxScoreFragment> create(@BindsInstance BoxScoreFragment object);
		}
	}
}
