/*
 * Singleton function object that builds a new LocationRepository from a non-null Context; Services
 * uses it as the factory for its repository.
 */
package com.belrelia.sdk.ui.base.data;

import android.content.Context;

import com.belrelia.sdk.ui.base.data.repositories.LocationRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LocationRepositoryFactory extends Lambda<LocationRepository> implements Function1<Context, LocationRepository> {
    public static final LocationRepositoryFactory INSTANCE = new LocationRepositoryFactory();

    LocationRepositoryFactory() {
        // Arity 1 matches the single Context parameter taken by invoke.
        super(1);
    }

    public final LocationRepository invoke(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "it");
        return new LocationRepository(context);
    }
}
