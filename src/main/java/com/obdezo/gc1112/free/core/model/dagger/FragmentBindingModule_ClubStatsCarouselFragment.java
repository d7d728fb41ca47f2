package com.obdezo.gc1112.free.core.model.dagger;

import com.obdezo.gc1112.free.club.viewcontrollers.fragments.ClubStatsCarouselFragment;
import com.obdezo.core.model.dagger.ActivityScope;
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
 * Registers the ClubStatsCarousel subcomponent with the parent component.
 */
@Generated("dagger.android.processor.AndroidProcessor")
@Module(subcomponents = FragmentBindingModule_ClubStatsCarouselFragment.ClubStatsCarouselFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ClubStatsCarouselFragment
{
	private FragmentBindingModule_ClubStatsCarouselFragment()
	{
	}
	
	/**
	 * Exposes the subcomponent factory as an AndroidInjector.Factory.
	 */
	@Binds
	@IntoMap
	@ClassKey(ClubStatsCarouselFragment.class)
	abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClubStatsCarouselFragmentSubcomponent.Factory factory);
	
	/**
	 * Only StatsModule is installed, so ClubPageModule bindings are unavailable here unless the
	 * parent supplies them.
	 */
	@ActivityScope
	@Subcomponent(modules = { StatsModule.class })
	public interface ClubStatsCarouselFragmentSubcomponent extends AndroidInjector<ClubStatsCarouselFragment> {
		@Override
		void inject(ClubStatsCarouselFragment instance);
		
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<ClubStatsCarouselFragment> {
			@Override
			AndroidInjector<ClubStatsCarouselFragment> create(@BindsInstance ClubStatsCarouselFragment object);
		}
	}
}
