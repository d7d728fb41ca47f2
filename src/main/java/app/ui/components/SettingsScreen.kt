package app.ui.components

import analytics.SettingsScreenView
import loading.ContentRow
import loading.SimpleTitleAppBar
import loading.ThemedSwitch
import loading.checkboxItem
import mapping.isDisabled
import navigation.LocalNavHostController
import navigation.navigateTo
import app.settings2.AboutSection
import app.settings2.PreferencesSection
import app.settings2.SignInPrompt
import settings.SettingsViewModel
import states.MainSettingsAction
import states.SettingsState
import strings.localizedString
import app.ixvenix.StringResource
import ixvenix.collectAsEffect
import ixvenix.resolve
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
import androidx.compose.material.IconButton
import androidx.compose.material.Text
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
import g8.u_2
import org.koin.androidx.compose.koinViewModel
import util.showScreen
import v2.z_2

@Composable
fun MainSettingsRoute(
    viewModel: SettingsViewModel = koinViewModel(),
    navController: u_2 = LocalNavHostController.current,
) {
    // All content is wrapped by showScreen with the SettingsScreenView analytics event for this
    // screen.
    showScreen(SettingsScreenView) {
        val state by viewModel.state.collectAsStateWithLifecycle()
        // Navigation events are collected as an effect rather than read as state, so each emitted
        // destination is navigated to once instead of being replayed on recomposition.
        viewModel.navigationFlow.collectAsEffect {
            navigateTo(navController, it)
        }

        // Keyed on Unit, so Initialize is sent once when this enters composition, not on every
        // recomposition or state change.
        LaunchedEffect(Unit) {
            viewModel.consumeAction(MainSettingsAction.Initialize)
        }

        val colors = LocalAppColors.current
        Column(
            modifier = Modifier
                .background(color = colors.surfacePrimary, shape = RectangleShape)
                .fillMaxSize()
        ) {
            SimpleTitleAppBar(
                title = localizedString(R.string.settings_title_tool_bar),
                nav = {
                    IconButton(
                        onClick = {
                            viewModel.consumeAction(MainSettingsAction.BackClicked)
                        },
                        content = { BackIconHolder.backIcon() },
                    )
                },
            )
            val uiState = state
            // The InitialState check is implied by the Loaded type test; nothing renders below the
            // app bar until state becomes Loaded, so the screen shows only the toolbar while
            // loading.
            if (uiState != SettingsState.InitialState && uiState is SettingsState.Loaded) {
                DevSettingsContent(
                    loaded = uiState,
                    onAction = viewModel::consumeAction,
                )
            }
        }
    }
}

@Composable
fun DevSettingsContent(
    loaded: SettingsState.Loaded,
    onAction: (MainSettingsAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        SignInPrompt(loaded.myAccountState.isSignedIn, onClick = {
            when {
                // The action follows the current sign-in flag: a tap while signed in sends
                // ServerToggleOn, otherwise ServerToggleOff. The handler reads loaded at click
                // time from the state passed into this composition.
                loaded.myAccountState.isSignedIn ->
                    onAction(MainSettingsAction.ServerToggleOn)
                else ->
                    onAction(MainSettingsAction.ServerToggleOff)
            }
        })
        PreferencesSection(loaded.preferences, onAction)

        // The About section's click sends SignInClicked rather than an about-specific action.
        AboutSection {
            onAction(MainSettingsAction.SignInClicked)
        }

        // Developer settings are only shown when not disabled
        if (!isDisabled) {
            // ContentRow takes an array of composable slots; here one slot holds every developer
            // row, so they are grouped under a single dev-settings title.
            ContentRow(
                titleRes = R.string.settings_title_dev_settings,
                content = arrayOf<@Composable () -> Unit>(
                    {
                        val colors = LocalAppColors.current
                        // The label is pinned to the start and the switch group to the end of the
                        // same Box, so a long label and the trailing controls can overlap rather
                        // than push each other.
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
                                // The switch reports the new checked value, but it is ignored;
                                // StagingToggled carries no payload, so the view model decides the
                                // next value from its own state.
                                ThemedSwitch(
                                    checked = loaded.isStagingApi,
                                    onCheckedChange = { onAction(MainSettingsAction.StagingToggled) },
                                )
                            }
                        }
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
                            // As with the staging switch, the new checked value is dropped and
                            // PlayoffsToggled alone is sent.
                            ThemedSwitch(
                                checked = loaded.isStagingPlayoffsApi,
                                onCheckedChange = { onAction(MainSettingsAction.PlayoffsToggled) },
                            )
                        }
                        // The line is drawn by both the background and the color argument, each
                        // using borderOpaque, at 0.5.dp tall and inset 16.dp from the start.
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
                        checkboxItem(
                            titleId = R.string.settings_item_analytics_reporter,
                            checked = loaded.isAnalyticsReporterToggleOn,
                            onClick = {
                                onAction(MainSettingsAction.AnalyticsToggled)
                            },
                        )
                    },
                ),
            )
        }

        // Bottom spacing so the last row is not flush with the scroll end.
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Single-line, centered primary text; anything longer than one line is cut with an ellipsis. The
 * text defaults to an empty string.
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
        style = typography.labelLarge(z_2.v),
    )
}
