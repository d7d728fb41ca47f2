/*
 * Hides the keyboard whenever a non-null view is touched. A null view skips the call.
 */
package com.belrelia.sdk.ui.content.auth.signin

import android.view.MotionEvent
import android.view.View
import com.belrelia.sdk.core.utils.so
import com.belrelia.sdk.ui.base.utils.ext.hideKeyboard

internal object TouchHideKeyboardListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?) = v?.run { hideKeyboard() }.so(false)
}
