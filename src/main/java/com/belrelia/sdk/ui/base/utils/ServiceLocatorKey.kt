package com.belrelia.sdk.ui.base.utils

import kotlin.reflect.KClass

/** A service's place in a [BaseServiceLocator]: its name ("" for none) and class. */
data class ServiceLocatorKey(val name: String, val clazz: KClass<*>)
