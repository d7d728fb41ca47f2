/*
 * Plays a short per-team clip from the app's raw resources, keeping the current MediaPlayer in the
 * player field. playTeamSound calls stopTeamSound before creating a new player. stopTeamSound
 * stops, releases and nulls the player, so calling it with nothing playing does nothing. The
 * companion map supplies each team's resource.
 */
package app.team

import android.content.Context
import android.media.MediaPlayer
import app.domain.Team
import app.domain.LeagueTeam
import com.obdezo.gc1112.free.R

class TeamSoundPlayer(private val context: Context) {

    /**
     * Null when nothing is playing or creation failed; a finished clip stays here until the next
     * stop or play releases it.
     */
    var player: MediaPlayer? = null

    /**
     * Plays the team's sound from the start, stopping any sound still playing; a team without a
     * sound plays nothing.
     */
    fun playTeamSound(team: Team) {
        stopTeamSound()
        // A team with no entry still ends any sound already playing, because the stop above has
        // already run.
        val sound = teamSounds[team] ?: return
        // MediaPlayer.create returns null when the resource cannot be prepared, which leaves
        // player null and plays nothing.
        player = MediaPlayer.create(context, sound)?.apply { start() }
    }

    fun stopTeamSound() {
        player?.let {
            it.stop()
            it.release()
        }
        // Clearing the field keeps a later call from stopping a player that was already released.
        player = null
    }

    companion object {

        val teamSounds: Map<LeagueTeam, Int> = mapOf(
            LeagueTeam.ANAHEIM_DUCKS to R.raw.ana,
            LeagueTeam.UTAH_HC to R.raw.ana, // Utah reuses the Anaheim sound
            LeagueTeam.ARIZONA_COYOTES to R.raw.ari,
            LeagueTeam.BOSTON_BRUINS to R.raw.bos,
            LeagueTeam.BUFFALO_SABRES to R.raw.buf,
            LeagueTeam.CAROLINA_HURRICANES to R.raw.car,
            LeagueTeam.COLUMBUS_BLUE_JACKETS to R.raw.cbj,
            LeagueTeam.CALGARY_FLAMES to R.raw.cgy,
            LeagueTeam.CHICAGO_BLACKHAWKS to R.raw.chi,
            LeagueTeam.COLORADO_AVALANCHE to R.raw.col,
            LeagueTeam.DALLAS_STARS to R.raw.dal,
            LeagueTeam.DETROIT_RED_WINGS to R.raw.det,
            LeagueTeam.EDMONTON_OILERS to R.raw.edm,
            LeagueTeam.FLORIDA_PANTHERS to R.raw.fla,
            LeagueTeam.LOS_ANGELES_KINGS to R.raw.lak,
            LeagueTeam.MINNESOTA_WILD to R.raw.min,
            LeagueTeam.MONTREAL_CANADIENS to R.raw.mon,
            LeagueTeam.NEW_JERSEY_DEVILS to R.raw.njd,
            LeagueTeam.NASHVILLE_PREDATORS to R.raw.nsh,
            LeagueTeam.NEW_YORK_ISLANDERS to R.raw.nyi,
            LeagueTeam.NEW_YORK_RANGERS to R.raw.nyr,
            LeagueTeam.OTTAWA_SENATORS to R.raw.ott,
            LeagueTeam.PHILADELPHIA_FLYERS to R.raw.phi,
            LeagueTeam.PITTSBURGH_PENGUINS to R.raw.pit,
            LeagueTeam.SEATTLE_KRAKEN to R.raw.sea,
            LeagueTeam.SAN_JOSE_SHARKS to R.raw.sjs,
            LeagueTeam.ST_LOUIS_BLUES to R.raw.stl,
            LeagueTeam.TAMPA_BAY_LIGHTNING to R.raw.tbl,
            LeagueTeam.TORONTO_MAPLE_LEAFS to R.raw.tor,
            LeagueTeam.VANCOUVER_CANUCKS to R.raw.van,
            LeagueTeam.GOLDEN_KNIGHTS to R.raw.vgk,
            LeagueTeam.WINNIPEG_JETS to R.raw.wpg,
            LeagueTeam.WASHINGTON_CAPITALS to R.raw.wsh
        )
    }


}
