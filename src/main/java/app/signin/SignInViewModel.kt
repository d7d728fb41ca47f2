/*
 * Runs a sign-in form as a state machine over a single LoginState held in uiState. Form actions
 * are sent into actions and handled one at a time by one collector started in init. Submit checks
 * the fields and then logs in through the repository. Success logs analytics, sets the logged-in
 * user property and emits a destination from the settings loader. Failure puts an error message
 * into the state. Reset emits the same destination without logging in.
 */
package app.signin

import analytics.events.AnalyticsEvent
import analytics.events.MainOnboardingScreen
import analytics.events.SettingsScreen
import analytics.events.UserPropertyKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.data.AuthRepository
import app.account.data.LoginException
import app.analytics.AnalyticsProvider
import app.analytics2.AnalyticsLogger
import app.auth.state.AccountAction
import app.auth.state.FormValidationError
import app.auth.state.LoginState
import app.navigation4.NavigatorBase
import app.settings.FirebaseUserPropertiesHandler
import app.settings3.SettingsStateLoader
import app.ixvenix.StringResource
import com.obdezo.gc1112.free.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SignInViewModel(private val finishAccountFlowUseCase: SettingsStateLoader,
                      private val analyticsUseCase: AnalyticsLogger,
                      private val firebaseUserPropertiesHandler: FirebaseUserPropertiesHandler,
                      private val accountManager: AuthRepository) : ViewModel() {


    /**
     * Starts as Initial, and only a Load action moves it to Loaded. Every other action leaves the
     * state unchanged until then.
     */
    val uiState = MutableStateFlow<LoginState>(LoginState.Initial)
    /**
     * Has no replay or buffer, so a destination emitted while nothing collects is dropped.
     */
    val navigationEvents = MutableSharedFlow<NavigatorBase>()
    val actions = MutableSharedFlow<AccountAction>()

    /**
     * Does nothing unless the state is Loaded.
     */
    private suspend fun signIn() = uiState.value.let { current ->
        if (current is LoginState.Loaded) {
            val username = current.username
            val password = current.password
            // Both fields are checked, so one submit can report two errors.
            val errors = mutableListOf<FormValidationError>()
            if (username.isBlank()) {
                errors.add(FormValidationError.EMPTY_USERNAME)
            }
            if (password.isBlank()) {
                errors.add(FormValidationError.EMPTY_PASSWORD)
            }

            // Screen reported with the login analytics events
            val eventStatePage = if(current.showOnBoardingNavigation) {
                MainOnboardingScreen.mainOnboarding
            } else {
                SettingsScreen.settings
            }

            // With a blank username and password, both errors are stored, the button is disabled
            // and analytics gets "EMPTY_USERNAME", the first one found.
            if (errors.isNotEmpty()) {
                uiState.value = current.copy(formValidationErrors = errors, isLoginButtonEnabled = false)
                analyticsUseCase.logEvent(AnalyticsEvent.LoginEvent(eventStatePage, errors.first().name))
            } else {
                // Clears any earlier error and shows loading before the suspending call.
                uiState.value = current.copy(errorMessage = null, isLoadingVisible = true)
                try {
                    accountManager.loginWithPassword(username, password)
                    analyticsUseCase.logEvent(AnalyticsEvent.LoginEvent(eventStatePage, null))
                    AnalyticsProvider.getAnalytics().setUserProperty(UserPropertyKey.LoggedInKey.INSTANCE.key, true.toString())
                    // Uses the snapshot taken before the call. Only its onboarding flag matters
                    // for the destination.
                    emitNavigation(current)
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    // Only an INVALID_GRANT login error gets the wrong-credentials text, and any
                    // other exception gets the generic one.
                    val message = if (error is LoginException && error.type == LoginException.LoginError.INVALID_GRANT)
                        R.string.sign_in_invalid_credentials_error_message
                    else
                        R.string.sign_in_generic_error_message
                    analyticsUseCase.logEvent(AnalyticsEvent.LoginEvent(eventStatePage, error.message))
                    // Hides loading and clears field errors so that only the request error is
                    // shown.
                    uiState.value = current.copy(formValidationErrors = emptyList(), errorMessage = StringResource(message), isLoadingVisible = false)

                }
            }
        }
    }

    private suspend fun emitNavigation(state: LoginState) {

        if (state is LoginState.Loaded) {
            val userOnBoarding = state.showOnBoardingNavigation
            // The loader picks the destination from the onboarding flag.
            val navigationItem: NavigatorBase = finishAccountFlowUseCase.loadIfEnabled(userOnBoarding)
            navigationEvents.emit(navigationItem)
        }

    }

    init {
        // Actions are handled in order in this one coroutine, so edits sent during a login wait
        // until signIn returns.
        viewModelScope.launch {
            actions.collect { action ->
                when (action) {
                    is AccountAction.Load -> {
                        // A second Load keeps the fields that were already entered.
                        if (uiState.value is LoginState.Initial) {
                            uiState.value = LoginState.Loaded(
                                username = "",
                                password = "",
                                formValidationErrors = emptyList(),
                                errorMessage = null,
                                showOnBoardingNavigation = action.showOnBoardingNavigation,
                                isLoadingVisible = false,
                                isLoginButtonEnabled = true
                            )
                        }
                    }

                    is AccountAction.UpdateAction -> {
                        (uiState.value as? LoginState.Loaded)?.let { current ->
                            uiState.value = when (action) {
                                is AccountAction.UpdateEmail -> current.copy(username = action.email, isLoginButtonEnabled = true)
                                is AccountAction.UpdatePassword -> current.copy(password = action.password, isLoginButtonEnabled = true)
                            }
                        }
                    }

                    AccountAction.Submit -> signIn();

                    // Emits nothing while the state is still Initial.
                    AccountAction.Reset -> { emitNavigation(uiState.value) }
                }
            }
        }
    }
}
