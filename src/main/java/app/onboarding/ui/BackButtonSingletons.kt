/*
 * Holds one shared composable lambda that draws the back-arrow icon with a localized content
 * description, tinted with the theme's onBackground color.
 */
package app.onboarding.ui

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource as resourceString
import com.obdezo.gc1112.free.R

object BackButtonSingletons {
    /**
     * Being a val in an object, every caller invokes the same lambda instance.
     */
    val BackButtonIcon: (@Composable () -> Unit) = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_back),
            contentDescription = resourceString(R.string.cd_back_button),
            tint = MaterialTheme.colors.onBackground
        )
    }
}
