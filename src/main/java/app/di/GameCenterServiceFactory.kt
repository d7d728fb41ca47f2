/*
 * Builds a RegionSelector from the scope's FavoriteTeamsManager; whether that manager is shared
 * with RegionFinder and RegionPartitioner depends on how it is registered.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import app.region.RegionSelector
import app.teams4.FavoriteTeamsManager

object GameCenterServiceFactory : (Scope, ParametersHolder) -> RegionSelector {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RegionSelector {
        return RegionSelector(
            scope.get<FavoriteTeamsManager>(),
        )
    }
}
