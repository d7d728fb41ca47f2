/*
 * Click listener that finishes the activity, whatever view is clicked.
 */
package app.ui2

import android.view.View
import androidx.appcompat.app.AppCompatActivity

class ToolbarBackClickListener(private val activity: AppCompatActivity) : View.OnClickListener {
    override fun onClick(toolbar: View?) {
        activity.finish()
    }
}
