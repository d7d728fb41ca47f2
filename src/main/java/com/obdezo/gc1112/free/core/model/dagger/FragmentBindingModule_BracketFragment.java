package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.playoffs.viewcontrollers.fragment.BracketFragment;
import com.obdezo.core.model.dagger.FragmentScope;
import com.obdezo.gc1112.free.playoffs.dagger.modules.BracketFragmentModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the Bracket subcomponent with the parent component.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_BracketFragment.BracketFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BracketFragment
{
	private FragmentBindingModule_BracketFragment()
	{
	}
	
	/**
	 * Exposes the subcomponent factory as an AndroidInjector.Factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(BracketFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BracketFragmentSubcomponent.Factory factory);
	
	/**
	 * This subcomponent uses FragmentScope, not ActivityScope, so scoped BracketFragmentModule
	 * bindings must carry FragmentScope to match.
	 */
	@FragmentScope
	@Subcomponent(modules = BracketFragmentModule.class)
	public interface BracketFragmentSubcomponent extends AndroidInjector<BracketFragment> {
		@Override
		void inject(BracketFragment instance);
		
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<BracketFragment> {
			@Override
			AndroidInjector<BracketFragment> create(@BindsInstance BracketFragment object);
		}
	}
}
