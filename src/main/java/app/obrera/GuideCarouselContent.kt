package app.obrera

import androidx.compose.foundation.layout.FillElement
import app.carousel.CloudinaryAspectRatio
import app.d3.model.Fields
import app.theme.AppTheme
import app.theme.AppTypography
import app.carousel.TileListState
import b1.a4_2
import b1.l_2
import b1.w2_2
import app.state.mapping.o_2
import i0.m_2
import kotlin.jvm.functions.Function3
import kotlin.Unit
import t0.w0_2
import t1.a1_2
import v2.z_2
import app.ui.interaction.r4_2

/**
 * Draws one carousel page: the page thumbnail fills the box, and only the more-tile aspect ratio
 * adds overlays and a headline over it.
 */
class GuideCarouselContent(
    private val state: TileListState.Loaded,
    private val page: Int,
    private val cloudinaryAspectRatio: CloudinaryAspectRatio
) : Function3<m_2, l_2, Int, Unit> {
    override fun invoke(boxWithConstraintsScope: m_2, composer: l_2, changed: Int) {
        var dirty = changed
        // Scope bits in changed are unknown, so they are filled from comparing the scope: 4 when
        // it changed, 2 when it did not.
        if ((changed and 0xe) == 0) {
            dirty = changed or if (composer.K(boxWithConstraintsScope)) 4 else 2
        }
        // Nothing to redraw when the scope is unchanged and skipping is allowed
        if ((dirty and 0x5b) == 18 && composer.i()) {
            composer.F()
            return
        }
        // The thumbnail template gets its format slot replaced by the aspect ratio slug; with no
        // thumbnail or template the URL stays null.
        val image2DUrl = state.tileList[page].thumbnail?.customTemplateUrl?.replace("{formatInstructions}", cloudinaryAspectRatio.slug)
        val emptyModifier = androidx.compose.ui.g_2.a_2.b
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.g_2.c
        o_2.a(image2DUrl, null, fillMaxSize, null, null, null, g2.f_2.a_2.a, 0f, null, 0, composer, 1573296, 952)
        // Overlays and headline appear only for the more-tile carousel, and every other ratio
        // shows just the image.
        if (cloudinaryAspectRatio == CloudinaryAspectRatio.MORE_TILE_CAROUSEL) {
            MoreTileOverlay(boxWithConstraintsScope.d(), composer, 0)
            MoreTileBottomOverlay(composer, 0)
            val tileItem: Fields? = state.tileList[page].fields
            // A missing fields object or headline yields an empty headline, so the text is still
            // laid out.
            val headline = tileItem?.headline ?: ""
            // Box holding the headline, padded and aligned to the bottom start
            val boxModifier = androidx.compose.foundation.layout.f_2.j(fillMaxSize, 16f, 0f, 0f, 12f, 6)
            val contentAlignment = n1.b_2.a_2.f
            composer.w(733328855)
            val measurePolicy = i0.i_2.c(contentAlignment, false, composer)
            composer.w(-1323940314)
            val compositeKeyHash = composer.G()
            val localMap = composer.m()
            val nodeConstructor = i2.e_2.a_2.b_4
            val materializedContent = g2.v_2.c(boxModifier)
            // Building the box node needs the expected applier type; any other applier goes to the
            // failure call before a node is made.
            if (composer.j() !is b1.e_2) {
                b1.i_2.b()
            }
            composer.C()
            // While inserting, a new node is created; otherwise the existing node is reused.
            if (composer.f()) {
                composer.E(nodeConstructor)
            } else {
                composer.o()
            }
            a4_2.a(composer, measurePolicy, i2.e_2.a_2.f_3)
            a4_2.a(composer, localMap, i2.e_2.a_2.e_4)
            val setCompositeKeyHash = i2.e_2.a_2.i
            // The key hash is written on insert or when it differs from the stored one, so
            // unchanged nodes skip the write.
            if (composer.f() || composer.x() != compositeKeyHash) {
                c0.v_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            c0.w_2.a(0, materializedContent, w2_2<Any?>(composer), composer, 2058660585)
            // Headline width is capped at 60% of the available width.
            val textModifier = androidx.compose.foundation.layout.g_2.d(emptyModifier, 0.6f)
            composer.w(1388227969)
            val typography = composer.u(AppTheme.LocalAppTypography) as AppTypography
            composer.J()
            val textStyle = typography.getDisplayLarge(z_2.y)
            r4_2.b(
                headline, textModifier, a1_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, 432, 0, 65528
            )
            w0_2.a(composer)
        }
    }
}
