/*
 * Builds a new GameCenterCache with no arguments; because it is registered as a factory, every
 * injection point receives its own separate cache.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import app.region.GameCenterCache

object EmptyDefinitionFactory : (Scope, ParametersHolder) -> GameCenterCache {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GameCenterCache {
        return GameCenterCache()
    }
}
