/*
 * Tells composables whether the FlagHolder that Koin injects has its enabled flag off.
 */
package app.mapping2

import androidx.compose.runtime.Composable
import org.koin.compose.koinInject
import state2.FlagHolder

/**
 * Callable only from composition, and it needs a FlagHolder registered in Koin.
 */
@Composable
fun isDisabled(): Boolean = !koinInject<FlagHolder>().enabled
