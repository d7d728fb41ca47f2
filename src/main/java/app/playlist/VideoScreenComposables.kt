/*
 * Holds five shared composable lambdas for the video screen. Each is created once, when the object
 * is first accessed, by wrapping a singleton implementation in j1.a_2 with a fixed numeric key and
 * false. VideoDetailsContentLambda uses shareButtonLambda as the content of its share control.
 * Four of the implementations take a composer and a changed value. They call only composer.F()
 * when the value masked with 0xb is 2 and composer.i() is true. The divider item also takes an
 * item scope and computes its own flags first.
 */
package app.playlist

import b1.l_2
import com.obdezo.gc1112.free.R
import app.loading.ProgressIndicator
import e0.w_2
import i0.r1_2
import resources.StringResources
import t1.a1_2
import theme.AppColors
import app.ui.interaction.g1_2

object VideoScreenComposables {

    val backIconLambda = j1.a_2(47154890, false, BackButtonComposable)

    val spacerLambda = j1.a_2(274390428, false, SpacerComposable)

    val shareButtonLambda = j1.a_2(1980938852, false, ShareButtonComposable)

    val dividerItemLambda = j1.a_2(1926423855, false, DividerItemComposable)

    val emptyLambda = j1.a_2(-1185121758, false, EmptyComposable)


    object BackButtonComposable : Function2<l_2, Int, Unit> {
        override fun invoke(composer: l_2, changed: Int) {
            if ((changed and 0xb) == 2 && composer.i()) {
                composer.F()
            } else {
                g1_2.a(n2.b_2.a(composer, R.drawable.ic_arrow_back), null, null, 0L, composer, 56, 12)
            }
        }
    }

    object SpacerComposable : Function2<l_2, Int, Unit> {
        override fun invoke(composer: l_2, changed: Int) {
            if ((changed and 0xb) == 2 && composer.i()) {
                composer.F()
            } else {
                r1_2.a(androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.g_2.a_2.b, 0f), composer)
            }
        }
    }

    object ShareButtonComposable : Function2<l_2, Int, Unit> {
        override fun invoke(composer: l_2, changed: Int) {
            if ((changed and 0xb) == 2 && composer.i()) {
                composer.F()
            } else {
                // The share icon's tint is a1_2.d when w_2.b(composer) returns true, and
                // AppColors.lightIconTint otherwise; its description text comes from the share
                // string resource.
                g1_2.a(
                    n2.b_2.a(composer, R.drawable.ic_share),
                    StringResources.getString(composer, R.string.share),
                    null,
                    if (w_2.b(composer)) a1_2.d else AppColors.lightIconTint,
                    composer,
                    8,
                    4
                )
            }
        }
    }

    /**
     * Despite its name, this draws a ProgressIndicator, sized through itemScope.a with 1.0f on a
     * modifier built by g_2.d with 1.0f.
     */
    object DividerItemComposable : Function3<j0.b_2, l_2, Int, Unit> {
        override fun invoke(itemScope: j0.b_2, composer: l_2, changed: Int) {
            // When the 0xe bits of changed are clear, 4 or 2 is ORed in according to
            // composer.K(itemScope). Example: with changed 0 and K true, dirty is 4; 4 and 0x5b is
            // 0, not 18, so the indicator is drawn.
            val dirty = if ((changed and 0xe) == 0) changed or (if (composer.K(itemScope)) 4 else 2) else changed
            if ((dirty and 0x5b) == 18 && composer.i()) {
                composer.F()
            } else {
                ProgressIndicator(
                    0f,
                    0,
                    14,
                    0L,
                    0L,
                    itemScope.a(androidx.compose.foundation.layout.g_2.d(androidx.compose.ui.g_2.a_2.b, 1.0f), 1.0f),
                    composer
                )
            }
        }
    }

    /**
     * Neither branch emits anything, so this lambda only takes part in the composer.i() and
     * composer.F() check.
     */
    object EmptyComposable : Function2<l_2, Int, Unit> {
        override fun invoke(composer: l_2, changed: Int) {
            if ((changed and 0xb) == 2 && composer.i()) {
                composer.F()
            }
        }
    }


}
