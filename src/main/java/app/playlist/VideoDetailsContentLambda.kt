/*
 * Builds the details block for the playlist's current video: an outer column holding a row with
 * the title and a share control, then an inner column with the description and the date. Each of
 * the three containers is opened with the same sequence of composer calls, using one node factory
 * and three setters read once. Each is then closed by a trailing J, q, J, J run, in reverse
 * nesting order. Text colors and styles are read from AppTheme each time the block is built. The
 * nested ShareVideoAction builds a web link for the current video from the device language, the
 * team short name and the video's dapiSlug, then opens a share chooser with that link.
 */
package app.playlist

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.LayoutWeightElement
import b1.a4_2
import b1.l_2
import b1.w2_2
import g2.v_2
import i0.l1_2
import i0.o_2
import i0.r1_2
import i3.t_2
import j2.x0_2
import playlist.PlaylistState
import s.p_2
import theme.AppTheme
import v2.z_2
import app.ui.interaction.f1_2
import app.ui.interaction.r4_2
import java.util.Locale

/**
 * The only input is the captured loaded playlist; the title, description, date and share link are
 * all read from loaded.currentVideo and loaded.team.
 */
class VideoDetailsContentLambda(

    private val loaded: PlaylistState.LoadedPlaylist

) : Function2<l_2, Int, Unit> {

    override fun invoke(composer: l_2, changed: Int) {
        // When changed masked with 0xb equals 2 and composer.i() returns true, only composer.F()
        // runs and none of the layout below is emitted; any other combination rebuilds the whole
        // block.
        if ((changed and 0xb) == 2 && composer.i()) {
            composer.F()
        } else {
            val modifierCompanion = androidx.compose.ui.g_2.a_2.b
            // The outer modifier passes the base modifier and 16f through f_2.f, then wraps the
            // result in g_2.r and g_2.p; the inner column later uses the same two wrappers without
            // the 16f step.
            val outerModifier = androidx.compose.foundation.layout.g_2.p(
                androidx.compose.foundation.layout.g_2.r(androidx.compose.foundation.layout.f_2.f(modifierCompanion, 16f)),
                null,
                3
            )

            // Outer column: title row, then description and date
            composer.w(-483455358)
            // The outer and inner columns share this arrangement and alignment pair, so changing
            // it here changes both columns.
            val verticalArrangement = i0.d_2.c
            val horizontalAlignment = n1.b_2.a_2.l
            val outerPolicy = o_2.a(verticalArrangement, horizontalAlignment, composer)
            composer.w(-1323940314)
            val outerHash = composer.G()
            val outerLocals = composer.m()
            // This node factory and the three setters read below are reused by all three
            // containers.
            val nodeFactory = i2.e_2.a_2.b_4
            val outerContent = v_2.c(outerModifier)
            if (composer.j() !is b1.e_2) {
                b1.i_2.b()
            }
            composer.C()
            if (composer.f()) {
                composer.E(nodeFactory)
            } else {
                composer.o()
            }
            val setMeasurePolicy = i2.e_2.a_2.f_3
            a4_2.a(composer, outerPolicy, setMeasurePolicy)
            val setLocals = i2.e_2.a_2.e_4
            a4_2.a(composer, outerLocals, setLocals)
            val setCompositeKeyHash = i2.e_2.a_2.i
            // The composite key hash setter runs only when composer.f() is true or composer.x()
            // differs from the hash read when this container was opened, so an unchanged hash is
            // not written again.
            if (composer.f() || composer.x() != outerHash) {
                c0.v_2.c(outerHash, composer, outerHash, setCompositeKeyHash)
            }
            c0.w_2.a(0, outerContent, w2_2(composer), composer, 2058660585)

            // Row with the title and the share button
            composer.w(693286680)
            // Unlike the two columns, the row takes its policy from l1_2.a with i0.d_2.a and
            // n1.b_2.a_2.i, and its content uses the bare base modifier.
            val rowPolicy = l1_2.a(i0.d_2.a, n1.b_2.a_2.i, composer)
            composer.w(-1323940314)
            val rowHash = composer.G()
            val rowLocals = composer.m()
            val rowContent = v_2.c(modifierCompanion)
            if (composer.j() !is b1.e_2) {
                b1.i_2.b()
            }
            composer.C()
            if (composer.f()) {
                composer.E(nodeFactory)
            } else {
                composer.o()
            }
            a4_2.a(composer, rowPolicy, setMeasurePolicy)
            a4_2.a(composer, rowLocals, setLocals)
            if (composer.f() || composer.x() != rowHash) {
                c0.v_2.c(rowHash, composer, rowHash, setCompositeKeyHash)
            }
            c0.w_2.a(0, rowContent, w2_2(composer), composer, 2058660585)
            if (!(1.0f > 0.0)) {
                val message = p_2.a("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // In the row, the title carries weight 1.0 with fill set to true, so it takes the
            // width left over after the share control; the 8f spacing is passed as the fourth
            // argument of f_2.j.
            val weightElement = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
            val spacing = 8f
            val titleModifier = androidx.compose.foundation.layout.f_2.j(weightElement, 0f, 0f, spacing, 0f, 11)
            r4_2.b(
                loaded.currentVideo.title, titleModifier, AppTheme.getColors(composer).textPrimary, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, AppTheme.getTypography(composer).titleStyle(z_2.y), composer, 0, 0, 65528
            )
            // The value read from composer.u is cast to Context, and the cast throws
            // ClassCastException if it is anything else; this context is the one ShareVideoAction
            // later starts the chooser from.
            val context = composer.u(x0_2.b_4) as Context
            val shareButtonModifier = androidx.compose.foundation.layout.g_2.j(modifierCompanion, 28f)
            // A new ShareVideoAction is built each time this block runs, so it always holds the
            // current loaded playlist and context; shareButtonLambda supplies the icon content.
            f1_2.a(
                ShareVideoAction(context, loaded),
                shareButtonModifier,
                false,
                null,
                null,
                VideoScreenComposables.shareButtonLambda,
                composer,
                196656,
                28
            )
            // These four calls end the row. The inner column is therefore opened after the row has
            // closed, but still inside the outer column.
            composer.J()
            composer.q()
            composer.J()
            composer.J()

            // Inner column with description and date
            val innerModifier = androidx.compose.foundation.layout.g_2.p(
                androidx.compose.foundation.layout.g_2.r(modifierCompanion),
                null,
                3
            )
            composer.w(-483455358)
            val innerPolicy = o_2.a(verticalArrangement, horizontalAlignment, composer)
            composer.w(-1323940314)
            val innerHash = composer.G()
            val innerLocals = composer.m()
            val innerContent = v_2.c(innerModifier)
            if (composer.j() !is b1.e_2) {
                b1.i_2.b()
            }
            composer.C()
            if (composer.f()) {
                composer.E(nodeFactory)
            } else {
                composer.o()
            }
            a4_2.a(composer, innerPolicy, setMeasurePolicy)
            a4_2.a(composer, innerLocals, setLocals)
            if (composer.f() || composer.x() != innerHash) {
                c0.v_2.c(innerHash, composer, innerHash, setCompositeKeyHash)
            }
            c0.w_2.a(0, innerContent, w2_2(composer), composer, 2058660585)
            // The same 8f spacing value used for the title padding is passed here before the
            // description, and again before the date.
            r1_2.a(androidx.compose.foundation.layout.g_2.e(modifierCompanion, spacing), composer)
            val video = loaded.currentVideo
            r4_2.b(
                video.description, null, AppTheme.getColors(composer).textPrimary, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, AppTheme.getTypography(composer).bodyStyle(z_2.w), composer, 0, 0, 65530
            )
            r1_2.a(androidx.compose.foundation.layout.g_2.e(modifierCompanion, spacing), composer)
            val contentDate = video.contentDate
            // A null contentDate becomes an empty string, so the date text and the spacer above it
            // are still emitted, just with no visible date.
            val dateText = contentDate ?: ""
            val dateColor = AppTheme.getColors(composer).textSecondary
            val dateStyle = AppTheme.getTypography(composer).captionStyle(z_2.x)
            // The date differs from the description in using textSecondary with captionStyle, and
            // in passing t_2.b(14) and 3072 where the description passes 0L and 0.
            r4_2.b(
                dateText, null, dateColor, t_2.b(14), null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, dateStyle, composer, 3072, 0, 65522
            )
            // Two runs of the J, q, J, J order follow: the first ends the inner column and the
            // second ends the outer one.
            composer.J()
            composer.q()
            composer.J()
            composer.J()
            composer.J()
            composer.q()
            composer.J()
            composer.J()
        }
    }


    /**
     * Runs as a plain no-argument callback; each call builds a fresh text/plain ACTION_SEND intent
     * carrying the video link and starts a chooser for it.
     */
    class ShareVideoAction(

        private val context: Context, private val loaded: PlaylistState.LoadedPlaylist,

        ) : () -> Unit {

        override fun invoke() {


            val shareIntent = Intent()

            // Locale.getDefault().language gives the lowercase language code, so both fr_FR and
            // fr_CA yield "fr" and get the "fr/" segment.
            val currentLocale = Locale.getDefault().language

            val team = loaded.team

            val videoId = loaded.currentVideo.dapiSlug

            val translateSlug = if (currentLocale == "fr") "fr/" else ""

            // If team is null or its shortName is null, the segment is empty; a shortName of "ABC"
            // becomes "ABC/".
            val teamShortname = team?.shortName?.plus("/") ?: ""

            // Example: with language "fr", shortName "ABC" and dapiSlug "x1", the path after the
            // base address is "fr/ABC/video/x1"; with English and no team it is "video/x1".
            val url = "https://www.league.example/$translateSlug$teamShortname" + "video/" + videoId


            shareIntent.action = Intent.ACTION_SEND

            shareIntent.putExtra(Intent.EXTRA_TEXT, url)

            shareIntent.type = "text/plain"

            // A null title is passed, so the chooser opens without a custom heading.
            val chooserIntent = Intent.createChooser(shareIntent, null)

            context.startActivity(chooserIntent)


        }

    }

}
