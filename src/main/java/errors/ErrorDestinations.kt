package errors

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import app.loading.ErrorWithRetry
import app.navigation3.ErrorRoute
import app.navigation4.addComposable

/**
 * The NavHost destinations of this part; MainScreen registers them: `error` shows the app's
 * generic error.
 */
fun NavGraphBuilder.errorDestinations() {
    addComposable(ErrorRoute.spec) { _, _ ->
        ErrorWithRetry(modifier = Modifier.fillMaxSize())
    }
}
