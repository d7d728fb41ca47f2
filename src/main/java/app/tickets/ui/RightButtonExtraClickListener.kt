package app.tickets.ui

import android.view.View
import com.google.android.material.button.MaterialButton
import com.dranotix.tickets.event_tickets.ModuleBase

/**
 * This is an onClickListener.  It reports the button press to the module's delegate and then
 * invokes the listener passed at construction time
 */
class RightButtonExtraClickListener(
    val module: ModuleBase,
    val listener: (Any?) -> Unit
) : View.OnClickListener {

    override fun onClick(buttonView: View) {

        listener.let {

            // The delegate is told first, with the button label and "RightClick"; with no delegate
            // only the listener runs.
            module.delegate?.userDidPressActionButton(
                (buttonView as MaterialButton).text.toString(),
                "RightClick"
            )
            // The button is wrapped in ExtraData, unlike RightButtonClickListener, which passes
            // the raw view.
            it.invoke(ModuleBase.ExtraData(buttonView))
        }
    }
}
