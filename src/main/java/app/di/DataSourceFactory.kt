/*
 * Builds a StandingsApiHolder around a StandingsApi resolved from the requesting scope; the lookup
 * fails when called if no StandingsApi definition is loaded.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import app.standings2.StandingsApiHolder
import app.standings.StandingsApi

object DataSourceFactory : (Scope, ParametersHolder) -> StandingsApiHolder {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StandingsApiHolder {
        return StandingsApiHolder(
            scope.get<StandingsApi>(),
        )
    }
}
