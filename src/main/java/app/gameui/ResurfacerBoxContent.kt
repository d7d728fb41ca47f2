/*
 * Draws the tinted ice resurfacer image inside a box scope and shifts it horizontally by the offs
 * fraction of the box. A remembered state holds the image's measured size. SizeTrackingLambda
 * writes that size when the image is positioned, and ResurfacerOffsetLambda reads it to place the
 * image's center at box a() times offs. Both lambdas are remembered and rebuilt only when their
 * inputs change.
 */
package app.gameui

import android.graphics.PorterDuffColorFilter
import android.os.Build
import app.resources.StringResources
import app.theme.AppColors
import app.theme.AppTheme
import b1.k3_2
import b1.p1_2
import t1.c1_2
import t1.l0_2
import t1.p0_2
import t1.w_2

class ResurfacerBoxContent(private val offs: Float) : Function3<i0.m_2, b1.l_2, Int, Unit> {
	override fun invoke(
		thisBoxWithConstraints: i0.m_2,
		composer: b1.l_2,
		changed: Int
	) {
        var dirty = changed
        // If the bits under mask 14 are unset, dirty gets 4 when
        // composer.K(thisBoxWithConstraints) is true and 2 otherwise.
        if ((dirty and 14) == 0) {
            dirty = dirty or (if (composer.K(thisBoxWithConstraints)) 4 else 2)
        }
        // With mask 91 giving 18 and composer.i() true, only composer.F() runs.
        if ((dirty and 91) == 18 && composer.i()) {
            composer.F()
        } else {
            composer.w(-492369756)
            var rememberedValue = composer.x()
            val empty = b1.l_2.a_2.a
            // The size state is created once, starting at i3.o_2(0L), and stored with composer.p;
            // later passes reuse the same object, so the size written by SizeTrackingLambda is
            // kept.
            if (rememberedValue == empty) {
                rememberedValue = k3_2.i(i3.o_2(0L))
                composer.p(rememberedValue)
            }
            composer.J()
            val imageSize = rememberedValue as p1_2<i3.o_2>

            val resId = n2.b_2.a(composer, com.obdezo.gc1112.free.R.drawable.ice_resurfacer)
            val contentDescription = StringResources.stringResource(composer, com.obdezo.gc1112.free.R.string.zamboni_content_description)
            composer.w(1715856738)
            val colors = composer.u(AppTheme.LocalAppColors) as AppColors
            composer.J()
            val surfaceInverted = colors.surfaceInverted
            // tints the image; blend mode filters need API 29, older versions use a PorterDuff filter
            val colorFilter = l0_2(
                surfaceInverted,
                5,
                if (Build.VERSION.SDK_INT >= 29) p0_2.a.a(surfaceInverted, 5)
                else PorterDuffColorFilter(c1_2.h(surfaceInverted), w_2.b(5))
            )
            val companion = androidx.compose.ui.g_2.a_2.b
            composer.w(1157296644)
            val imageSizeChanged = composer.K(imageSize)
            var sizeTracker = composer.x()
            // A new SizeTrackingLambda is made only when the size state object differs or nothing
            // is stored yet.
            if (imageSizeChanged || sizeTracker == empty) {
                sizeTracker = SizeTrackingLambda(imageSize)
                composer.p(sizeTracker)
            }
            composer.J()
            val positioned = androidx.compose.ui.layout.c_2.a(companion, sizeTracker as (g2.q_2) -> Unit)
            composer.w(1618982084)
            val scopeChanged = composer.K(thisBoxWithConstraints)
            // Because `or` evaluates every operand, composer.K runs for offs, the box scope and
            // the size state on each pass; a change in any one of them rebuilds the offset lambda.
            val anyChanged = composer.K(offs) or scopeChanged or composer.K(imageSize)
            var offsetLambda = composer.x()
            if (anyChanged || offsetLambda == empty) {
                // Example: with box a() at 400, offs at 0.25 and t(width) at 60, x is 400 * 0.25 -
                // 30 = 70 before k0, and y is 0. Before the first positioning, the stored size is
                // 0, so the width term is t(0).
                offsetLambda = ResurfacerOffsetLambda(thisBoxWithConstraints, offs, imageSize)
                composer.p(offsetLambda)
            }
            composer.J()
            e0.p0_2.a(
                resId,
                contentDescription,
                androidx.compose.foundation.layout.e_2.a(positioned, offsetLambda as (i3.d_2) -> i3.l_2),
                null,
                null,
                0.0f,
                colorFilter,
				composer,
				8,
                56
            )
        }
    }
}
