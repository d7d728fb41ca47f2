package app.flags

import state2.FlagHolder

/**
 * The app's flags as built: the flag is off, so the build mode is fixed and requests are not
 * rerouted.
 */
object DefaultFlagHolder : FlagHolder(false)
