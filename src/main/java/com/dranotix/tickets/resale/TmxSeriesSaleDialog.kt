package com.dranotix.tickets.resale

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dranotix.tickets.R

/**
 * Asks before a series child's tickets are sold: selling applies to the whole series. OK tells the
 * callback; cancel only closes.
 */
class TmxSeriesSaleDialog : DialogFragment() {

    fun interface Callback {
        fun onOkayTapped()
    }

    private var callback: Callback? = null

    fun setListener(callback: Callback) {
        this.callback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.tickets_series_sale_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback?.onOkayTapped() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    companion object {
        fun newInstance() = TmxSeriesSaleDialog()
    }
}
