/*
 * Shows the user's offline barcodes in a fully expanded bottom sheet, with a countdown to the next
 * refresh, a page indicator and the profile email. onCreate records the host's secure state,
 * onResume switches it on each time the sheet resumes, and onDismiss puts the recorded value back.
 * The sheet closes at once when there are no linked flash users.
 */
package com.belrelia.sdk.ui.content.tickets.helpers

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.secure
import com.belrelia.sdk.ui.base.utils.widgets.RecyclerViewPagerIndicator
import com.belrelia.sdk.ui.template.mobileid.AXSMobileIdView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class OfflineBarcodeDialogFragment: BottomSheetDialogFragment() {
    /**
     * Lazy, so AXSSDK.user is read only when onViewCreated first fills in the email.
     */
    private val userRepository by lazy { AXSSDK.user }

    /**
     * Holds the secure value from before the sheet turned it on, for onDismiss to restore; it
     * stays false when onCreate dismisses early.
     */
    private var wasSecure = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nothing to show without linked flash users
        if (AXSSDK.user.getLinkedFlashUsers().isNullOrEmpty()) {
            dismiss()
            return
        }
        // Read here, before onResume sets secure to true, so the value restored on dismiss is the
        // host's own.
        wasSecure = this.secure
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Applied when the dialog is shown, so the sheet opens fully expanded rather than at its
        // collapsed peek height.
        dialog.setOnShowListener { dialogInterface ->
            (dialogInterface as? BottomSheetDialog)?.let {
                it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                it.behavior.isFitToContents = true
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.axs_dialog_offline_barcode, container, true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.secure = wasSecure
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, and FLAG_SECURE is also set directly on the activity window.
        secure = true
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Manual refresh and the notice are turned off; each timer tick writes its value into the
        // timer text through the string format.
        requireView().findViewById<AXSMobileIdView>(R.id.axsOfflineBarcodeMobileIdView).init(this)
            .setManualRefreshEnabled(false)
            .setCovidNoticeEnabled(false)
            .setOnTimerTickListener {
                requireView().findViewById<TextView>(R.id.axsOfflineBarcodeTimer).text =
                    getString(R.string.axs_your_tickets_offline_barcode_refresh_timer, it)
            }
            .setOnRefreshListener {
                // The indicator appears only with more than one barcode: one item hides it, three
                // show it.
                requireView().findViewById<RecyclerViewPagerIndicator>(R.id.axsOfflineBarcodePagerIndicator)
                    .makeVisibleOrGone(it.itemsCount > 1)
                requireView().findViewById<RecyclerViewPagerIndicator>(R.id.axsOfflineBarcodePagerIndicator).flush(true)
            }
            .show()
        // Bound to the mobile ID view's pager, so each dot is activated only while its page is the
        // active one.
        requireView().findViewById<RecyclerViewPagerIndicator>(R.id.axsOfflineBarcodePagerIndicator)
            .bind(requireView().findViewById<AXSMobileIdView>(R.id.axsOfflineBarcodeMobileIdView).barcodesViewPager, R.layout.axs_indicator) { view, _, isActive ->
            view.isActivated = isActive
        }
        // With no profile the email is null and the text shows empty.
        requireView().findViewById<TextView>(R.id.axsOfflineBarcodeEmail).text = userRepository.getProfile()?.email
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
