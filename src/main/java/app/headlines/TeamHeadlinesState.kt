/*
 * Headline states for one team: each state carries a title and an optional team, so a screen can
 * show its header while loading, once loaded, or after failing.
 */
package app.headlines

import app.d3.model.D3Entity
import app.domain.Team

sealed interface TeamHeadlinesState {

    val title: String

    /**
     * Each variant keeps its team in a private constructor property and returns it here; as data
     * class properties these still count in equals, hashCode and copy.
     */
    fun getTeam(): Team?

    data class Loading(override val title: String = "", private val team: Team? = null) : TeamHeadlinesState {
        override fun getTeam(): Team? = team
    }

    data class Loaded(val headlines: List<D3Entity>, override val title: String, private val team: Team?) :
        TeamHeadlinesState {
        override fun getTeam(): Team? = team
    }

    data class Error(override val title: String, private val team: Team?) : TeamHeadlinesState {
        override fun getTeam(): Team? = team
    }
}
