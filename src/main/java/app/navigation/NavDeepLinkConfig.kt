/*
 * Sets a deep link builder to match the app's custom URI scheme, limited to the VIEW intent
 * action.
 */
package app.navigation

import android.content.Intent
import androidx.navigation.NavDeepLinkDslBuilder

object NavDeepLinkConfig : Function1<NavDeepLinkDslBuilder, Unit> {
    override fun invoke(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = "exampleapp://"

        builder.action = Intent.ACTION_VIEW
    }
}
