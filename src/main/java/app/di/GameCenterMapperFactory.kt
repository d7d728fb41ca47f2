package app.di

import app.region.RegionFinder
import app.teams4.FavoriteTeamsManager

/**
 * Builds RegionFinder around the resolved FavoriteTeamsManager.
 */
object GameCenterMapperFactory : (k60.a_2, h60.a_2) -> RegionFinder {
    override fun invoke(scope: k60.a_2, parameters: h60.a_2): RegionFinder {
        return RegionFinder(
            scope.b(null, null, FavoriteTeamsManager::class) as FavoriteTeamsManager,
        )
    }
}
