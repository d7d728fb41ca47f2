/*
 * Builds a RegionPartitioner around the scope's FavoriteTeamsManager; despite the object name,
 * AppModuleDefinition registers it as the RegionPartitioner definition.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import app.region.RegionPartitioner
import app.teams4.FavoriteTeamsManager

object GameCenterCacheFactory : (Scope, ParametersHolder) -> RegionPartitioner {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RegionPartitioner {
        return RegionPartitioner(
            scope.get<FavoriteTeamsManager>(),
        )
    }
}
