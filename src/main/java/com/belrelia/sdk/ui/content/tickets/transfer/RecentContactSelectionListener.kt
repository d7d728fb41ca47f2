/*
 * Adapts a two-argument callback that receives an item and an ExtendSpinner into a one-argument
 * contact handler, ignoring the spinner.
 */
package com.belrelia.sdk.ui.content.tickets.transfer

import com.belrelia.sdk.core.api.user.AXSRecentContact
import com.belrelia.sdk.ui.base.utils.widgets.ExtendSpinner

private class RecentContactSelectionListener(val onSelected: (AXSRecentContact) -> Unit) : Function2<Any, ExtendSpinner, Unit> {
    override fun invoke(item: Any, spinner: ExtendSpinner) {
        // An item that is not an AXSRecentContact throws ClassCastException here.
        onSelected(item as AXSRecentContact)
    }

}
