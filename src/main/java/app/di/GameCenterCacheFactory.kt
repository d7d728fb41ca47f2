package app.di

import app.region.RegionPartitioner
import app.teams4.FavoriteTeamsManager

/**
 * Builds RegionPartitioner, not a cache, despite the object name.
 */
object GameCenterCacheFactory : (k60.a_2, h60.a_2) -> RegionPartitioner {
    override fun invoke(scope: k60.a_2, parameters: h60.a_2): RegionPartitioner {
        return RegionPartitioner(
            scope.b(null, null, FavoriteTeamsManager::class) as FavoriteTeamsManager,
        )
    }
}
