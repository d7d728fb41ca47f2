/*
 * Builds the settings screen in Compose, driven by a SettingsViewModel whose state is of type
 * FavoritesScreenState. MainSettingsRoute collects the view model's state and navigation flow,
 * asks for a load once, and draws an app bar over the content. DevSettingsContent draws the loaded
 * state as account, preference, about and developer sections. Every user interaction is sent back
 * as a FavoritesAction through one onAction callback rather than changing local state.
 * SettingsText is the shared single-line label style used by the developer rows.
 */
package app.ui.components

import analytics.events.SettingsScreen
import app.loading.ContentRow
import app.loading.SimpleTitleAppBar
import app.loading.ThemedSwitch
import app.loading.checkboxItem
import app.mapping2.isDisabled
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.settings2.AboutSection
import app.settings2.PreferencesSection
import app.settings2.SignInPrompt
import settings.SettingsViewModel
import app.favorites2.FavoritesAction
import app.favorites2.FavoritesScreenState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ixvenix.StringResource
import app.ixvenix.collectAsEffect
import app.ixvenix.resolve
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdezo.gc1112.free.R
import androidx.navigation.NavHostController
import org.koin.androidx.compose.koinViewModel
import app.util.showScreen

@Composable
fun MainSettingsRoute(
    viewModel: SettingsViewModel = koinViewModel(),
    navController: NavHostController = LocalNavHostController.current,
) {
    // All screen content is built inside showScreen, which receives the SettingsScreen.settings
    // value from the analytics events package.
    showScreen(SettingsScreen.settings) {
        val state by viewModel.state.collectAsStateWithLifecycle()
        // Each destination emitted on the view model's navigation flow is passed straight to
        // navigateTo, so back and open actions take effect only after the view model emits them.
        viewModel.navigationFlow.collectAsEffect {
            navController.navigateTo(it)
        }

        // The Unit key makes this run once, when it first enters composition, not on every
        // recomposition; until the resulting state is Loaded, only the app bar is drawn.
        LaunchedEffect(Unit) {
            viewModel.onAction(FavoritesAction.LoadState)
        }

        val colors = LocalAppColors.current
        Column(
            modifier = Modifier
                .background(color = colors.surfacePrimary, shape = RectangleShape)
                .fillMaxSize()
        ) {
            SimpleTitleAppBar(
                title = stringResource(R.string.settings_title_tool_bar),
                navigationIcon = {
                    IconButton(
                        onClick = {
                            viewModel.onAction(FavoritesAction.Back)
                        },
                        content = { BackIconHolder.backIcon() },
                    )
                },
            )
            // State is read through a delegated property, which Kotlin cannot smart cast, so it is
            // copied to a local val before the type check lets it be used as Loaded.
            val uiState = state
            if (uiState != FavoritesScreenState.InitialState && uiState is FavoritesScreenState.Loaded) {
                DevSettingsContent(
                    loaded = uiState,
                    onAction = viewModel::onAction,
                )
            }
        }
    }
}

@Composable
fun DevSettingsContent(
    loaded: FavoritesScreenState.Loaded,
    onAction: (FavoritesAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        // The click target depends on sign-in state; for example, with isSignedIn false the prompt
        // sends OpenAccountSettings, and with true it sends OpenMyAccount.
        SignInPrompt(loaded.myAccountState.isSignedIn, onClick = {
            when {
                loaded.myAccountState.isSignedIn ->
                    onAction(FavoritesAction.OpenMyAccount)
                else ->
                    onAction(FavoritesAction.OpenAccountSettings)
            }
        })
        // The preferences section gets the hide-scores flag plus the same dispatcher, so its
        // toggles go through the view model like everything else here.
        PreferencesSection(loaded.isHideScoresEnabled, onAction)

        AboutSection {
            onAction(FavoritesAction.OpenProfile)
        }

        // Developer settings are only shown when not disabled
        if (!isDisabled()) {
            // The whole developer block is passed as a single composable lambda in the content
            // array, so ContentRow receives it as one entry under the developer settings title.
            ContentRow(
                title = R.string.settings_title_dev_settings,
                content = arrayOf<@Composable () -> Unit>(
                    {
                        val colors = LocalAppColors.current
                        // A Box lets the label sit at the start edge and the default label plus
                        // switch sit at the end edge of the same full-width line.
                        Box(modifier = Modifier.fillMaxWidth()) {
                            SettingsText(
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .padding(start = 16.dp),
                                text = StringResource(R.string.settings_item_staging_api).resolve(),
                            )
                            Row(
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .padding(end = 16.dp),
                            ) {
                                SettingsText(
                                    modifier = Modifier
                                        .align(Alignment.CenterVertically)
                                        .padding(end = 8.dp),
                                    text = StringResource(R.string.settings_item_staging_api_default).resolve(),
                                )
                                // The new checked value is ignored; the switch only sends
                                // StagingEnvironment, so what it shows changes only when the view
                                // model emits a new isStagingApi.
                                ThemedSwitch(
                                    checked = loaded.isStagingApi,
                                    onCheckedChange = { onAction(FavoritesAction.StagingEnvironment) },
                                )
                            }
                        }
                        // Unlike the staging row above, this row has no start or end alignment, so
                        // its label and switch are laid out left to right from the row's start.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = 18.dp),
                        ) {
                            SettingsText(
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(end = 8.dp),
                                text = StringResource(R.string.settings_item_staging_api_playoffs).resolve(),
                            )
                            // As with the staging switch, the new value is dropped and the
                            // displayed state comes only from isStagingPlayoffsApi in the next
                            // emitted state.
                            ThemedSwitch(
                                checked = loaded.isStagingPlayoffsApi,
                                onCheckedChange = { onAction(FavoritesAction.StagingPlayoffsEnvironment) },
                            )
                        }
                        // The divider's color and its 0.5 dp background both use borderOpaque, so
                        // the line looks the same whichever one is drawn.
                        Divider(
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .fillMaxWidth()
                                .height(0.5.dp)
                                .background(
                                    color = colors.borderOpaque,
                                    shape = RectangleShape,
                                ),
                            color = colors.borderOpaque,
                        )
                        // Toggling the analytics reporter checkbox sends ReloadConfiguration; its
                        // checked state is read from isAnalyticsReporterToggleOn.
                        checkboxItem(
                            textRes = R.string.settings_item_analytics_reporter,
                            checkedState = loaded.isAnalyticsReporterToggleOn,
                            onClick = {
                                onAction(FavoritesAction.ReloadConfiguration)
                            },
                        )
                    },
                ),
            )
        }

        // Adds trailing space after the last section inside the scrolling column.
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Draws text on one line in the theme's primary text color and medium-weight labelLarge style,
 * centered within its bounds and cut off with an ellipsis when too long.
 */
@Composable
fun SettingsText(
    modifier: Modifier = Modifier,
    text: String = "",
) {
    val colors = LocalAppColors.current
    val typography = LocalAppTypography.current
    Text(
        text = text,
        modifier = modifier,
        color = colors.textPrimary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = typography.labelLarge(FontWeight.Medium),
    )
}
