/*
 * Builds a PlayoffsViewModel from the scope's ModeProvider; it is registered as a factory, so each
 * injection creates a new view model.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import app.mode.ModeProvider
import app.playoffs.PlayoffsViewModel

object SessionStateFactory : (Scope, ParametersHolder) -> PlayoffsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PlayoffsViewModel {
        return PlayoffsViewModel(
            scope.get<ModeProvider>(),
        )
    }
}
