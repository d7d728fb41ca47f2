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
import buttons.CreateAccountButton
import com.obdezo.gc1112.free.R
import app.ixvenix.FlowEffects
import common.asString
import components.HyperlinkText
import components.OutlinedButtonRow
import components.ThemedSwitch
import app.createaccount2.CreateAccountAction
import app.createaccount2.CreateAccountError
import models.CreateAccountState
import navigation.navigateTo
import org.koin.androidx.compose.koinViewModel
import screen.ThemedScreen
import theme.AppTheme
import themes.DefaultTheme
import themes.OnboardingTheme
import utils.containsAny

@Composable
fun CreateAccountRoute(
    viewModel: CreateAccountViewModel = koinViewModel(),
    navController: g8.u_2,
    showOnBoardingNavigation: Boolean,
    isSkipActionPerformed: Boolean,
    isLoadingVisible: (isLoadingVisible: Boolean) -> Unit,
) {
    ThemedScreen(if (showOnBoardingNavigation) OnboardingTheme else DefaultTheme) {
        val state by viewModel.state.collectAsStateWithLifecycle()
        // Each one-off event from the view model is turned into navigation on navController.
        app.ixvenix.FlowEffects { event ->
            navigateTo(navController, event)
        }
        // Runs once per entry into composition, since the key Unit never changes; recompositions
        // do not send Load again.
        LaunchedEffect(Unit) {
            viewModel.consume(CreateAccountAction.Load(showOnBoardingNavigation))
        }
        // This sits outside any effect, so Empty is sent on every recomposition while
        // isSkipActionPerformed stays true, not just once.
        if (isSkipActionPerformed) {
            viewModel.consume(CreateAccountAction.Empty)
        }
        // Nothing is drawn while loading; the form appears only once a Loaded state arrives.
        when (state) {
            is CreateAccountState.Loaded -> CreateAccountForm(
                state = state as CreateAccountState.Loaded,
                onFieldChange = viewModel::consume,
                isLoadingVisible = isLoadingVisible
            )
            CreateAccountState.Loading -> Unit
        }
    }
}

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
    // When hidden, nothing is laid out at all, so the row takes no space rather than being
    // disabled.
    if (isVisible) {
        Row(
            modifier = modifier
                .padding(vertical = 4.dp)
                .testTag("ToggleRow")
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the text take the space left after the switch, so long text wraps
            // instead of pushing the switch off screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(4.dp),
            ) {
                // The end padding keeps wrapped text clear of the switch.
                HyperlinkText(
                    modifier = Modifier.padding(end = 36.dp),
                    text = text,
                    hyperlinks = hyperlinks,
                    style = AppTheme.typography.bodyMedium(v2.z_2.w)
                        .copy(color = AppTheme.colors.colorText),
                    linkStyle = AppTheme.typography.bodyMedium(v2.z_2.y)
                        .copy(color = AppTheme.colors.colorText, textDecoration = b3.i_2.c),
                    onUrlClick = onUrlClick,
                )
                // The error text is only drawn when a message is given.
                errorMessage?.let {
                    Text(
                        text = it,
                        style = AppTheme.typography.bodyMedium(v2.z_2.w),
                        color = AppTheme.colors.colorPrimary,
                        modifier = Modifier.padding(end = 36.dp),
                    )
                }
            }
            ThemedSwitch(
                checked = isChecked,
                testTag = "ToggleSwitch",
                onCheckedChange = { onClick() },
            )
        }
    }
}

@Composable
fun CreateAccountForm(
    state: CreateAccountState.Loaded,
    onFieldChange: (CreateAccountAction) -> Unit,
    isLoadingVisible: (isLoadingVisible: Boolean) -> Unit,
) {
    // The checkbox rows below still need a non-null state.checkboxes; this flag only hides rows
    // that would otherwise show.
    val areCheckboxesVisible = state.areCheckboxesVisible
    val form = state.form
    val isFirstCheckboxChecked = form.isFirstCheckboxChecked
    val isThirdCheckboxChecked = form.isThirdCheckboxChecked
    // The same colour set is shared by all text fields and both selector rows so error and focus
    // colours match.
    val textFieldColors = OutlinedTextFieldDefaults.colors(
        errorBorderColor = AppTheme.colors.colorPrimary,
        errorLabelColor = AppTheme.colors.colorPrimary,
        focusedBorderColor = AppTheme.colors.colorAccent,
        unfocusedBorderColor = AppTheme.colors.colorAccent,
        focusedLabelColor = AppTheme.colors.colorAccent,
        unfocusedLabelColor = AppTheme.colors.colorSecondary,
        cursorColor = AppTheme.colors.colorAccent,
        focusedTextColor = AppTheme.colors.colorAccent,
        unfocusedTextColor = AppTheme.colors.colorAccent,
    )
    // The callback is invoked on every recomposition of the form, so the receiver should tolerate
    // repeated calls with the same value.
    if (state.isLoadingVisible) {
        isLoadingVisible(true)
    } else {
        isLoadingVisible(false)
    }
    val errors = state.formValidationErrors
    Column(modifier = Modifier.fillMaxSize()) {
        Column {
            val scrollState = rememberScrollState()
            // weight(1f) gives the scrolling part all height left over after the button, so the
            // button stays pinned at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, end = 16.dp)
                    .verticalScroll(scrollState)
            ) {
                // Email is marked as an error for either an empty or an invalid value.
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
                    textStyle = AppTheme.typography.bodyMedium(v2.z_2.w),
                    onValueChange = { onFieldChange(CreateAccountAction.EmailChanged(it)) },
                    label = { Text(stringResource(R.string.create_account_email_input_label)) },
                    supportingText = {
                        state.formValidationErrors
                            .firstOrNull {
                                // Only the first matching error is shown, in the order
                                // formValidationErrors holds them.
                                it == CreateAccountError.EMPTY_EMAIL || it == CreateAccountError.INVALID_EMAIL
                            }
                            ?.let { Text(text = stringResource(it.messageRes)) }
                    },
                    singleLine = true,
                    colors = textFieldColors,
                )
                // Password text is masked; errors cover both an empty password and one that is too
                // short.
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
                    onValueChange = { onFieldChange(CreateAccountAction.PasswordChanged(it)) },
                    label = { Text(stringResource(R.string.create_account_password_input_label)) },
                    supportingText = {
                        state.formValidationErrors
                            .firstOrNull {
                                // If both password errors were present, the one listed first in
                                // formValidationErrors wins.
                                it == CreateAccountError.EMPTY_PASSWORD || it == CreateAccountError.PASSWORD_TOO_SHORT
                            }
                            ?.let { Text(text = stringResource(it.messageRes)) }
                    },
                    singleLine = true,
                    colors = textFieldColors,
                )
                // The confirm field reports both a missing value and a mismatch with the password.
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
                    onValueChange = { onFieldChange(CreateAccountAction.ConfirmPasswordChanged(it)) },
                    label = { Text(stringResource(R.string.create_account_confirm_password_input_label)) },
                    supportingText = {
                        state.formValidationErrors
                            .firstOrNull {
                                // Same first-match rule as the other fields applies to the confirm
                                // errors.
                                it == CreateAccountError.EMPTY_CONFIRM_PASSWORD ||
                                    it == CreateAccountError.PASSWORDS_DONT_MATCH
                            }
                            ?.let { Text(text = stringResource(it.messageRes)) }
                    },
                    singleLine = true,
                    colors = textFieldColors,
                )
                val countryLabel = stringResource(R.string.create_account_country_input_label)
                OutlinedButtonRow(
                    modifier = Modifier.padding(vertical = 4.dp),
                    label = countryLabel,
                    colors = textFieldColors,
                    items = state.countries,
                    selectedIndex = state.countries.indexOf(form.country),
                    onItemClick = { index ->
                        onFieldChange(CreateAccountAction.CountrySelected(state.countries[index]))
                    },
                    supportingText = {
                        if (state.formValidationErrors.contains(CreateAccountError.COUNTRY_NOT_SELECTED)) {
                            Text(text = stringResource(CreateAccountError.COUNTRY_NOT_SELECTED.messageRes))
                        }
                    },
                    itemText = { country -> country.name },
                    isError = errors.contains(CreateAccountError.COUNTRY_NOT_SELECTED),
                    placeholder = { Text(stringResource(R.string.create_account_country_input_label)) },
                )
                // The team selector and its error text exist only when this flag is set.
                if (state.isFavouriteTeamVisible) {
                    val noneLabel = stringResource(R.string.create_account_team_option_none)
                    val teamLabel = stringResource(R.string.create_account_team_input_label)
                    // Falls back to the first option when the selected team is not in the list
                    val selectedTeamIndex = if (state.solleFen.indexOf(form.team) > -1) {
                        state.solleFen.indexOf(form.team)
                    } else {
                        0
                    }
                    OutlinedButtonRow(
                        modifier = Modifier.padding(vertical = 4.dp),
                        label = teamLabel,
                        colors = textFieldColors,
                        items = state.solleFen,
                        selectedIndex = selectedTeamIndex,
                        onItemClick = { index ->
                            onFieldChange(CreateAccountAction.TeamSelected(state.solleFen[index]))
                        },
                        supportingText = {
                            if (state.formValidationErrors.contains(CreateAccountError.TEAM_NOT_SELECTED)) {
                                Text(text = stringResource(CreateAccountError.TEAM_NOT_SELECTED.messageRes))
                            }
                        },
                        itemText = { team -> team.name.ifEmpty { noneLabel } },
                        isError = errors.contains(CreateAccountError.TEAM_NOT_SELECTED),
                        placeholder = { Text(noneLabel) },
                    )
                }
                // The general message is a wrapped value resolved to text with asString.
                val errorMessage = state.errorMessage
                errorMessage?.let {
                    Text(
                        text = it.asString(),
                        style = AppTheme.typography.bodySmall(v2.z_2.w),
                        color = AppTheme.colors.colorPrimary,
                        modifier = Modifier
                            .padding(start = 32.dp, end = 32.dp, bottom = 8.dp)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Start,
                    )
                }
                // All checkbox rows, the footer and the privacy text are skipped when checkboxes
                // is null.
                state.checkboxes?.let { checkboxes ->
                    val first = checkboxes.first
                    ToggleRow(
                        isChecked = isFirstCheckboxChecked,
                        text = stringResource(first.textRes),
                        hyperlinks = first.hyperlinks(),
                        isVisible = areCheckboxesVisible,
                        onUrlClick = { onFieldChange(CreateAccountAction.UrlClicked(it)) },
                        onClick = { onFieldChange(CreateAccountAction.FirstCheckboxToggled) },
                    )
                    val second = checkboxes.second
                    ToggleRow(
                        isChecked = form.isSecondCheckboxChecked,
                        text = stringResource(second.textRes),
                        hyperlinks = second.hyperlinks(),
                        isVisible = areCheckboxesVisible,
                        onUrlClick = { onFieldChange(CreateAccountAction.UrlClicked(it)) },
                        onClick = { onFieldChange(CreateAccountAction.SecondCheckboxToggled) },
                    )
                    // The third row is optional, and unlike the first two it sends no UrlClicked
                    // for its links.
                    checkboxes.third?.let { third ->
                        ToggleRow(
                            modifier = Modifier.padding(vertical = 4.dp),
                            isChecked = isThirdCheckboxChecked,
                            text = stringResource(third.textRes),
                            hyperlinks = third.hyperlinks(),
                            isVisible = areCheckboxesVisible,
                            onClick = { onFieldChange(CreateAccountAction.ThirdCheckboxToggled) },
                        )
                    }
                    // One link style is shared by the footer and the privacy text.
                    val linkStyle = AppTheme.typography.bodyMedium(v2.z_2.y)
                        .copy(color = AppTheme.colors.colorText, textDecoration = b3.i_2.c)
                    // The footer is drawn only when present.
                    checkboxes.footer?.let { footer ->
                        HyperlinkText(
                            text = stringResource(footer.textRes),
                            style = AppTheme.typography.bodyMedium(v2.z_2.w)
                                .copy(color = AppTheme.colors.colorText),
                            hyperlinks = footer.hyperlinks(),
                            linkStyle = linkStyle,
                            onUrlClick = { onFieldChange(CreateAccountAction.UrlClicked(it)) },
                        )
                    }
                    // The privacy text is always shown when checkboxes exist, even if
                    // areCheckboxesVisible is false.
                    val privacyText = stringResource(R.string.create_account_checkbox_privacy_policy_terms)
                    val privacyStyle = AppTheme.typography.bodyMedium(v2.z_2.w)
                        .copy(color = AppTheme.colors.colorText)
                    val keys = stringArrayResource(R.array.create_account_checkbox_privacy_policy_terms_hyperlink_keys)
                    val values = stringArrayResource(R.array.create_account_checkbox_privacy_policy_terms_hyperlink_values)
                    // zip pairs keys and values by position and stops at the shorter array, so a
                    // key without a matching value is dropped; a repeated key keeps its last value
                    // in toMap.
                    val privacyHyperlinks = keys.zip(values).toMap()
                    HyperlinkText(
                        modifier = Modifier.padding(vertical = 16.dp),
                        text = privacyText,
                        hyperlinks = privacyHyperlinks,
                        style = privacyStyle,
                        linkStyle = linkStyle,
                        onUrlClick = { onFieldChange(CreateAccountAction.UrlClicked(it)) },
                    )
                }
            }
            // The button is always enabled; validation happens after CreateAccountClicked is sent,
            // and errors return through state.
            CreateAccountButton(
                enabled = true,
                testTag = "CreateAccountButton",
                textRes = R.string.create_account_button,
                fillWidth = true,
                onClick = {
                    onFieldChange(CreateAccountAction.CreateAccountClicked)
                }
            )
        }
    }
}
