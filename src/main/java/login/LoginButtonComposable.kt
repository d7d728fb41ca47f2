/*
 * Draws a full-screen sign-in prompt, in which a padded box on the login background centers a card
 * holding a message and a sign-in button. The button's label comes from LoginComposables, and a
 * click is forwarded to the caller's onClick.
 */
package login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdezo.gc1112.free.R
import theme.LoginButtonBackground
import theme.LoginScreenBackground

object LoginButtonComposable {

    /**
     * With the defaults, the button uses theme colors and a click does nothing.
     */
    @Composable
    fun LoginButton(isCustomColor: Boolean = true, onClick: () -> Unit = {}) {
        Surface {
            // fillMaxSize comes before background so the color covers the whole screen, and
            // padding after it insets the card by 32dp sideways and 48dp vertically inside that
            // colored area.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(LoginScreenBackground)
                    .padding(horizontal = 32.dp, vertical = 48.dp),
                contentAlignment = Alignment.Center
            ) {
                // RoundedCornerShape with an Int takes a percent of the shorter side, not dp, so
                // the corner radius grows with the card's size.
                Card(shape = RoundedCornerShape(8)) {
                    Column(
                        modifier = Modifier.padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Centering the text inside its own width keeps wrapped lines centered,
                        // matching the column's horizontal alignment.
                        Text(
                            text = stringResource(R.string.sign_in_host_modern_accounts),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body1,
                        )
                        // Fixed 32dp gap between the message and the button.
                        Spacer(Modifier.size(32.dp))
                        Button(
                            onClick = { onClick() },
                            // The default theme colors apply when isCustomColor is set; otherwise the login palette
                            colors = if (isCustomColor) {
                                ButtonDefaults.buttonColors()
                            } else {
                                ButtonDefaults.buttonColors(
                                    backgroundColor = LoginButtonBackground,
                                    contentColor = Color.White
                                )
                            },
                            content = LoginComposables.signInButtonContent
                        )
                    }
                }
            }
        }
    }
}
