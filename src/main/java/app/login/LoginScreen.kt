/*
 * Defines the login state snapshot and the composable that draws the sign-in form. The composable
 * keeps email, password and password visibility in saveable local state, so they survive
 * recreation. Everything else is handed to the caller: the sign-in button passes the typed
 * credentials out through onSignInClick, and each link calls its own callback. showError and
 * siginInProgress arrive as parameters, matching fields of the LoginScreen data class.
 */
package app.login

import com.dranotix.authenticationsdk.AccessTokenData
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdezo.gc1112.free.R
import com.dranotix.authenticationsdk.internal.federated.presentation.FederatedLoginScreen
import app.theme2.AppColors
import java.util.Locale

/**
 * Immutable snapshot of a login attempt. siginInProgress is set while a request runs, finish once
 * a token arrives and error after a failed attempt. LoginViewModel updates it through copy, so
 * fields that are not named carry over unchanged.
 */
data class LoginScreen(
    val siginInProgress: Boolean = false,
    val finish: Boolean = false,
    val error: Boolean = false,
    val accessTokenData: AccessTokenData = AccessTokenData()
)

/**
 * Draws the sign-in form from caller-supplied flags and reports user actions through the
 * callbacks, each of which defaults to doing nothing.
 */
@Composable
internal fun LoginScreen(
    teamName: String,
    showError: Boolean = false,
    siginInProgress: Boolean = false,
    landingPageNameAndVersion: String,

    onSignInClick: (FederatedLoginScreen.Credentials) -> Unit = {},
    onForgotPasswordClick: () -> Unit = {},
    onCreateNewAccountClick: () -> Unit = {},
    onTermsAndConditionsClick: () -> Unit = {},
) {
    // Destructuring a MutableState yields its value and its setter. The typed text is never
    // cleared here, even after a failed sign-in, so the user can correct it and retry.
    val (email, setEmail) = rememberSaveable { mutableStateOf("") }
    val (password, setPassword) = rememberSaveable { mutableStateOf("") }
    // Starts as false, so the password is masked until the user taps the eye icon.
    val (passwordVisible, setPasswordVisible) = rememberSaveable { mutableStateOf(false) }

    Surface {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The team name is uppercased with Locale.US so the heading does not depend on the
            // device locale. For example, under a Turkish locale "i" would become a dotted capital
            // I.
            Text(
                text = stringResource(R.string.get_your_x_tickets, teamName.uppercase(Locale.US)),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.sign_in_with_your_x_account, teamName),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The Email keyboard type only changes the soft keyboard layout. No format check
            // happens before the credentials are sent.
            OutlinedTextField(
                value = email,
                modifier = Modifier.fillMaxWidth(),
                onValueChange = setEmail,
                label = { Text(text = "Email") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    backgroundColor = MaterialTheme.colors.background
                )
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The transformation only changes how the text is drawn. The stored value stays plain
            // text whether it is masked or visible.
            OutlinedTextField(
                value = password,
                modifier = Modifier.fillMaxWidth(),
                onValueChange = setPassword,
                label = { Text(text = "Password") },
                visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                trailingIcon = {
                    val image = if (passwordVisible)
                        Icons.Filled.Visibility
                    else Icons.Filled.VisibilityOff

                    IconButton(onClick = { setPasswordVisible(!passwordVisible) }) {
                        // The description names the action a tap will take: hide when the password
                        // is visible, show when it is masked.
                        Icon(
                            imageVector = image,
                            contentDescription =
                            stringResource(if (passwordVisible) R.string.hide_password else R.string.show_password)
                        )
                    }
                },
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    backgroundColor = MaterialTheme.colors.background
                )
            )

            // The spacer sits inside the condition, so no gap is left when there is no error to
            // show.
            if (showError) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "Wrong email or password. Please try again",
                    modifier = Modifier.fillMaxWidth(), // full width, wrap to multiple lines
                    color = Color.Red,
                    textAlign = TextAlign.Start
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            // The button is disabled while siginInProgress is true, so repeated taps cannot start
            // a second request. The credentials are sent exactly as typed, including empty
            // strings.
            Button(
                onClick = { onSignInClick(FederatedLoginScreen.Credentials(email, password)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                enabled = !siginInProgress
            ) {
                Text(text = stringResource(R.string.sign_in_to_x, teamName))
            }

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.forgot_password),
                modifier = Modifier
                    .clickable { onForgotPasswordClick() }
                    .padding(8.dp),
                color = AppColors.link
            )

            Spacer(modifier = Modifier.height(32.dp))

            Text(
                text = stringResource(R.string.create_new_account),
                modifier = Modifier
                    .clickable { onCreateNewAccountClick() }
                    .padding(8.dp),
                color = AppColors.link
            )

            // A weight with fill true takes all the vertical space left in the Column, which
            // pushes the terms link, logo and version text to the bottom. This only works because
            // the Column fills the maximum size.
            Spacer(modifier = Modifier.weight(1f, true))

            Text(
                text = stringResource(R.string.terms_and_conditions),
                modifier = Modifier
                    .clickable {
                        onTermsAndConditionsClick()
                    }
                    .padding(8.dp),
                color = AppColors.link
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The logo uses a drawable painter. The content description gives it an accessible
            // label.
            Icon(
                painter = painterResource(id = R.drawable.verified_logo_horizontal_black),
                contentDescription = "Ticketmaster Verified"
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(R.string.version_x, "3.5.1")
            )

            // An empty string shows no line at all. Any other value is shown as given.
            if (landingPageNameAndVersion.isNotEmpty()) {
                Text(text = landingPageNameAndVersion)
            }
        }
    }
}
