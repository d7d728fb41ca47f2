/*
 * Exposes a module-wide coroutine dispatcher backed by the ThreadPools executor.
 */
package app.threading

import kotlinx.coroutines.asCoroutineDispatcher

internal val ioDispatcher = ThreadPools.threadPoolExecutor().asCoroutineDispatcher()
