package com.obdezo.gc1112.free.club.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.gc1112.free.club.data.TeamResourceHelper;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills in the injected fields of ClubPageMediaAdapter. The supertype's members are injected
 * first, then each field is taken from its own provider.
 */
public final class ClubPageMediaAdapter_MembersInjector
		implements MembersInjector<ClubPageMediaAdapter> {
	private final MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> supertypeInjector;
	private final Provider<TeamResourceHelper> resourceHelperProvider;
	private final Provider<NHLImageUtil> nhlImageUtilProvider;
	private final Provider<OverrideStrings> overrideStringsProvider;

	public ClubPageMediaAdapter_MembersInjector(
			MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> supertypeInjector,
			Provider<TeamResourceHelper> resourceHelperProvider,
			Provider<NHLImageUtil> nhlImageUtilProvider,
			Provider<OverrideStrings> overrideStringsProvider) {
		assert supertypeInjector != null;
		this.supertypeInjector = supertypeInjector;
		assert resourceHelperProvider != null;
		this.resourceHelperProvider = resourceHelperProvider;
		assert nhlImageUtilProvider != null;
		this.nhlImageUtilProvider = nhlImageUtilProvider;
		assert overrideStringsProvider != null;
		this.overrideStringsProvider = overrideStringsProvider;
	}

	@Override
	public void injectMembers(ClubPageMediaAdapter instance) {
		// A null instance is rejected explicitly, so the error comes at the point of injection.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		supertypeInjector.injectMembers(instance);
		// A fresh get() is made on every injection, so whether instances are shared depends on
		// each provider's scope.
		instance.resourceHelper = resourceHelperProvider.get();
		instance.nhlImageUtil = nhlImageUtilProvider.get();
		instance.overrideStrings = overrideStringsProvider.get();
	}

	public static MembersInjector<ClubPageMediaAdapter> create(
			MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> supertypeInjector,
			Provider<TeamResourceHelper> resourceHelperProvider,
			Provider<NHLImageUtil> nhlImageUtilProvider,
			Provider<OverrideStrings> overrideStringsProvider) {
		return new ClubPageMediaAdapter_MembersInjector(supertypeInjector, resourceHelperProvider,
				nhlImageUtilProvider, overrideStringsProvider);
	}
}
