package com.belrelia.sdk.ui.base.utils.ext

/**
 * A `Runnable` implementation that invokes a wrapped
 * function
 *
 * @property[function] The function to wrap
 */
internal class RunnableAdapter(private val function:()->Unit) : Runnable {

    /**
     * Each run calls the wrapped function again; nothing limits it to one call.
     */
    override fun run() {
        function.invoke()
    }
}
