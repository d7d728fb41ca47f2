/*
 * Bridges callback-style work to suspend calls and supplies BG, IO and UI contexts that tests can
 * redirect through one shared override.
 */
package com.belrelia.sdk.ui.base.utils

import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

fun newThreadsPool(cnt: Int): CoroutineContext = Executors.newFixedThreadPool(cnt).asCoroutineDispatcher()

private var defaultDispatcher: CoroutineContext? = null

/**
 * Read on each access, so setTestDispatcher changes later reads only.
 */
val BG get() = defaultDispatcher ?: Dispatchers.Default
val IO get() = defaultDispatcher ?: Dispatchers.IO
val UI get() = defaultDispatcher ?: Dispatchers.Main

// Makes BG, IO and UI return the given context; null restores the defaults.
fun Dispatchers.setTestDispatcher(dispatcher: CoroutineContext?) {
    defaultDispatcher = dispatcher
}

/**
 * resume gets a callback whose value becomes the result; a positive timeout such as 5000 ends the
 * wait after 5000 ms with a timeout exception, while 0 or -1 waits without limit.
 */
suspend fun <T> suspendAsync(
    timeout: Long = -1,
    context: CoroutineContext = EmptyCoroutineContext,
    resume: ((T) -> Unit) -> Unit
) =
    coroutineScope {
        withContext(context) {
            if (timeout > 0)
                withTimeout(timeout) {
                    suspendCancellableCoroutine { resume { t -> it.resume(t) } }
                }
            else suspendCancellableCoroutine { resume { t -> it.resume(t) } }
        }
    }
