/*
 * Adds an application Context to the locator so factories can take it; init must run before any
 * such factory is called.
 */
package com.belrelia.sdk.ui.base.utils

import android.content.Context

open class ContextServiceLocator: BaseServiceLocator() {

    lateinit var appContext: Context
        private set

    inline fun <reified T : Any> contextService(name: String? = null, noinline factory: (Context) -> T) =
        service(name) { factory(appContext) }

    fun init(context: Context) {
        appContext = context.applicationContext
    }

}
