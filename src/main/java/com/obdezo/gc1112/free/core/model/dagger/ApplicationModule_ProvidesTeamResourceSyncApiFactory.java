/*
 * Adapts the static ApplicationModule.providesTeamResourceSyncApi method to a Factory: the
 * constructor or create stores two providers, and get resolves one value from each, passes them to
 * the static method and returns its null-checked result.
 */
package com.obdezo.gc1112.free.core.model.dagger;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.gc1112.free.club.data.TeamResourceSyncApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TeamResourceSyncApi from its two dependencies through Factory.get,
 * building a new instance on each call.
 */
public final class ApplicationModule_ProvidesTeamResourceSyncApiFactory
		implements Factory<TeamResourceSyncApi>
{
	/**
	 * Only the providers are kept here, so no dependency is resolved until get runs.
	 */
	private final Provider<StringProvider>	overrideStringsProvider;

	private final Provider<OkHttpClient>	clientProvider;

	public ApplicationModule_ProvidesTeamResourceSyncApiFactory(
			final Provider<StringProvider> overrideStringsProvider,
			final Provider<OkHttpClient> clientProvider)
	{
		this.overrideStringsProvider = overrideStringsProvider;
		this.clientProvider = clientProvider;
	}

	/**
	 * Static factory method that does the same as calling the constructor directly.
	 */
	public static ApplicationModule_ProvidesTeamResourceSyncApiFactory create(
			final Provider<StringProvider> overrideStringsProvider,
			final Provider<OkHttpClient> clientProvider)
	{
		return new ApplicationModule_ProvidesTeamResourceSyncApiFactory(overrideStringsProvider,
				clientProvider);
	}

	/**
	 * The result of ApplicationModule.providesTeamResourceSyncApi is passed through
	 * Preconditions.checkNotNull before it is returned.
	 */
	public static TeamResourceSyncApi providesTeamResourceSyncApi(
			final StringProvider overrideStrings, final OkHttpClient client)
	{
		// checkNotNull throws a NullPointerException if the module method returns null, so a null
		// never reaches the injected code.
		return Preconditions.checkNotNull(ApplicationModule.providesTeamResourceSyncApi(overrideStrings, client));
	}

	@Override
	public TeamResourceSyncApi get()
	{
		// Both providers are queried again on each call, so their own scoping decides whether
		// instances are shared.
		return providesTeamResourceSyncApi(overrideStringsProvider.get(), clientProvider.get());
	}
}
