/*
 * Shows the account entry point of the settings screen, in a form chosen by isSignedIn. Signed-in
 * users get a section with a single my-account button. Signed-out users get a message and a
 * full-width button labelled by MyAccountButtonHolder. Both branches call the same onClick, so the
 * caller decides where a tap leads.
 */
package app.settings2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loading.ContentButton
import app.loading.TitledSection
import app.loading.resourceButton
import app.theme.AppTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.obdezo.gc1112.free.R

@Composable
fun SignInPrompt(isSignedIn: Boolean, onClick: () -> Unit) {
    if (isSignedIn) {
        TitledSection(
            null,
            { resourceButton(R.string.settings_item_my_account, onClick = onClick) }
        )
    } else {
        // The 32 dp spacer and the 12 dp top padding on the button set this branch apart from the
        // content above it and from its own message.
        Spacer(Modifier.size(32.dp))
        Text(
            text = stringResource(R.string.sign_in_message_settings),
            color = AppTheme.colors.textSecondary
        )

        ContentButton(
            modifier = Modifier.padding(top = 12.dp).fillMaxWidth(),
            onClick = onClick,
            content = MyAccountButtonHolder.myAccountButton
        )
    }
}
