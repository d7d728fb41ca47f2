package app.di

import app.mode.ModeProvider
import app.playoffs.PlayoffsViewModel

/**
 * Builds PlayoffsViewModel from the ModeProvider resolved from the scope.
 */
object SessionStateFactory : (k60.a_2, h60.a_2) -> PlayoffsViewModel {
    override fun invoke(scope: k60.a_2, parameters: h60.a_2): PlayoffsViewModel {
        return PlayoffsViewModel(
            scope.b(null, null, ModeProvider::class) as ModeProvider,
        )
    }
}
