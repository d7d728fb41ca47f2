/*
 * Maps a visibility callback onto the view's activated state and ignores position.
 */
package com.belrelia.sdk.ui.template.tickets

import android.view.View

internal object ActivatedStateSetter : (View, Int, Boolean) -> Unit {
  override fun invoke(view: View, _position: Int, isVisible: Boolean) {
    view.isActivated = isVisible
  }
}
