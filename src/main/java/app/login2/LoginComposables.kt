/*
 * Holds fixed composable slot lambdas that the login dialogs pass as titles and button content;
 * the RowScope receivers match what a Material TextButton takes as content.
 */
package app.login2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object LoginComposables {

    val closeButtonSlot: @Composable RowScope.() -> Unit = {
        Text("OK")
    }

    val errorMessageSlot: @Composable () -> Unit = {
        Text("Something wrong happen")
    }

    val chooseAccountButtonSlot: @Composable RowScope.() -> Unit = {
        Text("OK")
    }

    val linkAccountsMessageSlot: @Composable () -> Unit = {
        Text("Link Accounts to access your Eventara tickets")
    }
}
