/*
 * Composable that registers a back-press callback which calls the most recent onBack, enabled or
 * disabled as the enabled argument says. It looks for the dispatcher owner in a fixed order: first
 * the composition local, then the view's parent chain mapped through OwnerMapper, then the
 * unwrapped context chain. If none of these finds an owner, composition throws. The callback is
 * added for the current lifecycle owner, and its cancellables are cancelled on disposal.
 */
package compose.backhandler

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import app.backpress.Cancellable
import app.backpress.OnBackPressedCallback
import app.backpress.OnBackPressedOwner
import app.backpress.OwnerMapper
import app.backpress.ParentSelector

@Composable
fun BackHandler(
  enabled: Boolean = true,
  onBack: () -> Unit,
) {
  // The callback is remembered once, so it reads the latest onBack through this state
  val currentOnBack by rememberUpdatedState(onBack)
  val backCallback = remember {
    object : OnBackPressedCallback(enabled) {
      override fun handleOnBackPressed() {
        currentOnBack()
      }
    }
  }
  // This runs after every successful recomposition, so the single remembered callback follows the
  // current enabled flag.
  SideEffect {
    backCallback.isEnabled = enabled
  }
  val dispatcherOwner =
    LocalOnBackPressedDispatcherOwnerHolder.LocalOnBackPressedDispatcherOwner.current
      ?: generateSequence(LocalView.current, ParentSelector)
        .mapNotNull(OwnerMapper)
        .firstOrNull()
      ?: run {
        // Unwrap the context until a wrapper that owns a dispatcher is found
        var context: Context? = LocalContext.current
        var owner: OnBackPressedOwner? = null
        while (context is ContextWrapper) {
          if (context is OnBackPressedOwner) {
            owner = context
            break
          }
          context = context.baseContext
        }
        // This stays null if no wrapper in the chain is an owner, which leads to the error below.
        owner
      }
      ?: error("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
  val dispatcher = dispatcherOwner.onBackPressedDispatcher
  val lifecycleOwner = LocalLifecycleOwner.current
  // The effect is keyed on the lifecycle owner and the dispatcher, so a change in either disposes
  // the old registration and adds the callback again.
  DisposableEffect(lifecycleOwner, dispatcher) {
    dispatcher.addCallback(lifecycleOwner, backCallback)

    onDispose {
      backCallback.cancellables.forEach(Cancellable::cancel)
    }
  }
}
