/*
 * Holds reusable composable content for a dialog: an OK button label and a fixed error message.
 */
package login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object DialogComposables {
    val okButtonContent: @Composable RowScope.() -> Unit =
        {
            Text("OK")
        }

    val errorTextContent =
        @Composable {
            Text("Something wrong happen")
        }
}
