/*
 * Bridges three callback interfaces onto one held object, titleLayout, which each method casts to
 * a different type: an insets layout when applying window insets, a session type when forwarding a
 * call, and FirebaseMessaging when a cloud message task succeeds. A method can run without a
 * ClassCastException only when the held object has the type that method casts it to.
 */
package app.events

import android.os.Build
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.firebase.messaging.FirebaseMessaging
import graphics.InsetValues
import insets.InsetsApplier
import insets.SystemInsets
import insets.ViewInsets
import push.MessageIntentHandler
import tasks.TaskListener
import views.InsetsLayout

class ChildInsetsHandler(
    @JvmField val titleLayout: Any?
) : androidx.media3.session.r_2.c_2, TaskListener, InsetsApplier {
    override fun applyInsets(view: View, insets: SystemInsets): SystemInsets {
        val layout: ViewGroup = titleLayout as InsetsLayout
        val sdkInt = Build.VERSION.SDK_INT
        // Picks the builder by SDK level: 30 and up gets BuilderApi30, exactly 29 gets
        // BuilderApi29, and anything lower, such as 28, falls back to BuilderLegacy.
        val builder: SystemInsets.Builder =
            if (sdkInt >= 30) {
                SystemInsets.BuilderApi30()
            } else if (sdkInt >= 29) {
                SystemInsets.BuilderApi29()
            } else {
                SystemInsets.BuilderLegacy()
            }
        builder.setInsets(7, InsetValues.NONE)
        // The newly built insets, not the ones passed in, go to each child and are returned; a
        // layout with no children still returns them.
        val applied = builder.build()

        // Pass the new insets on to every child view
        for (i in 0..<layout.getChildCount()) {
            val childAt = layout.getChildAt(i)
            ViewInsets.dispatchApply(childAt, applied)
        }
        return applied
    }

    @Throws(RemoteException::class)
    override fun f(session: androidx.media3.session.g_2, sequence: Int) {
        // Forwards the sequence number unchanged, with a null third argument, through the held
        // object's outer instance.
        session.g4((titleLayout as androidx.media3.session.r_2.e_2).`this$0`.c, sequence, null)
    }

    override fun onSuccess(result: Any?) {
        val message = result as CloudMessage?
        val messaging = titleLayout as FirebaseMessaging
        // A null message is ignored; otherwise the message is handled first and then e() is called
        // on the messaging instance.
        if (message != null) {
            MessageIntentHandler.handle(message.a)
            messaging.e()
        }
    }
}
