package app.login

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.obdezo.gc1112.free.R

/**
 * Holds composable label lambdas that render the email and password strings from resources, for
 * use in a text field's label slot.
 */
object LoginComposables {

    val emailLabel = @Composable { Text(stringResource(R.string.email)) }
    val passwordLabel = @Composable { Text(stringResource(R.string.password)) }
}
