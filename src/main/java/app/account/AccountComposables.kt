/*
 * Reusable composable content lambdas for account screens: a text label for logging out and a
 * back-arrow icon.
 */
package app.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * The RowScope receiver lets this lambda fill a Row-scoped content slot, such as a Material
 * button's content.
 */
val logoutButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(com.obdezo.gc1112.free.R.string.ticketmaster_logout))
}

/**
 * A null contentDescription gives accessibility services no label from this icon.
 */
val backIconContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(com.obdezo.gc1112.free.R.drawable.ic_arrow_back),
        contentDescription = null
    )
}
