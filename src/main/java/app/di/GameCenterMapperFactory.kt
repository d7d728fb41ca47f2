/*
 * Builds a RegionFinder from the scope's FavoriteTeamsManager, following the same one-dependency
 * pattern as the RegionSelector and RegionPartitioner factories.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import app.region.RegionFinder
import app.teams4.FavoriteTeamsManager

object GameCenterMapperFactory : (Scope, ParametersHolder) -> RegionFinder {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RegionFinder {
        return RegionFinder(
            scope.get<FavoriteTeamsManager>(),
        )
    }
}
