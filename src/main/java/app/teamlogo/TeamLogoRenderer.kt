package app.teamlogo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable

import ea.r_2

import la.h_2

import app.domain.OverrideableBundledAsset
import domain.Team

import app.gamestate2.TeamSummary

import app.teams4.TeamsRepository

import ixvenix.getLogoWithName

import b4.b_2

import t1.c1_2

class TeamLogoRenderer(
    val context: Context,
    val teamsRepository: TeamsRepository
) {
    
    /**
     * Renders a size-by-size square in the team's color with its logo inset on top. The size must
     * be positive for the bitmap to be created.
     */
    suspend fun createLogo(team: TeamSummary, size: Int): Bitmap {
        // The returned team selects both the background color and the logo asset.
        val logoTeam = teamsRepository.buildTeamFromInfo(team)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        
        // Full square in the team's color
        val backgroundPath = Path().apply {
            moveTo(0f, 0f)
            lineTo(size.toFloat(), 0f)
            lineTo(size.toFloat(), size.toFloat())
            lineTo(0f, size.toFloat())
            close()
        }
        val backgroundPaint = Paint().apply {
            color = c1_2.h(when (logoTeam) {
                Team.ANAHEIM_DUCKS -> c1_2.c(0xFF000000)
                Team.ARIZONA_COYOTES -> c1_2.c(0xFF6F263D)
                Team.BOSTON_BRUINS -> c1_2.c(0xFF000000)
                Team.BUFFALO_SABRES -> c1_2.c(0xFF003087)
                Team.CAROLINA_HURRICANES -> c1_2.c(0xFFC8102E)
                Team.COLUMBUS_BLUE_JACKETS -> c1_2.c(0xFF041E42)
                Team.CALGARY_FLAMES -> c1_2.c(0xFFC8102E)
                Team.CHICAGO_BLACKHAWKS -> c1_2.c(0xFFC8102E)
                Team.COLORADO_AVALANCHE -> c1_2.c(0xFF6F263D)
                Team.DALLAS_STARS -> c1_2.c(0xFF00843D)
                Team.DETROIT_RED_WINGS -> c1_2.c(0xFFC8102E)
                Team.EDMONTON_OILERS -> c1_2.c(0xFF00205B)
                Team.FLORIDA_PANTHERS -> c1_2.c(0xFFC8102E)
                Team.LOS_ANGELES_KINGS -> c1_2.c(0xFF000000)
                Team.MINNESOTA_WILD -> c1_2.c(0xFF154734)
                Team.MONTREAL_CANADIENS -> c1_2.c(0xFFA6192E)
                Team.NEW_JERSEY_DEVILS -> c1_2.c(0xFFC8102E)
                Team.NASHVILLE_PREDATORS -> c1_2.c(0xFF041E42)
                Team.NEW_YORK_ISLANDERS -> c1_2.c(0xFF003087)
                Team.NEW_YORK_RANGERS -> c1_2.c(0xFF0033A0)
                Team.OTTAWA_SENATORS -> c1_2.c(0xFF000000)
                Team.PHILADELPHIA_FLYERS -> c1_2.c(0xFF000000)
                Team.PITTSBURGH_PENGUINS -> c1_2.c(0xFF000000)
                Team.SEATTLE_KRAKEN -> c1_2.c(0xFF001425)
                Team.SAN_JOSE_SHARKS -> c1_2.c(0xFF006272)
                Team.ST_LOUIS_BLUES -> c1_2.c(0xFF041E42)
                Team.TAMPA_BAY_LIGHTNING -> c1_2.c(0xFF00205B)
                Team.TORONTO_MAPLE_LEAFS -> c1_2.c(0xFF00205B)
                Team.UTAH_HC -> c1_2.c(0xFF000000)
                Team.VANCOUVER_CANUCKS -> c1_2.c(0xFF00205B)
                Team.GOLDEN_KNIGHTS -> c1_2.c(0xFF333F48)
                Team.WASHINGTON_CAPITALS -> c1_2.c(0xFF041E42)
                Team.WINNIPEG_JETS -> c1_2.c(0xFFC8102E)
                else -> c1_2.c(0xFFFFFFFF)
            })
            style = Paint.Style.FILL
        }
        // The background is drawn before the logo so the logo stays visible on top.
        canvas.drawPath(backgroundPath, backgroundPaint)
        
        // This value is used as the right and bottom edge, not as a width, so the logo keeps a
        // 16-pixel margin on every side. With size 128 it spans 16 to 112, a 96-pixel square.
        val logoSize = size - 16
        val logoDrawable = loadDrawable(getLogoWithName(logoTeam), context)
        // A null drawable is skipped, leaving only the colored square.
        logoDrawable?.setBounds(16, 16, logoSize, logoSize)
        logoDrawable?.draw(canvas)
        
        return bitmap
    }
    
    /**
     * Draws a square split along the anti-diagonal, with each team's color and logo in its own
     * half. The first team is upper-left and the second is lower-right.
     */
    suspend fun createSplitLogo(team: TeamSummary, otherTeam: TeamSummary, size: Int): Bitmap {
        val logoTeam = teamsRepository.buildTeamFromInfo(team)
        val otherLogoTeam = teamsRepository.buildTeamFromInfo(otherTeam)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        
        // Upper-left triangle in the first team's color
        val backgroundPath = Path().apply {
            moveTo(0f, 0f)
            lineTo(size.toFloat(), 0f)
            lineTo(0f, size.toFloat())
            close()
        }
        val backgroundPaint = Paint().apply {
            color = c1_2.h(when (logoTeam) {
                Team.ANAHEIM_DUCKS -> c1_2.c(0xFF000000)
                Team.ARIZONA_COYOTES -> c1_2.c(0xFF6F263D)
                Team.BOSTON_BRUINS -> c1_2.c(0xFF000000)
                Team.BUFFALO_SABRES -> c1_2.c(0xFF003087)
                Team.CAROLINA_HURRICANES -> c1_2.c(0xFFC8102E)
                Team.COLUMBUS_BLUE_JACKETS -> c1_2.c(0xFF041E42)
                Team.CALGARY_FLAMES -> c1_2.c(0xFFC8102E)
                Team.CHICAGO_BLACKHAWKS -> c1_2.c(0xFFC8102E)
                Team.COLORADO_AVALANCHE -> c1_2.c(0xFF6F263D)
                Team.DALLAS_STARS -> c1_2.c(0xFF00843D)
                Team.DETROIT_RED_WINGS -> c1_2.c(0xFFC8102E)
                Team.EDMONTON_OILERS -> c1_2.c(0xFF00205B)
                Team.FLORIDA_PANTHERS -> c1_2.c(0xFFC8102E)
                Team.LOS_ANGELES_KINGS -> c1_2.c(0xFF000000)
                Team.MINNESOTA_WILD -> c1_2.c(0xFF154734)
                Team.MONTREAL_CANADIENS -> c1_2.c(0xFFA6192E)
                Team.NEW_JERSEY_DEVILS -> c1_2.c(0xFFC8102E)
                Team.NASHVILLE_PREDATORS -> c1_2.c(0xFF041E42)
                Team.NEW_YORK_ISLANDERS -> c1_2.c(0xFF003087)
                Team.NEW_YORK_RANGERS -> c1_2.c(0xFF0033A0)
                Team.OTTAWA_SENATORS -> c1_2.c(0xFF000000)
                Team.PHILADELPHIA_FLYERS -> c1_2.c(0xFF000000)
                Team.PITTSBURGH_PENGUINS -> c1_2.c(0xFF000000)
                Team.SEATTLE_KRAKEN -> c1_2.c(0xFF001425)
                Team.SAN_JOSE_SHARKS -> c1_2.c(0xFF006272)
                Team.ST_LOUIS_BLUES -> c1_2.c(0xFF041E42)
                Team.TAMPA_BAY_LIGHTNING -> c1_2.c(0xFF00205B)
                Team.TORONTO_MAPLE_LEAFS -> c1_2.c(0xFF00205B)
                Team.UTAH_HC -> c1_2.c(0xFF000000)
                Team.VANCOUVER_CANUCKS -> c1_2.c(0xFF00205B)
                Team.GOLDEN_KNIGHTS -> c1_2.c(0xFF333F48)
                Team.WASHINGTON_CAPITALS -> c1_2.c(0xFF041E42)
                Team.WINNIPEG_JETS -> c1_2.c(0xFFC8102E)
                else -> c1_2.c(0xFFFFFFFF)
            })
            style = Paint.Style.FILL
        }
        // The background must be drawn before any logo, or it would paint over it.
        canvas.drawPath(backgroundPath, backgroundPaint)
        
        // Lower-right triangle in the second team's color
        val bgPath2 = Path().apply {
            moveTo(size.toFloat(), size.toFloat())
            lineTo(0f, size.toFloat())
            lineTo(size.toFloat(), 0f)
            close()
        }
        val bgPaint2 = Paint().apply {
            color = c1_2.h(when (otherLogoTeam) {
                Team.ANAHEIM_DUCKS -> c1_2.c(0xFF000000)
                Team.ARIZONA_COYOTES -> c1_2.c(0xFF6F263D)
                Team.BOSTON_BRUINS -> c1_2.c(0xFF000000)
                Team.BUFFALO_SABRES -> c1_2.c(0xFF003087)
                Team.CAROLINA_HURRICANES -> c1_2.c(0xFFC8102E)
                Team.COLUMBUS_BLUE_JACKETS -> c1_2.c(0xFF041E42)
                Team.CALGARY_FLAMES -> c1_2.c(0xFFC8102E)
                Team.CHICAGO_BLACKHAWKS -> c1_2.c(0xFFC8102E)
                Team.COLORADO_AVALANCHE -> c1_2.c(0xFF6F263D)
                Team.DALLAS_STARS -> c1_2.c(0xFF00843D)
                Team.DETROIT_RED_WINGS -> c1_2.c(0xFFC8102E)
                Team.EDMONTON_OILERS -> c1_2.c(0xFF00205B)
                Team.FLORIDA_PANTHERS -> c1_2.c(0xFFC8102E)
                Team.LOS_ANGELES_KINGS -> c1_2.c(0xFF000000)
                Team.MINNESOTA_WILD -> c1_2.c(0xFF154734)
                Team.MONTREAL_CANADIENS -> c1_2.c(0xFFA6192E)
                Team.NEW_JERSEY_DEVILS -> c1_2.c(0xFFC8102E)
                Team.NASHVILLE_PREDATORS -> c1_2.c(0xFF041E42)
                Team.NEW_YORK_ISLANDERS -> c1_2.c(0xFF003087)
                Team.NEW_YORK_RANGERS -> c1_2.c(0xFF0033A0)
                Team.OTTAWA_SENATORS -> c1_2.c(0xFF000000)
                Team.PHILADELPHIA_FLYERS -> c1_2.c(0xFF000000)
                Team.PITTSBURGH_PENGUINS -> c1_2.c(0xFF000000)
                Team.SEATTLE_KRAKEN -> c1_2.c(0xFF001425)
                Team.SAN_JOSE_SHARKS -> c1_2.c(0xFF006272)
                Team.ST_LOUIS_BLUES -> c1_2.c(0xFF041E42)
                Team.TAMPA_BAY_LIGHTNING -> c1_2.c(0xFF00205B)
                Team.TORONTO_MAPLE_LEAFS -> c1_2.c(0xFF00205B)
                Team.UTAH_HC -> c1_2.c(0xFF000000)
                Team.VANCOUVER_CANUCKS -> c1_2.c(0xFF00205B)
                Team.GOLDEN_KNIGHTS -> c1_2.c(0xFF333F48)
                Team.WASHINGTON_CAPITALS -> c1_2.c(0xFF041E42)
                Team.WINNIPEG_JETS -> c1_2.c(0xFFC8102E)
                else -> c1_2.c(0xFFFFFFFF)
            })
            style = Paint.Style.FILL
        }
        canvas.drawPath(bgPath2, bgPaint2)
        
        // The first logo's right and bottom edges are computed from half the size, so it sits in
        // the upper-left quarter. With size 128 it spans 16 to 48 on both axes, a 32-pixel square.
        // A size of 64 or less makes this edge meet or pass the left edge, leaving the logo with
        // no area.
        val logoSize = (size / 2) - 16
        // Both drawables are loaded before drawing, and either one may be null. A null logo is
        // skipped and its colored triangle is left bare.
        val logoDrawable = loadDrawable(getLogoWithName(logoTeam), context)
        val otherLogoDrawable = loadDrawable(getLogoWithName(otherLogoTeam), context)
        
        logoDrawable?.setBounds(16, 16,  logoSize, logoSize)
        logoDrawable?.draw(canvas)
        
        val logoDrawable2 = otherLogoDrawable?.apply {
            // The second logo fills the lower-right quarter with the same 16-pixel inset on every
            // side. With size 128 it spans 80 to 112, a 32-pixel square matching the first logo.
            setBounds((size / 2) + 16, (size / 2) + 16,  size - 16, size - 16)
        }
        logoDrawable2?.draw(canvas)
        
        return bitmap
    }
    
    // Loads the remote logo when there is one, falling back to the bundled resource
    suspend fun loadDrawable(logos: OverrideableBundledAsset<String>, context: Context): Drawable? {
        // With no remote asset, the bundled resource is the only source and no request is built.
        return if (logos.remote == null) {
            b_2.a_2.b(context, logos.defaultId)
        } else {
            val drawable = logos.remote.let {
                val builder = h_2.a_2(context)
                builder.l = r_2.a_2(0)
                builder.c = it
                builder.r = false
                val request = builder.a()
                ca.a_2.a(context).c(request).a()
            }
            
            // A remote request that yields no drawable falls back to the bundled resource. The
            // caller therefore gets null only when the bundled lookup also returns null.
            drawable ?: b_2.a_2.b(context, logos.defaultId)
        }
    }
}
