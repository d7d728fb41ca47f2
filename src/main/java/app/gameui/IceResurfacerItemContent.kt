/*
 * Renders the ice resurfacer's progress in a list item. It reads the app colors from
 * AppTheme.LocalAppColors and passes four values to i2_2.a: the progress, surfaceInverted,
 * surfaceSecondary, and a modifier built around IconSemanticsClearer.
 */
package app.gameui

import app.gamecenter.IceResurfacer
import app.theme.AppColors
import app.theme.AppTheme
import app.ui.interaction.i2_2

class IceResurfacerItemContent(private val iceResurfacer: IceResurfacer) : Function3<j0.b_2, b1.l_2, Int, Unit> {
	override fun invoke(thisItem: j0.b_2, composer: b1.l_2, changed: Int) {
		// When the changed bits under mask 81 equal 16 and composer.i() is true, only composer.F()
		// runs and no content is built.
		if (changed and 81 == 16 && composer.i()) {
			composer.F()
		} else {
			val progress = iceResurfacer.progress
			val modifier = androidx.compose.foundation.layout.f_2.f(
				androidx.compose.foundation.layout.g_2.d(
					o2.o_2.a(androidx.compose.ui.g_2.a_2.b, IconSemanticsClearer),
					1f
				),
				8f
			)
			composer.w(1715856738)
			// The colors are read twice, each time between composer.w and composer.J with the same
			// key, and only surfaceSecondary is kept from this first read.
			val surfaceSecondary = (composer.u(AppTheme.LocalAppColors) as AppColors).surfaceSecondary
			composer.J()
			composer.w(1715856738)
			val colors = composer.u(AppTheme.LocalAppColors) as AppColors
			composer.J()
			i2_2.a(
				progress,
				0,
				0,
				16,
				colors.surfaceInverted,
				surfaceSecondary,
				modifier,
				composer
			)
		}
	}
}
