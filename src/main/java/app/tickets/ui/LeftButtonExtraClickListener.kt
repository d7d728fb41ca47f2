package app.tickets.ui

import android.view.View
import com.google.android.material.button.MaterialButton
import com.dranotix.tickets.event_tickets.ModuleBase

/**
 * This is an onClickListener.  It reports the button press to the module's delegate and then
 * invokes the listener passed at construction time
 */
class LeftButtonExtraClickListener(
    val module: ModuleBase,
    val listener: (Any?) -> Unit
) : View.OnClickListener {

    override fun onClick(buttonView: View) {

        listener.let {

            // Reports "LeftClick" before the listener runs; with a null delegate the report is
            // skipped and the listener still runs.
            module.delegate?.userDidPressActionButton(
                (buttonView as MaterialButton).text.toString(),
                "LeftClick"
            )
            // Wraps the clicked button in ModuleBase.ExtraData before passing it to the listener.
            it.invoke(ModuleBase.ExtraData(buttonView))
        }
    }
}
