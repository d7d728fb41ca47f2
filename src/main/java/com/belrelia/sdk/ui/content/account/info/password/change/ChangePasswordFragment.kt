package com.belrelia.sdk.ui.content.account.info.password.change

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import com.belrelia.sdk.core.utils.so
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.base.utils.ext.bind
import com.belrelia.sdk.ui.base.utils.ext.hideKeyboard
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.google.android.material.textfield.TextInputLayout

/**
 * A [BaseFragment] implementation which indicates to the user the text fields required to update their current
 * password.
 */
class ChangePasswordFragment : BaseFragment() {

    /**
     * Instantiates the model, reference to our [ChangePasswordViewModel].
     */
    private val model: ChangePasswordViewModel by lazy {
        getViewModel(ChangePasswordViewModel::class, null)
    }

    init {
        configureFragment {
            layout = R.layout.axs_account_info_change_password_fragment
            title = R.string.axs_change_password_title
            homeIcon = R.drawable.axs_ic_toolbar_back
            botBarVisible = false
        }
    }

    override fun navigateUp() {
        // The keyboard is hidden before navigating, while the view still exists to hide it from.
        view?.hideKeyboard()
        super.navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ScrollView>(R.id.axsChangePasswordContent).setOnTouchListener { _, _ ->
            // Hides the keyboard on any touch of the content
            activity?.hideKeyboard().so(false)
        }

        // Function which maps the form's validation error codes to the error messages shown on the text fields
        val errorHandler = { error: Int ->
            when (error) {
                0 -> R.string.axs_change_password_error_password_not_match
                1 -> R.string.axs_change_password_error_passwords_not_same
                else -> null
            }?.run(::getString)
        }

        // Bind observable form data from the viewmodel to the existing text fields, allowing for any model state changes
        // to be reflected, and for any changes in the field to notify the model
        model.currentPassword.bind(this, requireView().findViewById<TextInputLayout>(R.id.axsChangePasswordCurrent), errorHandler)
        model.newPassword.bind(this, requireView().findViewById<TextInputLayout>(R.id.axsChangePasswordNew), errorHandler)
        model.repeatPassword.bind(this, requireView().findViewById<TextInputLayout>(R.id.axsChangePasswordRepeat), errorHandler)

        // Form not empty LiveData triggers any time the user has made some change to the form data
        model.formNotEmpty.observe(this) {
            // Automatically enables/disables a "Confirm" button
            requireView().findViewById<Button>(R.id.axsChangePasswordSaveBtn).isEnabled = it
        }

        // Password change state LiveData triggers any time our model's state changes, typically along with loading
        // state changes
        model.changeState.observeLater(this) {
            // Configure UI based on current loading state
            requireView().findViewById<ProgressBar>(R.id.axsChangePasswordSaveProgress).makeVisibleOrInvisible(it.isLoading)
            requireView().findViewById<Button>(R.id.axsChangePasswordSaveBtn).makeVisibleOrInvisible(!it.isLoading)
            // The error view is gone rather than invisible, so the layout collapses while loading
            // or after success.
            requireView().findViewById<TextView>(R.id.axsChangePasswordSaveError).makeVisibleOrGone(!it.isLoading && it.data?.data == null)

            // A finished state with no data is treated as a failure, including when the error
            // itself is null, which falls back to the generic retry message.
            if (!it.isLoading && it.data?.data == null) {
                requireView().findViewById<TextView>(R.id.axsChangePasswordSaveError).setText(
                    if (it.data?.error?.incorrectPassword == true) R.string.axs_change_password_error_wrong_password
                    else R.string.axs_app_unknown_error_action_retry
                )
            }

            // Only when successful (i.e. no loading, and a successful response), return to the account info
            if (!it.isLoading && it.data?.data != null) {
                getNavController().navigate(R.id.action_axs_change_password_back_to_account_info)
            }
        }

        // Save button is tapped, informing model to attempt the password change
        requireView().findViewById<Button>(R.id.axsChangePasswordSaveBtn).setOnClickListener {
            model.save()
        }
    }
}
