/*
 * Registers services in one map keyed by name and class under a single lock, and returns delegates
 * that share that map, lock and a factory.
 */
package com.belrelia.sdk.ui.base.utils

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass

open class BaseServiceLocator {

    private val sync = Any()
    private val services = HashMap<ServiceLocatorKey, Any>()

    operator fun plusAssign(service: Any) = put(service)

    @Suppress("UNCHECKED_CAST")
    fun put(service: Any, name: String = "") = synchronized(sync) {
        // Keyed by the runtime class of service, not any declared supertype.
        services[ServiceLocatorKey(name, service::class)] = service
    }

    fun release(clazz: KClass<out Any>? = null, name: String = ""): Unit = synchronized(sync) {
        when {
            clazz != null -> services.remove(ServiceLocatorKey(name, clazz))
            // filter builds a copy, so removing from services during forEach is allowed; with no
            // class and no name everything is cleared.
            name.isNotEmpty() -> services.filter { it.key.name == name }.forEach { (k, _) -> services.remove(k) }
            else -> services.clear()
        }
    }

    inline fun <reified T : Any> service(name: String? = null, noinline factory: () -> T): ReadOnlyProperty<Any, T> =
            service(name, T::class, factory)

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> service(name: String?, clazz: KClass<T>, factory: () -> T): ReadOnlyProperty<Any, T> =
            ServiceDelegate(name, clazz, services, factory, this.sync)
    // delegate that holds reference to one of the Service from the map
}
