/*
 * Shows a form for setting a password for the current user and displays that user's email. Without
 * a user it navigates straight back to the account screen. The inputs are bound to the view model
 * with an error mapper. The save button follows formNotEmpty and calls save(). createState drives
 * the progress bar, the error text and, on success, navigation back to account info.
 */
package com.belrelia.sdk.ui.content.account.info.password.create

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.ext.bind
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.ext.setText
import com.google.android.material.textfield.TextInputLayout

class CreatePasswordFragment : BaseFragment() {
    private val model: CreatePasswordViewModel by lazy {
        getViewModel(this, CreatePasswordViewModel::class, null)
    }

    init {
        configureFragment {
            layout = R.layout.axs_account_info_create_password_fragment
            title = R.string.axs_create_password_title
            homeIcon = R.drawable.axs_ic_toolbar_back
            botBarVisible = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning here also keeps the model.user!! below from throwing.
        if (model.user == null) {
            getNavController(this).navigate(R.id.action_axs_global_back_to_my_account)
            return
        }

        // Maps validation error codes to messages
        val errorHandler = { it: Int ->
            when(it) {
                // Code 1 means the repeat differs and code 2 means the pattern failed; any other
                // code maps to null, so no string is looked up.
                1 -> R.string.axs_change_password_error_passwords_not_same
                2 -> R.string.axs_change_password_error_password_not_match
                else -> null
            }?.let { getString(it) }
        }

        requireView().findViewById<TextInputLayout>(R.id.axsCreatePasswordEmail).setText(model.user!!.email)
        model.password.bind(this, requireView().findViewById(R.id.axsCreatePasswordPassword), errorHandler)
        model.repeatPassword.bind(this, requireView().findViewById(R.id.axsCreatePasswordRepeat), errorHandler)
        model.formNotEmpty.observe(this) { button.isEnabled = it }
        // While loading, the progress bar replaces the button. When loading ends, null data shows
        // the error text and non-null data navigates away.
        model.createState.observeLater(this) {
            progressView.makeVisibleOrInvisible(it.isLoading)
            button.makeVisibleOrInvisible(!it.isLoading)
            errorView.makeVisibleOrGone(!it.isLoading && it.data?.data == null)
            if (!it.isLoading && it.data?.data != null)
                getNavController(this).navigate(R.id.action_axs_create_password_back_to_account_info)
        }
        button.setOnClickListener {
            model.save()
        }
    }

    /**
     * Each getter looks the view up again through requireView, so these can only be used while the
     * fragment has a view.
     */
    private val button get() = requireView().findViewById<Button>(R.id.axsCreatePasswordSaveBtn)
    private val progressView get() = requireView().findViewById<ProgressBar>(R.id.axsCreatePasswordSaveProgress)
    private val errorView get() = requireView().findViewById<TextView>(R.id.axsCreatePasswordSaveError)

}
