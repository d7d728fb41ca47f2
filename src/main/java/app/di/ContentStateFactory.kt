/*
 * Koin factory definition that builds a DraftViewModel from a TeamRepository resolved from the
 * requesting scope, ignoring any supplied parameters.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import app.draft.DraftViewModel
import team.data.TeamRepository

object ContentStateFactory : (Scope, ParametersHolder) -> DraftViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DraftViewModel {
        return DraftViewModel(
            scope.get<TeamRepository>(),
        )
    }
}
