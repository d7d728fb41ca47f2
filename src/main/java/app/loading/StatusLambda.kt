/*
 * A callable object whose invocation composes only chevronIcon. It holds no state.
 */
package app.loading

import androidx.compose.runtime.Composable

class StatusLambda {

  @Composable
  operator fun invoke() {
    chevronIcon()
  }
}
