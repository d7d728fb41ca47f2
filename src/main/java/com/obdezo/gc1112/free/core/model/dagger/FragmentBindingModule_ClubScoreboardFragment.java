package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubScoreboardFragment;
import com.obdezo.core.model.dagger.ActivityScope;
import com.obdezo.gc1112.free.club.dagger.modules.ClubPageModule;
import com.obdezo.gc1112.free.stats.dagger.modules.StatsModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.annotation.processing.Generated;

/**
 * Registers the ClubScoreboard subcomponent with the parent component.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_ClubScoreboardFragment.ClubScoreboardFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ClubScoreboardFragment
{
	private FragmentBindingModule_ClubScoreboardFragment()
	{
	}
	
	/**
	 * Exposes the subcomponent factory as an AndroidInjector.Factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(ClubScoreboardFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClubScoreboardFragmentSubcomponent.Factory factory);
	
	/**
	 * This subcomponent uses the same module pair as the ClubPage subcomponent, so a change to
	 * either module affects both.
	 */
	@ActivityScope
	@Subcomponent(modules = { ClubPageModule.class, StatsModule.class })
	public interface ClubScoreboardFragmentSubcomponent extends AndroidInjector<ClubScoreboardFragment> {
		@Override
		void inject(ClubScoreboardFragment instance);
		
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ClubScoreboardFragment> {
			@Override
			AndroidInjector<ClubScoreboardFragment> create(@BindsInstance ClubScoreboardFragment object);
		}
	}
}
