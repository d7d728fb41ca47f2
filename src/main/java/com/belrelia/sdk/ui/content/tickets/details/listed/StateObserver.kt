/*
 * Renders each LoadableLiveDataState of a listing operation. Once loading ends, it shows a success
 * or error dialog chosen by the result type and the model's mode. On every call it also toggles
 * the progress bar and the mode's action button.
 */
package com.belrelia.sdk.ui.content.tickets.details.listed

import android.app.AlertDialog
import android.widget.Button
import android.widget.ProgressBar
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.LoadableLiveDataState
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible

internal class StateObserver(val fragment: ListingDetailsFragment) :
    (LoadableLiveDataState<ListingDetailsViewModel.OperationResult>) -> Unit {

    override fun invoke(state: LoadableLiveDataState<ListingDetailsViewModel.OperationResult>) {
        // Dialogs appear only for finished states; a loading state just updates the views below.
        if (!state.isLoading) {
            // With no else branch, null data or any other result type shows no dialog.
            when (val data = state.data) {
                is ListingDetailsViewModel.OperationResult.Success -> {
                    AlertDialog.Builder(this.fragment.context)
                        .setTitle(R.string.axs_listing_notification_success_title)
                        .setCancelable(false)
                        .setMessage(if (this.fragment.model.mode is ListingDetailsViewModel.Mode.Preview) {
                            R.string.axs_listing_notification_listing_created
                        } else {
                            R.string.axs_listing_notification_listing_deleted
                        })
                        .setNeutralButton(R.string.axs_app_ok, SuccessDialogClickListener(this))
                        .show()
                }
                is ListingDetailsViewModel.OperationResult.Error -> {
                    AlertDialog.Builder(this.fragment.context)
                        .setCancelable(false)
                        .setMessage(data.message?.let {
                            // Blank messages map to null so the elvis falls back to mode text,
                            // e.g. "  " in Review mode shows the retract error.
                            if (it.isBlank()) null else it
                        } ?: this.fragment.getString(if (this.fragment.model.mode is ListingDetailsViewModel.Mode.Review) {
                            R.string.axs_listing_retract_error
                        } else {
                            R.string.axs_listing_listing_error
                        }))
                        .setNeutralButton(R.string.axs_app_ok, ErrorDialogClickListener)
                        .show()
                }
            }
        }

        // Requires the fragment's view to exist; e.g. finished in Review mode shows only the
        // retract button.
        this.fragment.view!!.findViewById<ProgressBar>(R.id.axsListingDetailsOperationProgress)
            .makeVisibleOrInvisible(state.isLoading)

        this.fragment.view!!.findViewById<Button>(R.id.axsListingDetailsRetractBtn)
            .makeVisibleOrInvisible(!state.isLoading && this.fragment.model.mode is ListingDetailsViewModel.Mode.Review)

        this.fragment.view!!.findViewById<Button>(R.id.axsListingDetailsListBtn)
            .makeVisibleOrInvisible(!state.isLoading && this.fragment.model.mode is ListingDetailsViewModel.Mode.Preview)

    }
}
