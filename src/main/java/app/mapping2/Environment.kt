package app.mapping2

import app.mode.ModeProvider
import org.koin.core.context.GlobalContext

/**
 * Whether the app talks to the production servers (the mode of the app's [ModeProvider]).
 */
fun isProdEnvironment(): Boolean =
    GlobalContext.getOrNull()?.getOrNull<ModeProvider>()?.mode == ModeProvider.BuildMode.PROD
