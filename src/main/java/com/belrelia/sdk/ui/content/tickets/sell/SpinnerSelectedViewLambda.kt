/*
 * Creates the view the spinner shows for its current choice. It inflates the selected-item layout
 * with the spinner's context and sets the title from titleProvider.
 */
package com.belrelia.sdk.ui.content.tickets.sell

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.ext.inflate
import com.belrelia.sdk.ui.base.utils.widgets.ExtendSpinner

internal class SpinnerSelectedViewLambda(
        private val spinner: ExtendSpinner,
        private val titleProvider: (Any?) -> CharSequence?
) : (ViewGroup, Any?) -> View {

    /**
     * A new view is inflated on every call; no view is reused.
     */
    override fun invoke(container: ViewGroup, item: Any?): View {
        val context = spinner.context
        // Passing false leaves the view unattached, with container only guiding inflation.
        val view = context.inflate(R.layout.axs_template_spinner_list_item_selected, container, false)
        val titleText = view.findViewById<TextView>(R.id.axsListItemSelectedTitle)
        titleText.text = titleProvider.invoke(item)
        return view
    }
}
