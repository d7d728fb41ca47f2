package zm

import app.account.data.AuthRepository
import app.mode.ModeProvider
import org.koin.core.module.Module
import org.koin.dsl.module

object HockeyTechServiceModules {
    /**
     * The accounts service: its API key is the one of the build mode the app talks to.
     */
    fun hockeyTechModule(
        prodAccountApiKey: String,
        stagingAccountApiKey: String,
        stagingPlayoffsAccountApiKey: String,
    ): Module = module {
        factory {
            val apiKey = when (get<ModeProvider>().mode) {
                ModeProvider.BuildMode.PROD -> prodAccountApiKey
                ModeProvider.BuildMode.STAGING -> stagingAccountApiKey
                ModeProvider.BuildMode.STAGING_PLAYOFFS -> stagingPlayoffsAccountApiKey
            }
            AuthRepository(get(), get(), get(), apiKey)
        }
    }
}
