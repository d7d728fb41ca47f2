package app.team

import android.content.Context
import android.media.MediaPlayer
import app.domain.Team
import app.domain.Team2
import com.obdezo.gc1112.free.R

/**
 * Holds the context used to load the raw sound resources listed below.
 */
class TeamSoundPlayer(private val context: Context) {

    /**
     * Stays null until a sound is played; callers must null-check before using it.
     */
    var player: MediaPlayer? = null

    /**
     * Plays the team's sound from the start, stopping any sound still playing; a team without a
     * sound plays nothing.
     */
    fun playTeamSound(team: Team) {
        stopTeamSound()
        val sound = teamSounds[team] ?: return
        player = MediaPlayer.create(context, sound)?.apply { start() }
    }

    fun stopTeamSound() {
        player?.let {
            it.stop()
            it.release()
        }
        player = null
    }

    companion object {

        /**
         * Each team maps to a raw sound resource; a team missing from this map has no sound.
         * Several teams may share one resource, as Utah does with Anaheim.
         */
        val teamSounds: Map<Team2, Int> = mapOf(
            Team2.ANAHEIM_DUCKS to R.raw.ana,
            Team2.UTAH_HC to R.raw.ana, // Utah reuses the Anaheim sound
            Team2.ARIZONA_COYOTES to R.raw.ari,
            Team2.BOSTON_BRUINS to R.raw.bos,
            Team2.BUFFALO_SABRES to R.raw.buf,
            Team2.CAROLINA_HURRICANES to R.raw.car,
            Team2.COLUMBUS_BLUE_JACKETS to R.raw.cbj,
            Team2.CALGARY_FLAMES to R.raw.cgy,
            Team2.CHICAGO_BLACKHAWKS to R.raw.chi,
            Team2.COLORADO_AVALANCHE to R.raw.col,
            Team2.DALLAS_STARS to R.raw.dal,
            Team2.DETROIT_RED_WINGS to R.raw.det,
            Team2.EDMONTON_OILERS to R.raw.edm,
            Team2.FLORIDA_PANTHERS to R.raw.fla,
            Team2.LOS_ANGELES_KINGS to R.raw.lak,
            Team2.MINNESOTA_WILD to R.raw.min,
            Team2.MONTREAL_CANADIENS to R.raw.mon,
            Team2.NEW_JERSEY_DEVILS to R.raw.njd,
            Team2.NASHVILLE_PREDATORS to R.raw.nsh,
            Team2.NEW_YORK_ISLANDERS to R.raw.nyi,
            Team2.NEW_YORK_RANGERS to R.raw.nyr,
            Team2.OTTAWA_SENATORS to R.raw.ott,
            Team2.PHILADELPHIA_FLYERS to R.raw.phi,
            Team2.PITTSBURGH_PENGUINS to R.raw.pit,
            Team2.SEATTLE_KRAKEN to R.raw.sea,
            Team2.SAN_JOSE_SHARKS to R.raw.sjs,
            Team2.ST_LOUIS_BLUES to R.raw.stl,
            Team2.TAMPA_BAY_LIGHTNING to R.raw.tbl,
            Team2.TORONTO_MAPLE_LEAFS to R.raw.tor,
            Team2.VANCOUVER_CANUCKS to R.raw.van,
            Team2.GOLDEN_KNIGHTS to R.raw.vgk,
            Team2.WINNIPEG_JETS to R.raw.wpg,
            Team2.WASHINGTON_CAPITALS to R.raw.wsh
        )
    }


}
