/*
 * Builds the account-creation screen in Compose from a view model's state and turns every user
 * input back into an action for that view model. CreateAccountRoute collects the view model's
 * state flow and its navigation events, sends a one-time Load action, and hands the Loaded state
 * to CreateAccountForm. The form is stateless: text fields, dropdowns, toggle rows and hyperlink
 * texts are all drawn from CreateAccountState.Loaded, and each change is reported as a
 * CreateAccountAction through onFieldChange. The route emits those actions on viewModel.actions in
 * the view model's own viewModelScope. Validation errors arrive in the state as CreateAccountError
 * values, and each field picks out the errors it owns.
 */
package account.create.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.onboarding.ui.ActionButtonRow as CreateAccountButton
import com.obdezo.gc1112.free.R
import app.ixvenix.collectAsEffect
import app.ixvenix.emit
import app.ixvenix.resolve as asString
import app.loading.hyperLinkText as HyperlinkText
import app.loading.ExposedDropdown as OutlinedButtonRow
import app.loading.SelectableChip
import app.loading.ThemedSwitch
import app.createaccount2.CreateAccountAction
import app.createaccount2.CreateAccountError
import app.createaccount2.CreateAccountState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.navigation4.navigateTo
import org.koin.androidx.compose.koinViewModel
import app.util.showScreen as ThemedScreen
import app.theme.AppTheme
import analytics.events.CreateAccountScreen.createAccount as DefaultTheme
import analytics.events.OnboardingCreateAccountScreen.onboardingCreateAccount as OnboardingTheme
import analytics.internal.containsAny

/**
 * Entry composable for the screen; showOnBoardingNavigation picks the theme passed to ThemedScreen
 * and is forwarded in the Load action, while isLoadingVisible is passed untouched to the form.
 */
@Composable
fun CreateAccountRoute(
    viewModel: CreateAccountViewModel = koinViewModel(),
    navController: NavHostController,
    showOnBoardingNavigation: Boolean,
    isSkipActionPerformed: Boolean,
    isLoadingVisible: (isLoadingVisible: Boolean) -> Unit,
) {
    ThemedScreen(if (showOnBoardingNavigation) OnboardingTheme else DefaultTheme) {
        // The delegated state is read on every recomposition; collectAsStateWithLifecycle stops
        // collecting while the lifecycle is below STARTED, so state updates made then appear when
        // the screen is started again.
        val state by viewModel.state.collectAsStateWithLifecycle()
        // Every event the view model emits is handed to navigateTo on the nav controller.
        viewModel.events.collectAsEffect { event ->
            navController.navigateTo(event)
        }
        // A Unit key means this effect runs once when the route enters composition and is not
        // restarted by recomposition, so Load is sent once per entry into composition.
        LaunchedEffect(Unit) {
            viewModel.actions.emit(CreateAccountAction.Load(showOnBoardingNavigation), viewModel.viewModelScope)
        }
        if (isSkipActionPerformed) {
            viewModel.actions.emit(CreateAccountAction.Empty, viewModel.viewModelScope)
        }
        // Because state is a delegated property, Kotlin cannot smart-cast it inside the when
        // branch, hence the explicit cast to Loaded.
        when (state) {
            is CreateAccountState.Loaded -> CreateAccountForm(
                state = state as CreateAccountState.Loaded,
                onFieldChange = { viewModel.actions.emit(it, viewModel.viewModelScope) },
                isLoadingVisible = isLoadingVisible
            )
            // Until the view model produces a Loaded state, nothing is drawn inside the themed
            // screen.
            CreateAccountState.Idle -> Unit
        }
    }
}

/**
 * Draws nothing unless isVisible is true, and isVisible defaults to false, so callers must pass it
 * explicitly. The switch never holds its own checked state: it shows isChecked and, on a tap,
 * calls onClick without the new value, so the toggle only flips once the caller's state changes.
 */
@Composable
fun ToggleRow(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    text: String,
    hyperlinks: Map<String, String> = mapOf(),
    isVisible: Boolean = false,
    errorMessage: String? = null,
    onUrlClick: (String) -> Unit = {},
    onClick: () -> Unit,
) {
    if (isVisible) {
        Row(
            modifier = modifier
                .padding(vertical = 4.dp)
                .testTag("ToggleRow")
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column whatever width remains after the switch is
            // measured, so long text wraps instead of pushing the switch off screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(4.dp),
            ) {
                // The 36dp end padding keeps the text clear of the switch. Link clicks report a
                // string through onUrlClick.
                HyperlinkText(
                    modifier = Modifier.padding(end = 36.dp),
                    text = text,
                    hyperLinks = hyperlinks,
                    style = AppTheme.typography.bodyMedium(FontWeight.Normal)
                        .copy(color = AppTheme.colors.textPrimary),
                    linkTextStyle = AppTheme.typography.bodyMedium(FontWeight.Bold)
                        .copy(color = AppTheme.colors.textPrimary, textDecoration = TextDecoration.Underline),
                    onClick = onUrlClick,
                )
                // The error line appears under the text only when errorMessage is non-null.
                errorMessage?.let {
                    Text(
                        text = it,
                        style = AppTheme.typography.bodyMedium(FontWeight.Normal),
                        color = AppTheme.colors.utilityCritical,
                        modifier = Modifier.padding(end = 36.dp),
                    )
                }
            }
            // The Boolean passed to onCheckedChange is dropped; the new checked value has to come
            // back through isChecked.
            ThemedSwitch(
                checked = isChecked,
                testTag = "ToggleSwitch",
                onCheckedChange = { onClick() },
            )
        }
    }
}

/**
 * Lays out a scrollable column of inputs above a fixed create-account button. All values and
 * errors are read from the Loaded state, and each edit, selection, toggle, link click or submit is
 * reported through onFieldChange, so the fields only show new text after the view model writes it
 * back into form.
 */
@Composable
fun CreateAccountForm(
    state: CreateAccountState.Loaded,
    onFieldChange: (CreateAccountAction) -> Unit,
    isLoadingVisible: (isLoadingVisible: Boolean) -> Unit,
) {
    val areCheckboxesVisible = state.areCheckboxesVisible
    val form = state.form
    val isFirstCheckboxChecked = form.firstOptionValue
    val isThirdCheckboxChecked = form.thirdOptionValue
    // One colour set is shared by the three text fields and both dropdowns so error, focus and
    // label colours stay the same across the form.
    val textFieldColors = OutlinedTextFieldDefaults.colors(
        errorBorderColor = AppTheme.colors.utilityCritical,
        errorLabelColor = AppTheme.colors.utilityCritical,
        focusedBorderColor = AppTheme.colors.utilityPrimary,
        unfocusedBorderColor = AppTheme.colors.utilityPrimary,
        focusedLabelColor = AppTheme.colors.utilityPrimary,
        unfocusedLabelColor = AppTheme.colors.textSecondary,
        cursorColor = AppTheme.colors.utilityPrimary,
        focusedTextColor = AppTheme.colors.utilityPrimary,
        unfocusedTextColor = AppTheme.colors.utilityPrimary,
    )
    // The loading flag from state is forwarded to the caller each time the form composes.
    if (state.isLoadingVisible) {
        isLoadingVisible(true)
    } else {
        isLoadingVisible(false)
    }
    val errors = state.formValidationErrors
    Column(modifier = Modifier.fillMaxSize()) {
        Column {
            val scrollState = rememberScrollState()
            // Inside the outer Column, weight(1f) makes this scrolling area take only the height
            // left after the button, so the button stays on screen however long the form gets.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, end = 16.dp)
                    .verticalScroll(scrollState)
            ) {
                // isError is true if either email error is present, but supportingText shows just
                // the first matching error in list order; for example, errors [INVALID_EMAIL,
                // EMPTY_EMAIL] show only the INVALID_EMAIL message. Each keystroke sends
                // UpdateEmail with the full new text.
                OutlinedTextField(
                    value = form.email,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    isError = errors.containsAny(
                        CreateAccountError.EMPTY_EMAIL,
                        CreateAccountError.INVALID_EMAIL
                    ),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(vertical = 4.dp)
                        .testTag("EmailField")
                        .fillMaxWidth(),
                    textStyle = AppTheme.typography.bodyMedium(FontWeight.Normal),
                    onValueChange = { onFieldChange(CreateAccountAction.UpdateEmail(it)) },
                    label = { Text(stringResource(R.string.create_account_email_input_label)) },
                    supportingText = {
                        state.formValidationErrors
                            .firstOrNull {
                                it == CreateAccountError.EMPTY_EMAIL || it == CreateAccountError.INVALID_EMAIL
                            }
                            ?.let { Text(text = stringResource(it.messageRes)) }
                    },
                    singleLine = true,
                    colors = textFieldColors,
                )
                // Password input follows the same pattern as email, with the characters masked on
                // screen by PasswordVisualTransformation; EMPTY_PASSWORD and PASSWORD_TOO_SHORT
                // both mark it as an error and the first one present supplies the message.
                OutlinedTextField(
                    value = form.password,
                    visualTransformation = PasswordVisualTransformation(),
                    isError = errors.containsAny(
                        CreateAccountError.EMPTY_PASSWORD,
                        CreateAccountError.PASSWORD_TOO_SHORT
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .testTag("PasswordField")
                        .fillMaxWidth(),
                    onValueChange = { onFieldChange(CreateAccountAction.UpdatePassword(it)) },
                    label = { Text(stringResource(R.string.create_account_password_input_label)) },
                    supportingText = {
                        state.formValidationErrors
                            .firstOrNull {
                                it == CreateAccountError.EMPTY_PASSWORD || it == CreateAccountError.PASSWORD_TOO_SHORT
                            }
                            ?.let { Text(text = stringResource(it.messageRes)) }
                    },
                    singleLine = true,
                    colors = textFieldColors,
                )
                // Confirmation field owns EMPTY_CONFIRM_PASSWORD and PASSWORDS_DONT_MATCH, again
                // showing the message of whichever appears first in formValidationErrors.
                OutlinedTextField(
                    value = form.confirmPassword,
                    visualTransformation = PasswordVisualTransformation(),
                    isError = errors.containsAny(
                        CreateAccountError.EMPTY_CONFIRM_PASSWORD,
                        CreateAccountError.PASSWORDS_DONT_MATCH
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .testTag("ConfirmPasswordField")
                        .fillMaxWidth(),
                    onValueChange = { onFieldChange(CreateAccountAction.UpdateConfirmPassword(it)) },
                    label = { Text(stringResource(R.string.create_account_confirm_password_input_label)) },
                    supportingText = {
                        state.formValidationErrors
                            .firstOrNull {
                                it == CreateAccountError.EMPTY_CONFIRM_PASSWORD ||
                                    it == CreateAccountError.PASSWORDS_DONT_MATCH
                            }
                            ?.let { Text(text = stringResource(it.messageRes)) }
                    },
                    singleLine = true,
                    colors = textFieldColors,
                )
                // The same string resource serves as both the dropdown label and its notSetLabel.
                val countryLabel = stringResource(R.string.create_account_country_input_label)
                // selectedIndex is whatever indexOf returns, so it is -1 when form.selectedCountry
                // is null or not in state.countries. A selection is reported by looking up the
                // chosen index in state.countries, so the index must be valid for that list; the
                // second callback argument is ignored.
                OutlinedButtonRow(
                    modifier = Modifier.padding(vertical = 4.dp),
                    label = countryLabel,
                    colors = textFieldColors,
                    items = state.countries,
                    selectedIndex = state.countries.indexOf(form.selectedCountry),
                    onItemSelected = { index, _ ->
                        onFieldChange(CreateAccountAction.SelectCountry(state.countries[index]))
                    },
                    supportingText = {
                        if (state.formValidationErrors.contains(CreateAccountError.COUNTRY_NOT_SELECTED)) {
                            Text(text = stringResource(CreateAccountError.COUNTRY_NOT_SELECTED.messageRes))
                        }
                    },
                    selectedItemToString = { country -> country.name },
                    drawItem = { country, selected, enabled, onClick -> SelectableChip(country.name, selected, enabled, onClick) },
                    notSetLabel = stringResource(R.string.create_account_country_input_label),
                    isError = errors.contains(CreateAccountError.COUNTRY_NOT_SELECTED),
                                    )
                // The team dropdown and its TEAM_NOT_SELECTED message are drawn only when
                // state.isFavouriteTeamVisible is true.
                if (state.isFavouriteTeamVisible) {
                    val noneLabel = stringResource(R.string.create_account_team_option_none)
                    val teamLabel = stringResource(R.string.create_account_team_input_label)
                    // Falls back to the first option when the selected team is not in the list
                    val selectedTeamIndex = if (state.solleFen.indexOf(form.selectedTeam) > -1) {
                        // With solleFen [a, b, c] and selectedTeam c the index is 2; with a
                        // selectedTeam not in the list, indexOf gives -1 and the index becomes 0.
                        state.solleFen.indexOf(form.selectedTeam)
                    } else {
                        0
                    }
                    // noneLabel is passed to ItemLabelMapper, to ItemComposable and as
                    // notSetLabel, so all three share one string. A selection sends the team at
                    // the chosen index of state.solleFen.
                    OutlinedButtonRow(
                        modifier = Modifier.padding(vertical = 4.dp),
                        label = teamLabel,
                        colors = textFieldColors,
                        items = state.solleFen,
                        selectedIndex = selectedTeamIndex,
                        onItemSelected = { index, _ ->
                            onFieldChange(CreateAccountAction.SelectFavouriteTeam(state.solleFen[index]))
                        },
                        supportingText = {
                            if (state.formValidationErrors.contains(CreateAccountError.TEAM_NOT_SELECTED)) {
                                Text(text = stringResource(CreateAccountError.TEAM_NOT_SELECTED.messageRes))
                            }
                        },
                        selectedItemToString = ItemLabelMapper(noneLabel),
                        drawItem = { team, selected, enabled, onClick -> ItemComposable(noneLabel, team, selected, enabled, onClick) },
                        isError = errors.contains(CreateAccountError.TEAM_NOT_SELECTED),
                        notSetLabel = noneLabel,
                    )
                }
                // A general error message, separate from the per-field validation errors, is drawn
                // below the inputs and above the toggles when present.
                val errorMessage = state.errorMessage
                errorMessage?.let {
                    Text(
                        text = it.asString(),
                        style = AppTheme.typography.labelSmall(FontWeight.Normal),
                        color = AppTheme.colors.utilityCritical,
                        modifier = Modifier
                            .padding(start = 32.dp, end = 32.dp, bottom = 8.dp)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Start,
                    )
                }
                // The toggles, footer and privacy text appear only when countryKeyValuesResources
                // is non-null; lines one and two are always drawn then, while line three and the
                // footer appear only when set. Each toggle also needs areCheckboxesVisible to be
                // true.
                state.countryKeyValuesResources?.let { checkboxes ->
                    val first = checkboxes.lineOne
                    // The first and third toggles read their checked values captured at the top of
                    // the form; the second reads form.secondOptionValue directly. Each toggle
                    // sends its own Toggle action and each link sends OpenUrl.
                    ToggleRow(
                        isChecked = isFirstCheckboxChecked,
                        text = stringResource(first.textResource),
                        hyperlinks = first.resolveHyperlinks(),
                        isVisible = areCheckboxesVisible,
                        onUrlClick = { onFieldChange(CreateAccountAction.OpenUrl(it)) },
                        onClick = { onFieldChange(CreateAccountAction.ToggleFirstCheckbox) },
                    )
                    val second = checkboxes.lineTwo
                    ToggleRow(
                        isChecked = form.secondOptionValue,
                        text = stringResource(second.textResource),
                        hyperlinks = second.resolveHyperlinks(),
                        isVisible = areCheckboxesVisible,
                        onUrlClick = { onFieldChange(CreateAccountAction.OpenUrl(it)) },
                        onClick = { onFieldChange(CreateAccountAction.ToggleSecondCheckbox) },
                    )
                    // This third toggle is given no onUrlClick, so its link clicks use ToggleRow's
                    // default empty lambda; it also adds 4dp of vertical padding on top of
                    // ToggleRow's own.
                    checkboxes.lineThree?.let { third ->
                        ToggleRow(
                            modifier = Modifier.padding(vertical = 4.dp),
                            isChecked = isThirdCheckboxChecked,
                            text = stringResource(third.textResource),
                            hyperlinks = third.resolveHyperlinks(),
                            isVisible = areCheckboxesVisible,
                            onClick = { onFieldChange(CreateAccountAction.ToggleThirdCheckbox) },
                        )
                    }
                    // The bold underlined link style is shared by the footer and the privacy text.
                    val linkStyle = AppTheme.typography.bodyMedium(FontWeight.Bold)
                        .copy(color = AppTheme.colors.textPrimary, textDecoration = TextDecoration.Underline)
                    checkboxes.footer?.let { footer ->
                        HyperlinkText(
                            text = stringResource(footer.textResource),
                            style = AppTheme.typography.bodyMedium(FontWeight.Normal)
                                .copy(color = AppTheme.colors.textPrimary),
                            hyperLinks = footer.resolveHyperlinks(),
                            linkTextStyle = linkStyle,
                            onClick = { onFieldChange(CreateAccountAction.OpenUrl(it)) },
                        )
                    }
                    val privacyText = stringResource(R.string.create_account_checkbox_privacy_policy_terms)
                    val privacyStyle = AppTheme.typography.bodyMedium(FontWeight.Normal)
                        .copy(color = AppTheme.colors.textPrimary)
                    // Keys and values are paired by position: zip stops at the shorter array and
                    // toMap keeps the last value for a repeated key. For example, keys [k1, k2,
                    // k1] with values [v1, v2, v3] give {k1=v3, k2=v2}, and keys [k1, k2] with
                    // values [v1] give {k1=v1}.
                    val keys = stringArrayResource(R.array.create_account_checkbox_privacy_policy_terms_hyperlink_keys)
                    val values = stringArrayResource(R.array.create_account_checkbox_privacy_policy_terms_hyperlink_values)
                    val privacyHyperlinks = keys.zip(values).toMap()
                    HyperlinkText(
                        modifier = Modifier.padding(vertical = 16.dp),
                        text = privacyText,
                        hyperLinks = privacyHyperlinks,
                        style = privacyStyle,
                        linkTextStyle = linkStyle,
                        onClick = { onFieldChange(CreateAccountAction.OpenUrl(it)) },
                    )
                }
            }
            // The button sits outside the scrolling column and is always enabled, so Submit is
            // sent whatever the form holds; any resulting errors reach the screen through
            // formValidationErrors or errorMessage in a later state.
            CreateAccountButton(
                isEnabled = true,
                testTag = "CreateAccountButton",
                text = R.string.create_account_button,
                showOnBoardingNavigation = true,
                onAction = {
                    onFieldChange(CreateAccountAction.Submit)
                }
            )
        }
    }
}
