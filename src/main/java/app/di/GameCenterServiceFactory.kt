package app.di

import app.region.RegionSelector
import app.teams4.FavoriteTeamsManager

/**
 * Builds RegionSelector around the resolved FavoriteTeamsManager.
 */
object GameCenterServiceFactory : (k60.a_2, h60.a_2) -> RegionSelector {
    override fun invoke(scope: k60.a_2, parameters: h60.a_2): RegionSelector {
        return RegionSelector(
            scope.b(null, null, FavoriteTeamsManager::class) as FavoriteTeamsManager,
        )
    }
}
