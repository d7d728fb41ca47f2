package app.tickets.ui

import android.view.View
import com.google.android.material.button.MaterialButton
import com.dranotix.tickets.event_tickets.ModuleBase

/**
 * This is an onClickListener.  It reports the button press to the module's delegate and then
 * invokes the listener passed at construction time
 */
class MiddleButtonClickListener(
    val module: ModuleBase,
    val listener: (Any?) -> Unit
) : View.OnClickListener {

    override fun onClick(buttonView: View) {

        listener.let {

            // The cast requires a MaterialButton; the delegate, when present, gets the label
            // before the listener runs.
            module.delegate?.userDidPressActionButton(
                (buttonView as MaterialButton).text.toString(),
                "MiddleButton"
            )
            // The raw view is passed, not ExtraData, so the listener has to expect a View.
            it.invoke(buttonView)
        }
    }
}
