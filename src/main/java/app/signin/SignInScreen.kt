/*
 * Builds the sign-in screen in Compose and connects it to SignInViewModel through one state flow,
 * one navigation event flow and one action channel. SignInScreen owns the wiring: it tracks the
 * screen for analytics, sends Load once on entry and Reset when the skip flag turns true, forwards
 * navigation events to the controller, and draws content only once the state is Loaded.
 * SignInContent holds no state of its own; it draws fields, an error line, two link buttons and a
 * submit button from Loaded, and each user edit or tap goes back up as an action. The loading
 * overlay belongs to the host, and the content reports its flag through a callback.
 */
package app.signin

import analytics.events.OnboardingSignInScreen.onboardingSignIn as OnboardingSignInScreen
import analytics.events.SignInScreen.signIn as SettingsSignInScreen
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.loading.BodyColorContentButton
import com.obdezo.gc1112.free.R
import app.ixvenix.collectAsEffect
import app.ixvenix.emit
import app.ixvenix.resolve
import androidx.lifecycle.viewModelScope
import app.auth.state.FormValidationError
import app.auth.state.AccountAction as SignInAction
import app.auth.state.LoginState as SignInState
import app.navigation3.BrowserRoute
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.onboarding.ui.ActionButtonRow as renderActionButton
import org.koin.androidx.compose.koinViewModel
import app.theme.AppTheme
import app.util.showScreen as ScreenAnalyticsTracker

@Composable
fun SignInScreen(
    viewModel: SignInViewModel = koinViewModel(),
    navController: NavHostController,
    showOnBoardingNavigation: Boolean,
    isSkipActionPerformed: Boolean,
    isLoadingVisible: (Boolean) -> Unit,
) {
    // The analytics event depends on showOnBoardingNavigation: true records the onboarding sign-in
    // event, and false records the settings one.
    ScreenAnalyticsTracker(
        if (showOnBoardingNavigation) OnboardingSignInScreen else SettingsSignInScreen,
    ) {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
        // updates that arrive in the background appear on return.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Each emitted route is passed straight to navigateTo, so the view model decides where the
        // screen goes next.
        viewModel.navigationEvents.collectAsEffect {
            navController.navigateTo(it)
        }

        // This runs as an effect keyed on the flag, so Reset is sent once each time the flag
        // becomes true, not on every recomposition.
        LaunchedEffect(isSkipActionPerformed) {
            // The effect also runs on first composition, and it runs when the flag changes back to
            // false, so this guard keeps Reset from being sent in those cases.
            if (isSkipActionPerformed) {
                viewModel.actions.emit(SignInAction.Reset, viewModel.viewModelScope)
            }
        }
        // The key is Unit, so Load is sent once each time this composable enters composition, for
        // example again after navigating back to it, and it carries the onboarding flag into the
        // view model.
        LaunchedEffect(Unit) {
            viewModel.actions.emit(SignInAction.Load(showOnBoardingNavigation), viewModel.viewModelScope)
        }

        // Until the state is Loaded, Initial draws nothing, so the screen stays blank rather than
        // showing empty fields.
        when (uiState) {
            is SignInState.Loaded -> SignInContent(
                state = uiState as SignInState.Loaded,
                onAction = { viewModel.actions.emit(it, viewModel.viewModelScope) },
                isLoadingVisible = isLoadingVisible,
            )
            SignInState.Initial -> Unit
        }
    }
}

@Composable
fun SignInContent(
    state: SignInState.Loaded,
    onAction: (SignInAction) -> Unit,
    navController: NavHostController = LocalNavHostController.current,
    isLoadingVisible: (Boolean) -> Unit,
) {
    // Every container colour and the normal indicators are set to the background, so the fields
    // look borderless; only the error indicator uses utilityAccent, and an underline appears only
    // when isError is true.
    val textFieldColors = TextFieldDefaults.colors(
        disabledContainerColor = AppTheme.colors.background,
        focusedContainerColor = AppTheme.colors.background,
        unfocusedContainerColor = AppTheme.colors.background,
        errorIndicatorColor = AppTheme.colors.utilityAccent,
        unfocusedIndicatorColor = AppTheme.colors.background,
        focusedIndicatorColor = AppTheme.colors.background,
        errorContainerColor = AppTheme.colors.background,
    )
    // This runs on every composition of the content, not only when the flag changes, so the host
    // receives the current value again each time the state is redrawn.
    when (state.isLoadingVisible) {
        true -> isLoadingVisible(true)
        else -> isLoadingVisible(false)
    }
    Box(modifier = Modifier
        .fillMaxSize()) {
        Column {
            val scrollState = rememberScrollState()
            // weight(1f) gives this column all height left over after the action button, so the
            // fields scroll while the sign-in button stays pinned at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    .verticalScroll(scrollState),
            ) {
                // The field shows state.username and never keeps its own text; each keystroke
                // becomes UpdateEmail, and the new value appears only after the view model emits
                // an updated Loaded state.
                TextField(
                    value = state.username,
                    onValueChange = { onAction(SignInAction.UpdateEmail(it)) },
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(vertical = 4.dp)
                        .testTag("EmailField")
                        .fillMaxWidth(),
                    label = { Text(text = stringResource(R.string.sign_in_email)) },
                    supportingText = { UsernameErrorContent(state) },
                    isError = FormValidationError.EMPTY_USERNAME in state.formValidationErrors,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    singleLine = true,
                    colors = textFieldColors,
                )
                // The password stays in plain text in state, and PasswordVisualTransformation only
                // masks how it is drawn.
                TextField(
                    value = state.password,
                    onValueChange = { onAction(SignInAction.UpdatePassword(it)) },
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .testTag("PasswordField")
                        .fillMaxWidth(),
                    label = { Text(text = stringResource(R.string.sign_in_password)) },
                    supportingText = { PasswordErrorContent(state) },
                    isError = FormValidationError.EMPTY_PASSWORD in state.formValidationErrors,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    singleLine = true,
                    colors = textFieldColors,
                )

                // A null errorMessage draws nothing; otherwise resolve() turns it into display
                // text in the critical colour.
                state.errorMessage?.let { errorMessage ->
                    Text(
                        text = errorMessage.resolve(),
                        style = AppTheme.typography.bodyMedium(FontWeight.Medium),
                        color = AppTheme.colors.utilityCritical,
                        modifier = Modifier
                            .padding(start = 32.dp, end = 32.dp, bottom = 8.dp)
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally),
                        textAlign = TextAlign.Start,
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // stringResource is composable and cannot be called inside onClick, so both
                    // URLs are read here during composition and captured by the click lambdas.
                    val forgotPasswordUrl = stringResource(R.string.sign_in_forgot_password_url)
                    val privacyPolicyUrl = stringResource(R.string.sign_in_privacy_policy_url)
                    // weight with fill = false lets each button shrink to share the row when the
                    // labels are long, but it never stretches a button beyond its content.
                    BodyColorContentButton(
                        modifier = Modifier.wrapContentWidth().weight(1f, fill = false),
                        onClick = { navController.navigateTo(BrowserRoute(forgotPasswordUrl)) },
                        testTag = "ForgotPasswordButton",
                        content = { Text(text = stringResource(R.string.sign_in_forgot_password)) },
                    )

                    BodyColorContentButton(
                        modifier = Modifier.weight(1f, fill = false).wrapContentWidth(),
                        onClick = { navController.navigateTo(BrowserRoute(privacyPolicyUrl)) },
                        testTag = "PrivacyPolicyButton",
                        content = { Text(text = stringResource(R.string.sign_in_privacy_policy)) },
                    )
                }
            }

            // Submit carries no field values; the view model works from the username and password
            // it already holds from the earlier Update actions, and isLoginButtonEnabled decides
            // whether a tap is possible.
            renderActionButton(
                showOnBoardingNavigation = true,
                testTag = "SignInButton",
                text = R.string.sign_in_button,
                isEnabled = state.isLoginButtonEnabled,
                onAction = { onAction(SignInAction.Submit) },
            )
        }
    }
}
