package app.tickets.ui

import android.view.View
import com.google.android.material.button.MaterialButton
import com.dranotix.tickets.event_tickets.ModuleBase

/**
 * This is an onClickListener.  It reports the button press to the module's delegate and then
 * invokes the listener passed at construction time
 */
class MiddleButtonExtraClickListener(
    val module: ModuleBase,
    val listener: (Any?) -> Unit
) : View.OnClickListener {

    override fun onClick(buttonView: View) {

        listener.let {

            // The middle button reports "MiddleButton", not a "Click" suffix like the left and
            // right buttons; anything matching these labels must use this exact string.
            module.delegate?.userDidPressActionButton(
                (buttonView as MaterialButton).text.toString(),
                "MiddleButton"
            )
            it.invoke(ModuleBase.ExtraData(buttonView))
        }
    }
}
