/*
 * Draws square team badges into software bitmaps: createLogo fills the whole square with one
 * team's color and insets its logo, while createSplitLogo cuts the square along the anti-diagonal
 * into two triangles, one per team, with each logo in its own corner. Both methods first resolve a
 * LeagueTeam through the TeamsRepository, because that one value picks both the background color
 * and the logo asset handed to getLogoWithName. loadDrawable is the shared step that turns such an
 * asset into a Drawable, trying the remote image through Coil and falling back to the bundled
 * resource. The renderer keeps no state beyond its two constructor fields, and each call allocates
 * a new bitmap that the caller owns.
 */
package app.teamlogo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import app.domain.OverrideableBundledAsset
import app.domain.LeagueTeam
import coil.imageLoader
import coil.request.ImageRequest
import coil.decode.SvgDecoder

import app.gamestate2.TeamGeneric
import app.gamestate2.TeamSummary

import app.teams4.TeamsRepository

import ixvenix.getLogoWithName

/**
 * Holds only the context, used for resource and Coil image loading, and the repository that maps a
 * game team to a LeagueTeam; both render methods read the two fields.
 */
class TeamLogoRenderer(
    val context: Context,
    val teamsRepository: TeamsRepository
) {
    
    /**
     * Returns a new size-by-size bitmap with the background filled first and the logo drawn
     * second, so the logo sits on top; swapping the two draws would hide it. Suspends because
     * loadDrawable may fetch the remote logo.
     */
    suspend fun createLogo(team: TeamGeneric, size: Int): Bitmap {
        // The resolved team drives both the color lookup below and the logo choice; a team the
        // when does not list gets its else color.
        val logoTeam = teamsRepository.buildTeamFromInfo(team.toSummary())
        // ARGB_8888 gives a mutable software bitmap that the Canvas can draw into; createBitmap
        // throws unless size is positive.
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        
        // Full square in the team's color
        val backgroundPath = Path().apply {
            // The four corners traced in order cover the entire bitmap, so no pixel keeps the
            // transparent starting value of a new bitmap.
            moveTo(0f, 0f)
            lineTo(size.toFloat(), 0f)
            lineTo(size.toFloat(), size.toFloat())
            lineTo(0f, size.toFloat())
            close()
        }
        val backgroundPaint = Paint().apply {
            // Paint.color takes a packed ARGB Int, so the Compose Color is converted with toArgb.
            // The same table appears twice more in createSplitLogo, so a color change must be made
            // in all three places to keep single and split badges matching.
            color = (when (logoTeam) {
                LeagueTeam.ANAHEIM_DUCKS -> Color(0xFF000000)
                LeagueTeam.ARIZONA_COYOTES -> Color(0xFF6F263D)
                LeagueTeam.BOSTON_BRUINS -> Color(0xFF000000)
                LeagueTeam.BUFFALO_SABRES -> Color(0xFF003087)
                LeagueTeam.CAROLINA_HURRICANES -> Color(0xFFC8102E)
                LeagueTeam.COLUMBUS_BLUE_JACKETS -> Color(0xFF041E42)
                LeagueTeam.CALGARY_FLAMES -> Color(0xFFC8102E)
                LeagueTeam.CHICAGO_BLACKHAWKS -> Color(0xFFC8102E)
                LeagueTeam.COLORADO_AVALANCHE -> Color(0xFF6F263D)
                LeagueTeam.DALLAS_STARS -> Color(0xFF00843D)
                LeagueTeam.DETROIT_RED_WINGS -> Color(0xFFC8102E)
                LeagueTeam.EDMONTON_OILERS -> Color(0xFF00205B)
                LeagueTeam.FLORIDA_PANTHERS -> Color(0xFFC8102E)
                LeagueTeam.LOS_ANGELES_KINGS -> Color(0xFF000000)
                LeagueTeam.MINNESOTA_WILD -> Color(0xFF154734)
                LeagueTeam.MONTREAL_CANADIENS -> Color(0xFFA6192E)
                LeagueTeam.NEW_JERSEY_DEVILS -> Color(0xFFC8102E)
                LeagueTeam.NASHVILLE_PREDATORS -> Color(0xFF041E42)
                LeagueTeam.NEW_YORK_ISLANDERS -> Color(0xFF003087)
                LeagueTeam.NEW_YORK_RANGERS -> Color(0xFF0033A0)
                LeagueTeam.OTTAWA_SENATORS -> Color(0xFF000000)
                LeagueTeam.PHILADELPHIA_FLYERS -> Color(0xFF000000)
                LeagueTeam.PITTSBURGH_PENGUINS -> Color(0xFF000000)
                LeagueTeam.SEATTLE_KRAKEN -> Color(0xFF001425)
                LeagueTeam.SAN_JOSE_SHARKS -> Color(0xFF006272)
                LeagueTeam.ST_LOUIS_BLUES -> Color(0xFF041E42)
                LeagueTeam.TAMPA_BAY_LIGHTNING -> Color(0xFF00205B)
                LeagueTeam.TORONTO_MAPLE_LEAFS -> Color(0xFF00205B)
                LeagueTeam.UTAH_HC -> Color(0xFF000000)
                LeagueTeam.VANCOUVER_CANUCKS -> Color(0xFF00205B)
                LeagueTeam.GOLDEN_KNIGHTS -> Color(0xFF333F48)
                LeagueTeam.WASHINGTON_CAPITALS -> Color(0xFF041E42)
                LeagueTeam.WINNIPEG_JETS -> Color(0xFFC8102E)
                else -> Color(0xFFFFFFFF)
            }).toArgb()
            style = Paint.Style.FILL
        }
        canvas.drawPath(backgroundPath, backgroundPaint)
        
        // logoSize is the right and bottom edge, not the width: with size 128 the bounds run from
        // 16 to 112, a 96-pixel logo with a 16-pixel margin on every side.
        val logoSize = size - 16
        val logoDrawable = loadDrawable(getLogoWithName(logoTeam), context)
        // A null drawable is skipped through the safe calls, and the badge then keeps just its
        // color.
        logoDrawable?.setBounds(16, 16, logoSize, logoSize)
        logoDrawable?.draw(canvas)
        
        return bitmap
    }
    
    /**
     * Same flow as createLogo but with two resolved teams: the first owns the upper-left half and
     * its logo, the second the lower-right half, so the argument order decides which team lands
     * where.
     */
    suspend fun createSplitLogo(team: TeamGeneric, otherTeam: TeamGeneric, size: Int): Bitmap {
        val logoTeam = teamsRepository.buildTeamFromInfo(team.toSummary())
        val otherLogoTeam = teamsRepository.buildTeamFromInfo(otherTeam.toSummary())
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        
        // Upper-left triangle in the first team's color
        val backgroundPath = Path().apply {
            // Corners (0,0), (size,0) and (0,size) form the triangle above the anti-diagonal.
            moveTo(0f, 0f)
            lineTo(size.toFloat(), 0f)
            lineTo(0f, size.toFloat())
            close()
        }
        val backgroundPaint = Paint().apply {
            color = (when (logoTeam) {
                LeagueTeam.ANAHEIM_DUCKS -> Color(0xFF000000)
                LeagueTeam.ARIZONA_COYOTES -> Color(0xFF6F263D)
                LeagueTeam.BOSTON_BRUINS -> Color(0xFF000000)
                LeagueTeam.BUFFALO_SABRES -> Color(0xFF003087)
                LeagueTeam.CAROLINA_HURRICANES -> Color(0xFFC8102E)
                LeagueTeam.COLUMBUS_BLUE_JACKETS -> Color(0xFF041E42)
                LeagueTeam.CALGARY_FLAMES -> Color(0xFFC8102E)
                LeagueTeam.CHICAGO_BLACKHAWKS -> Color(0xFFC8102E)
                LeagueTeam.COLORADO_AVALANCHE -> Color(0xFF6F263D)
                LeagueTeam.DALLAS_STARS -> Color(0xFF00843D)
                LeagueTeam.DETROIT_RED_WINGS -> Color(0xFFC8102E)
                LeagueTeam.EDMONTON_OILERS -> Color(0xFF00205B)
                LeagueTeam.FLORIDA_PANTHERS -> Color(0xFFC8102E)
                LeagueTeam.LOS_ANGELES_KINGS -> Color(0xFF000000)
                LeagueTeam.MINNESOTA_WILD -> Color(0xFF154734)
                LeagueTeam.MONTREAL_CANADIENS -> Color(0xFFA6192E)
                LeagueTeam.NEW_JERSEY_DEVILS -> Color(0xFFC8102E)
                LeagueTeam.NASHVILLE_PREDATORS -> Color(0xFF041E42)
                LeagueTeam.NEW_YORK_ISLANDERS -> Color(0xFF003087)
                LeagueTeam.NEW_YORK_RANGERS -> Color(0xFF0033A0)
                LeagueTeam.OTTAWA_SENATORS -> Color(0xFF000000)
                LeagueTeam.PHILADELPHIA_FLYERS -> Color(0xFF000000)
                LeagueTeam.PITTSBURGH_PENGUINS -> Color(0xFF000000)
                LeagueTeam.SEATTLE_KRAKEN -> Color(0xFF001425)
                LeagueTeam.SAN_JOSE_SHARKS -> Color(0xFF006272)
                LeagueTeam.ST_LOUIS_BLUES -> Color(0xFF041E42)
                LeagueTeam.TAMPA_BAY_LIGHTNING -> Color(0xFF00205B)
                LeagueTeam.TORONTO_MAPLE_LEAFS -> Color(0xFF00205B)
                LeagueTeam.UTAH_HC -> Color(0xFF000000)
                LeagueTeam.VANCOUVER_CANUCKS -> Color(0xFF00205B)
                LeagueTeam.GOLDEN_KNIGHTS -> Color(0xFF333F48)
                LeagueTeam.WASHINGTON_CAPITALS -> Color(0xFF041E42)
                LeagueTeam.WINNIPEG_JETS -> Color(0xFFC8102E)
                else -> Color(0xFFFFFFFF)
            }).toArgb()
            style = Paint.Style.FILL
        }
        canvas.drawPath(backgroundPath, backgroundPaint)
        
        // Lower-right triangle in the second team's color
        val bgPath2 = Path().apply {
            // Traces the complementary triangle below the same diagonal, sharing the edge from
            // (0,size) to (size,0), so the two paths together cover the square.
            moveTo(size.toFloat(), size.toFloat())
            lineTo(0f, size.toFloat())
            lineTo(size.toFloat(), 0f)
            close()
        }
        val bgPaint2 = Paint().apply {
            color = (when (otherLogoTeam) {
                LeagueTeam.ANAHEIM_DUCKS -> Color(0xFF000000)
                LeagueTeam.ARIZONA_COYOTES -> Color(0xFF6F263D)
                LeagueTeam.BOSTON_BRUINS -> Color(0xFF000000)
                LeagueTeam.BUFFALO_SABRES -> Color(0xFF003087)
                LeagueTeam.CAROLINA_HURRICANES -> Color(0xFFC8102E)
                LeagueTeam.COLUMBUS_BLUE_JACKETS -> Color(0xFF041E42)
                LeagueTeam.CALGARY_FLAMES -> Color(0xFFC8102E)
                LeagueTeam.CHICAGO_BLACKHAWKS -> Color(0xFFC8102E)
                LeagueTeam.COLORADO_AVALANCHE -> Color(0xFF6F263D)
                LeagueTeam.DALLAS_STARS -> Color(0xFF00843D)
                LeagueTeam.DETROIT_RED_WINGS -> Color(0xFFC8102E)
                LeagueTeam.EDMONTON_OILERS -> Color(0xFF00205B)
                LeagueTeam.FLORIDA_PANTHERS -> Color(0xFFC8102E)
                LeagueTeam.LOS_ANGELES_KINGS -> Color(0xFF000000)
                LeagueTeam.MINNESOTA_WILD -> Color(0xFF154734)
                LeagueTeam.MONTREAL_CANADIENS -> Color(0xFFA6192E)
                LeagueTeam.NEW_JERSEY_DEVILS -> Color(0xFFC8102E)
                LeagueTeam.NASHVILLE_PREDATORS -> Color(0xFF041E42)
                LeagueTeam.NEW_YORK_ISLANDERS -> Color(0xFF003087)
                LeagueTeam.NEW_YORK_RANGERS -> Color(0xFF0033A0)
                LeagueTeam.OTTAWA_SENATORS -> Color(0xFF000000)
                LeagueTeam.PHILADELPHIA_FLYERS -> Color(0xFF000000)
                LeagueTeam.PITTSBURGH_PENGUINS -> Color(0xFF000000)
                LeagueTeam.SEATTLE_KRAKEN -> Color(0xFF001425)
                LeagueTeam.SAN_JOSE_SHARKS -> Color(0xFF006272)
                LeagueTeam.ST_LOUIS_BLUES -> Color(0xFF041E42)
                LeagueTeam.TAMPA_BAY_LIGHTNING -> Color(0xFF00205B)
                LeagueTeam.TORONTO_MAPLE_LEAFS -> Color(0xFF00205B)
                LeagueTeam.UTAH_HC -> Color(0xFF000000)
                LeagueTeam.VANCOUVER_CANUCKS -> Color(0xFF00205B)
                LeagueTeam.GOLDEN_KNIGHTS -> Color(0xFF333F48)
                LeagueTeam.WASHINGTON_CAPITALS -> Color(0xFF041E42)
                LeagueTeam.WINNIPEG_JETS -> Color(0xFFC8102E)
                else -> Color(0xFFFFFFFF)
            }).toArgb()
            style = Paint.Style.FILL
        }
        canvas.drawPath(bgPath2, bgPaint2)
        
        // Each logo fits a quarter of the square with a 16-pixel inset. For size 128, size / 2 is
        // 64, so the first logo spans 16 to 48 and the second 80 to 112, both 32 pixels wide; each
        // quarter lies inside its own triangle, so neither logo crosses the color split. Integer
        // division rounds the midpoint down for odd sizes.
        val logoSize = (size / 2) - 16
        val logoDrawable = loadDrawable(getLogoWithName(logoTeam), context)
        val otherLogoDrawable = loadDrawable(getLogoWithName(otherLogoTeam), context)
        
        // The first logo goes in the upper-left quarter, above the diagonal filled with the first
        // team's color.
        logoDrawable?.setBounds(16, 16,  logoSize, logoSize)
        logoDrawable?.draw(canvas)
        
        // apply returns the same drawable with its bounds set, so logoDrawable2 is the second logo
        // placed in the lower-right quarter, or null if it could not be loaded.
        val logoDrawable2 = otherLogoDrawable?.apply {
            setBounds((size / 2) + 16, (size / 2) + 16,  size - 16, size - 16)
        }
        logoDrawable2?.draw(canvas)
        
        return bitmap
    }
    
    // Loads the remote logo when there is one, falling back to the bundled resource
    suspend fun loadDrawable(logos: OverrideableBundledAsset<String>, context: Context): Drawable? {
        // With no remote image, the bundled default is the only source.
        return if (logos.remote == null) {
            ContextCompat.getDrawable(context, logos.default)
        } else {
            val drawable = logos.remote.let {
                // allowHardware(false) stops Coil from returning a hardware bitmap, which the
                // software Canvas used by both render methods cannot draw. The SvgDecoder factory
                // lets the remote logo be an SVG.
                val request = ImageRequest.Builder(context)
                    .decoderFactory(SvgDecoder.Factory(false))
                    .data(it)
                    .allowHardware(false)
                    .build()
                // execute suspends until the load finishes, and on failure it returns a result
                // whose drawable may be null instead of throwing; the next line relies on this.
                context.imageLoader.execute(request).drawable
            }
            
            // A failed remote load falls back to the same bundled asset used when no remote is
            // given, so callers see null only when the bundled lookup also yields none.
            drawable ?: ContextCompat.getDrawable(context, logos.default)
        }
    }

    // The teams repository looks teams up by their game summary.
    private fun TeamGeneric.toSummary() = TeamSummary(id, name, abbrev, logo, logos)
}
