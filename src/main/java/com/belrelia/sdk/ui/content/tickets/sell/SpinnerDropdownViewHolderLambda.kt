/*
 * Builds view holders for spinner dropdown rows. Each row shows the title that titleProvider gives
 * for the bound item, and shows a checkmark at its end when isSelectedProvider returns true for
 * that item.
 */
package com.belrelia.sdk.ui.content.tickets.sell

import android.view.ViewGroup
import android.widget.TextView
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder

internal class SpinnerDropdownViewHolderLambda(
        private val titleProvider: (Any?) -> CharSequence?,
        private val isSelectedProvider: (Any?) -> Boolean
) : (ViewGroup) -> SimpleViewHolder<*> {

    override fun invoke(container: ViewGroup): SimpleViewHolder<*> {
        // The binding block runs with the holder as receiver, so containerView is this row's view
        // and item is the value being bound.
        return SimpleViewHolder<Any>(R.layout.axs_template_spinner_list_item_dropdown, container) { item ->
            val titleText = containerView.findViewById<TextView>(R.id.axsListItemDropdownTitle)
            titleText.text = titleProvider.invoke(item)

            // A drawable id of 0 means no drawable, so binding an unselected item clears a
            // checkmark set by an earlier binding.
            val drawableEndId =
                    if(isSelectedProvider.invoke(item)) R.drawable.axs_ic_checkmark
                    else 0
            containerView.findViewById<TextView>(R.id.axsListItemDropdownTitle)
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableEndId, 0)
        }
    }
}
