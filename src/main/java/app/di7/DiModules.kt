/*
 * Registers the dependency graph for the game center, box score, summary and video player screens
 * in one Koin module. View models are declared with viewModel so each follows its Android
 * ViewModel lifecycle, while every other entry is a factory built anew on each lookup. Each
 * untyped get() is resolved from the constructor parameter's declared type.
 */
package app.di7

import app.boxscore.loader.SeldeZaViewModel
import app.boxscore.viewmodel.BoxScoreViewModel
import app.boxscore.viewmodel.GameSummaryViewModel
import app.boxscore.viewmodel.SummaryViewModel
import app.boxscore.viewmodel.VideoPlayerViewModel
import app.cast.AudioPlayerViewModel
import app.game.GameContentRepository
import app.game.GameRepository
import app.gamecenter.GameCenterModulesBuilder
import app.gamecenter.ScoreboardRepoHolder
import app.gamecenter.GetGameSummaryUseCase
import app.gamecenter.GameRecapFetcher
import app.gamecenter.GetBoxScoreModuleUseCase
import app.gamecenter.GetGameCenterUseCase
import app.gamecenter.GetGameRecapUseCase
import app.gamecenter.GetGamePreviewUseCase
import app.gamecenter.GetGameReportUseCase
import app.gamecenter.ScoreFormatter
import app.gamecenter.api.GameCenterApi
import app.gamecenter.seldeza.SeldeZaBuilder
import app.settings.GetStreamingByGeoTargetUseCase
import app.settings.GetGeoTargetUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import thumbnail.ThumbnailUrlFetcher
import thumbnail.data.ThumbnailRepository

internal object DiModules {
    val appModule = module {
        // The explicit type arguments pick which registered definition feeds each constructor
        // slot.
        viewModel { VideoPlayerViewModel(get<ScoreboardRepoHolder>(), get<GetGeoTargetUseCase>(), get<GetStreamingByGeoTargetUseCase>(), get<AudioPlayerViewModel>()) }
        viewModel { SummaryViewModel(get<SeldeZaBuilder>(), get<GetGameSummaryUseCase>(), get(), get(), get()) }
        viewModel { BoxScoreViewModel(get(), get<GameCenterModulesBuilder>()) }

        viewModel {
            GameSummaryViewModel(
                get(),
                get(),
                get()
            )
        }
        viewModel { SeldeZaViewModel(get(), get()) }
        // Factories are resolved lazily when requested, so declaration order inside the module
        // does not matter.
        factory { GetGameRecapUseCase(get()) }
        factory { GetGamePreviewUseCase(get()) }
        factory { GameRecapFetcher(get()) }
        factory { GetBoxScoreModuleUseCase() }
        factory { GetGameReportUseCase() }
        factory { ThumbnailUrlFetcher(get<ThumbnailRepository>()) }
        factory { GameContentRepository(get()) }
        factory { ThumbnailRepository() }
        factory { GameCenterModulesBuilder(get(),get()) }
        factory { ScoreFormatter() }
        
        // Because GameRepository is a factory, ScoreboardRepoHolder and GetGameSummaryUseCase each
        // receive their own separate GameRepository instance, so they share no repository state.
        factory { GameRepository(get<GameCenterApi>()) }
        factory { ScoreboardRepoHolder(get<GameRepository>()) }
        factory { GetGameSummaryUseCase(get<GameRepository>()) }

        factory { GetGameCenterUseCase(get()) }
        factory { SeldeZaBuilder(get()) }
    }
}
