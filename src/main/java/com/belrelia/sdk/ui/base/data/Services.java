/*
 * Application-wide locator that exposes a single LocationRepository through a delegated property
 * registered with ContextServiceLocator.service. The static block must stay below the INSTANCE
 * field, because static initializers run in textual order and both the service call and the
 * factory lambda read INSTANCE. The lambda passes the application context to
 * LocationRepositoryFactory.
 */
package com.belrelia.sdk.ui.base.data;

import com.belrelia.sdk.ui.base.data.repositories.LocationRepository;
import com.belrelia.sdk.ui.base.utils.ContextServiceLocator;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class Services extends ContextServiceLocator {
    /**
     * Element 0 is the property metadata handed to the delegate on each read in
     * getLocationRepository.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Services.class), "locationRepository", "getLocationRepository()Lcom/belrelia/sdk/ui/base/data/repositories/LocationRepository;"))};

    public static final Services INSTANCE = new Services();

    private static final ReadOnlyProperty locationRepository$delegate;

    static {
        LocationRepositoryFactory repositoryFactory = LocationRepositoryFactory.INSTANCE;
        locationRepository$delegate = INSTANCE.service(null, Reflection.getOrCreateKotlinClass(LocationRepository.class), () -> repositoryFactory.invoke(INSTANCE.getAppContext()));
    }

    private Services() {
    }

    public final LocationRepository getLocationRepository() {
        return (LocationRepository) locationRepository$delegate.getValue(this, $$delegatedProperties[0]);
    }
}
