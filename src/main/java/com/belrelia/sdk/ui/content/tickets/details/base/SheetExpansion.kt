/*
 * Suspends for 250 milliseconds, then expands the bottom sheet; if the coroutine is cancelled
 * during the delay, the sheet is not expanded.
 */
package com.belrelia.sdk.ui.content.tickets.details.base

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.delay

internal suspend fun expandSheetAfterDelay(behavior: BottomSheetBehavior<out View>) {
    delay(250L)
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
}
