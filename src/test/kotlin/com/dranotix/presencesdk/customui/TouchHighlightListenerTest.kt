/*
 * Checks under Robolectric that a ConstraintWithBackground darkens while it is pressed:
 * dispatching ACTION_DOWN sets a color filter on its ShapeDrawable background's paint, and the
 * ACTION_UP that follows clears it again.
 */
package com.dranotix.presencesdk.customui

import android.app.Application
import android.graphics.drawable.ShapeDrawable
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TouchHighlightListenerTest {

    @Test
    fun pressingTheBoxDarkensItsBackgroundUntilReleased() {
        val box = ConstraintWithBackground(ApplicationProvider.getApplicationContext())
        // The paint is read once before any event, so both checks expect the same ShapeDrawable to
        // stay the background for the whole press.
        val paint = (box.background as ShapeDrawable).paint

        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertNotNull(paint.colorFilter)

        // Both events share downTime 0, so the up at time 10 ends the gesture that the down began.
        box.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertNull(paint.colorFilter)
    }
}
