package app.di

import app.region.GameCenterCache

/**
 * Needs nothing from the scope or the parameters.
 */
object EmptyDefinitionFactory : (k60.a_2, h60.a_2) -> GameCenterCache {
    override fun invoke(scope: k60.a_2, parameters: h60.a_2): GameCenterCache {
        return GameCenterCache()
    }
}
