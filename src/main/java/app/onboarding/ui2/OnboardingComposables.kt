/*
 * Reusable composable lambdas for onboarding: two button contents that show the same get-started
 * text, and the logo image.
 */
package app.onboarding.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obdezo.gc1112.free.R
import androidx.compose.ui.res.stringResource

object OnboardingComposables {
    /**
     * Row content for a button; PrimaryButtonContent below renders identical text.
     */
    val GetStartedButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.whats_new_get_started))
    }
    
    val PrimaryButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.whats_new_get_started))
    }
    
    /**
     * Height is applied before padding, so the 120dp box keeps 60dp for the logo after 30dp at the
     * top and bottom.
     */
    val LogoImage: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.nhl_logo),
            "",
            Modifier.height(120.dp).padding(vertical = 30.dp)
        )
    }
}
