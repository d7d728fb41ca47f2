package com.belrelia.sdk.ui.base.utils

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A property delegate that creates a service on first access and keeps it in the shared services map.
 */
internal class ServiceDelegate<T : Any>(
    name: String? = null,
    clazz: KClass<T>,
    private val services: HashMap<ServiceLocatorKey, Any>,
    private val factory: () -> T,
    private val sync: Any
) : ReadOnlyProperty<Any?, T> {

    /**
     * A null name and an empty name map to the same key, so both share one instance per class.
     */
    private val mapKey = ServiceLocatorKey(name ?: "", clazz)

    /**
     * Lookup and creation happen under one lock, so concurrent first accesses build the service
     * only once.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        var result: T?
        synchronized(sync) {
            result = services[mapKey] as? T
                ?: factory().also { services[mapKey] = it }
        }
        return result as T
    }

}
