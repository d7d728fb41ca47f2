/*
 * Supplies the sign-in button's content lambda, which formats a string resource with a service
 * name as its single argument.
 */
package login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.obdezo.gc1112.free.R

object LoginComposables {
    val signInButtonContent: @Composable RowScope.() -> Unit =
        {
            Text(stringResource(R.string.sign_in_to_x, "Ticketmaster"))
        }
}
