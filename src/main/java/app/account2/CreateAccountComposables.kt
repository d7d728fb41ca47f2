/*
 * Holds reusable composable lambdas for the account screens: a back-arrow icon and a red
 * delete-account label, both loaded from app resources.
 */
package app.account2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.obdezo.gc1112.free.R

object CreateAccountComposables {
    /**
     * A null content description marks the icon as decorative, so accessibility services do not
     * announce it.
     */
    val arrowBackIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_back),
            contentDescription = null
        )
    }

    // Content of the delete-account text button
    val deleteAccountButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.my_account_delete_account),
            color = Color.Red
        )
    }
}
