/*
 * Builds the my-account screen: a title bar with a back button, a sign-out row, and a block pinned
 * to the bottom with an account-deletion notice and a button that opens a deletion web page. Back
 * and sign-out clicks go to the settings view model as FavoritesAction values. The screen collects
 * the view model's navigation flow and hands each emitted destination to the nav controller.
 */
package app.account2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.account2.CreateAccountComposables.arrowBackIcon
import app.account2.CreateAccountComposables.deleteAccountButton
import app.loading.ActionButtons.LabeledActionButton
import app.loading.SimpleTitleAppBar
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import settings.SettingsViewModel
import app.favorites2.FavoritesAction
import app.ixvenix.collectAsEffect
import app.theme.AppTheme
import androidx.navigation.NavHostController
import com.obdezo.gc1112.free.R
import androidx.compose.ui.res.stringResource
import org.koin.androidx.compose.koinViewModel

/**
 * The view model, nav controller and URI handler have defaults from Koin and the composition
 * locals, and callers can pass their own.
 */
@Composable
fun MyAccountContent(
    viewModel: SettingsViewModel = koinViewModel(),
    navController: NavHostController = LocalNavHostController.current,
    uriHandler: UriHandler = LocalUriHandler.current,
) {
    // Navigation is driven by the view model, so back and sign-out take effect only when it emits
    // a destination on this flow.
    viewModel.navigationFlow.collectAsEffect {
        navController.navigateTo(it)
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        SimpleTitleAppBar(
            title = stringResource(R.string.settings_title_bar_my_account),
            navigationIcon = {
                IconButton(
                    onClick = { viewModel.onAction(FavoritesAction.Back) },
                    content = arrowBackIcon
                )
            }
        )
        LabeledActionButton(
            R.string.settings_item_sign_out,
            onClick = { viewModel.onAction(FavoritesAction.SignOut) }
        )
        // A weighted spacer takes up the free height, which pushes the deletion block to the
        // bottom of the screen.
        Spacer(Modifier.weight(1f))
        Column(
            Modifier.padding(horizontal = 48.dp, vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.my_account_account_deletion_info),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bodyLarge(FontWeight.Normal)
            )
            // The URL is read here in composable scope because stringResource cannot be called
            // inside the onClick lambda.
            val url = stringResource(R.string.my_account_delete_account_url)
            TextButton(
                onClick = { uriHandler.openUri(url) },
                content = deleteAccountButton
            )
        }
    }
}
