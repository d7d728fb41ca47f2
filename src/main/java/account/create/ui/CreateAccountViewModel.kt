/*
 * Runs an account-creation screen. The UI emits actions into a shared flow, and a collector in
 * viewModelScope handles them one at a time. Load turns the Idle state into Loaded, with options
 * from the loader. Input actions then edit the form inside that Loaded state, Submit validates it
 * and saves it, and the resulting navigation destinations go out through the events flow. Input,
 * Submit and Empty do nothing until a Load has produced the Loaded state.
 */
package account.create.ui

import analytics.events.AnalyticsEvent
import analytics.events.MainOnboardingScreen
import analytics.events.SettingsScreen
import analytics.events.UserPropertyKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.data.ApiException
import app.analytics2.AnalyticsLogger
import app.country.CountryOption.CountryCode
import app.createaccount.CreateAccountCheckbox
import app.createaccount2.CreateAccountAction
import app.createaccount2.CreateAccountForm
import app.createaccount2.CreateAccountState
import app.navigation3.BrowserRoute
import app.navigation4.NavigatorBase
import app.settings.FirebaseUserPropertiesHandler
import app.settings3.SettingsStateLoader
import app.sollefen.CheckBoxSetHolder
import app.sollefen.EmailValidator
import app.sollefen.SolleFenLoader
import app.sollefen.SolleFenSaver
import app.ixvenix.StringResource
import app.analytics.AnalyticsProvider as Analytics
import com.obdezo.gc1112.free.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CreateAccountViewModel(
    private val finishAccountFlow: SettingsStateLoader,
    private val analyticsUseCase: AnalyticsLogger,
    private val firebaseUserPropertiesHandler: FirebaseUserPropertiesHandler,
    private val getInitialOptions: SolleFenLoader,
    private val registerAccount: SolleFenSaver,
    private val validateCreateAccountForm: EmailValidator,
    private val getCheckBoxSelectionByCountrySelection: CheckBoxSetHolder,
) : ViewModel() {

    /**
     * Starts Idle and becomes Loaded only in loadInitialOptions. Every later update is a copy of
     * the Loaded value, so the form persists across actions.
     */
    val state = MutableStateFlow<CreateAccountState>(CreateAccountState.Idle)
    /**
     * This flow has no replay, so a destination emitted while nothing collects is lost. While
     * there are collectors, emit suspends until every collector has received the value.
     */
    val events = MutableSharedFlow<NavigatorBase>()
    /**
     * The collector is started here as the view model is built. Because onEach suspends, each
     * action finishes before the next one is taken, so input sent during a running submit waits
     * until the save returns.
     */
    val actions = MutableSharedFlow<CreateAccountAction>().apply {
        onEach {
            when (it) {
                is CreateAccountAction.Load -> loadInitialOptions(it.showOnBoardingNavigation)
                CreateAccountAction.Submit -> submitForm()
                // Emits the finish destination without saving anything. It has no effect while the
                // state is not Loaded.
                CreateAccountAction.Empty -> emitFinishEvent(state.value)
                is CreateAccountAction.InputAction -> {
                    (state.value as? CreateAccountState.Loaded)?.let { loadedState ->
                        state.value = when (it) {
                            is CreateAccountAction.UpdateEmail -> loadedState.copy(form = loadedState.form.copy(email = it.email))
                            is CreateAccountAction.UpdatePassword -> loadedState.copy(form = loadedState.form.copy(password = it.password))
                            is CreateAccountAction.UpdateConfirmPassword -> loadedState.copy(form = loadedState.form.copy(confirmPassword = it.confirmPassword))
                            is CreateAccountAction.SelectCountry -> {
                                // This when has no else branch, so these three codes must cover
                                // every CountryCode value.
                                val countryKeyValuesResources = when (it.option.countryCode) {
                                    CountryCode.US -> CreateAccountCheckbox.Usa.USA
                                    CountryCode.CANADA -> CreateAccountCheckbox.Canada.CANADA
                                    CountryCode.OTHERS -> CreateAccountCheckbox.Others.OTHERS
                                }
                                val form = loadedState.form
                                // Checkbox defaults may change when the selected country changes
                                val checkBoxSelection = getCheckBoxSelectionByCountrySelection.getCheckBoxesSelection(
                                    it.option,
                                    CheckBoxSetHolder.CheckBoxSet(
                                        form.firstOptionValue,
                                        form.secondOptionValue,
                                        form.thirdOptionValue
                                    )
                                )
                                // The first country selection reveals the checkboxes, and no
                                // action here hides them again.
                                loadedState.copy(
                                    form = form.copy(
                                        selectedCountry = it.option,
                                        firstOptionValue = checkBoxSelection.firstOptionValue,
                                        secondOptionValue = checkBoxSelection.secondOptionValue,
                                        thirdOptionValue = checkBoxSelection.thirdOptionValue
                                    ),
                                    areCheckboxesVisible = true,
                                    countryKeyValuesResources = countryKeyValuesResources
                                )
                            }
                            is CreateAccountAction.SelectFavouriteTeam -> loadedState.copy(form = loadedState.form.copy(selectedTeam = it.option))
                            // Each toggle inverts the current value, which may be a default set by
                            // the country selection: a default of true becomes false.
                            CreateAccountAction.ToggleFirstCheckbox -> loadedState.copy(form = loadedState.form.copy(firstOptionValue = !loadedState.form.firstOptionValue))
                            CreateAccountAction.ToggleSecondCheckbox -> loadedState.copy(form = loadedState.form.copy(secondOptionValue = !loadedState.form.secondOptionValue))
                            CreateAccountAction.ToggleThirdCheckbox -> loadedState.copy(form = loadedState.form.copy(thirdOptionValue = !loadedState.form.thirdOptionValue))
                        }
                    }
                }
                is CreateAccountAction.OpenUrl -> {
                    // Handled in any state, Idle included.
                    events.emit(BrowserRoute(it.url))
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The onboarding flag is stored in the state and later decides both the analytics screen and
     * the finish destination.
     */
    private suspend fun loadInitialOptions(isOnBoardingNavigationShown : Boolean) {
        // A repeated Load, for example after the screen is recreated, leaves an existing form
        // untouched.
        if (state.value !is CreateAccountState.Idle) return

        val option = getInitialOptions.loadOptionSet()
        val form = CreateAccountForm(selectedTeam = option.favouriteTeam)
        // The team picker is shown only when the loader has no team: a null favouriteTeam gives
        // true, and any team gives false with the form preselected.
        val isTeamSelectionVisible = option.favouriteTeam == null
        state.value = CreateAccountState.Loaded(
            form = form,
            solleFen = option.solleFen,
            countries = option.countryOptions,
            formValidationErrors = emptyList(),
            errorMessage = null,
            isFavouriteTeamVisible = isTeamSelectionVisible,
            areCheckboxesVisible = false,
            isOnBoardingNavigationShown = isOnBoardingNavigationShown,
            countryKeyValuesResources = null,
            isLoadingVisible = false
        )
    }

    private suspend fun submitForm() {
        val loadedState = state.value as? CreateAccountState.Loaded ?: return
        // Tags the sign-up analytics event with the screen that opened this flow.
        val navItem = if (loadedState.isOnBoardingNavigationShown) MainOnboardingScreen.mainOnboarding else SettingsScreen.settings

        val errors = validateCreateAccountForm.validateCreateAccountForm(loadedState.form)

        // Every error is stored for display, but only the first one's name is logged. An
        // errorMessage left over from a failed save is not cleared on this path.
        if (errors.isNotEmpty()) {
            state.value = loadedState.copy(formValidationErrors = errors)
            analyticsUseCase.logEvent(
                AnalyticsEvent.SignUpEvent(navItem, errors[0].name)
            )
        } else {
            try {
                // Clears any previous error and shows the loading indicator before the save
                // suspends.
                state.value = loadedState.copy(errorMessage = null, isLoadingVisible = true)
                registerAccount.save(loadedState.form)
                analyticsUseCase.logEvent(AnalyticsEvent.SignUpEvent(navItem, null))
                Analytics.getAnalytics().setUserProperty(UserPropertyKey.LoggedInKey.INSTANCE.key, true.toString())
                // Passes the state captured before saving. On success, state.value keeps the
                // loading indicator shown.
                emitFinishEvent(loadedState)
            } catch (e: Exception) {
                // Only an ApiException of type PRINCIPAL_EMAIL_UNAVAILABLE gets the specific
                // message. Any other exception gets the generic text, including one thrown by the
                // logging, the user property or the finish emission that follow the save inside
                // this try.
                val stringRes = if (e is ApiException && e.type == ApiException.ErrorType.PRINCIPAL_EMAIL_UNAVAILABLE) {
                    R.string.create_acount_email_unavailable_error_message
                } else {
                    R.string.create_acount_generic_error_message
                }
                // Logs the raw exception message, which may be null.
                analyticsUseCase.logEvent(AnalyticsEvent.SignUpEvent(navItem, e.message))
                // Hides the loading indicator and drops validation errors, so only the save error
                // shows.
                state.value = loadedState.copy(
                    formValidationErrors = emptyList(),
                    errorMessage = StringResource(stringRes),
                    isLoadingVisible = false
                )
            }
        }
    }

    private suspend fun emitFinishEvent(currentState: CreateAccountState) {
        val loadedState = currentState as? CreateAccountState.Loaded ?: return

        // The stored onboarding flag is passed to the loader, and the NavigatorBase it returns
        // becomes the navigation event.
        val result = finishAccountFlow.loadIfEnabled(loadedState.isOnBoardingNavigationShown)

        events.emit(result)
    }

}
