package transfer.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.EditText

internal class ClearFieldClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        val parent = v.parent as ViewGroup
        // The field to clear sits right before the clicked view in the same parent.
        val textField = parent.getChildAt(parent.indexOfChild(v) - 1) as EditText
        textField.setText(null)
    }
}
