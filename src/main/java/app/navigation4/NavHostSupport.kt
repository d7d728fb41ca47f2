package app.navigation4

import androidx.compose.runtime.Composable
import androidx.navigation.q_2
import b1.CompositionLocalProvider
import b1.LocalContextKey
import g8.NavHostController
import h8.NavControllerFactory
import h8.NavControllerRestorer
import h8.NavControllerStateSaver
import i00.SaverType
import j2.CompositionLocals
import k1.rememberSaveable

/**
 * Reading this outside a NavHost fails at once instead of giving a silent default.
 */
val LocalNavHostController: LocalContextKey<NavHostController> = LocalContextKey(
    NavHostNotConfigured,
)

@Composable
fun NavHost(
    navHostController: NavHostController = run {
        val context = CompositionLocals.LocalContext.current
        // The controller keeps its state across configuration changes and process death through
        // the saver and restorer; with no keys it is never recreated.
        rememberSaveable(
            elements = *arrayOf<q_2<*>>(),
            config = SaverType(
                save = NavControllerStateSaver,
                restore = NavControllerRestorer(context),
            ),
            init = NavControllerFactory(context),
        )
    },
    content: @Composable () -> Unit,
) {
    // Everything inside content can read the controller from the composition local.
    CompositionLocalProvider(LocalNavHostController provides navHostController) {
        content()
    }
}
