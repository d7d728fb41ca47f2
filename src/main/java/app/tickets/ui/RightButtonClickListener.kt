package app.tickets.ui

import android.view.View
import com.google.android.material.button.MaterialButton
import com.dranotix.tickets.event_tickets.ModuleBase

/**
 * This is an onClickListener.  It reports the button press to the module's delegate and then
 * invokes the listener passed at construction time
 */
class RightButtonClickListener(
    val module: ModuleBase,
    val listener: (Any?) -> Unit
) : View.OnClickListener {

    override fun onClick(buttonView: View) {

        listener.let {

            // The cast to MaterialButton fails for any other view type, so the listener is not
            // invoked in that case.
            module.delegate?.userDidPressActionButton(
                (buttonView as MaterialButton).text.toString(),
                "RightClick"
            )
            // The listener receives the raw clicked view.
            it.invoke(buttonView)
        }
    }
}
