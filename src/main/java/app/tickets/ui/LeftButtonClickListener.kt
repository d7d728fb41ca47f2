package app.tickets.ui

import android.view.View
import com.google.android.material.button.MaterialButton
import com.dranotix.tickets.event_tickets.ModuleBase

/**
 * This is an onClickListener.  It reports the button press to the module's delegate and then
 * invokes the listener passed at construction time
 */
class LeftButtonClickListener(
    val module: ModuleBase,
    val listener: (Any?) -> Unit
) : View.OnClickListener {

    override fun onClick(buttonView: View) {

        listener.let {

            // Throws ClassCastException unless the clicked view is a MaterialButton, and the
            // listener is then never reached.
            module.delegate?.userDidPressActionButton(
                (buttonView as MaterialButton).text.toString(),
                "LeftClick"
            )
            // Passes the raw view; the Extra variant wraps it in ModuleBase.ExtraData instead.
            it.invoke(buttonView)
        }
    }
}
