/*
 * Runs the account-info screen. It fills the name and email fields from the view model's user
 * account and binds the zip code field. Its buttons save the form, change the password, sign out,
 * and connect or disconnect Facebook. Data flows from the view model's observables into the views,
 * and clicks call back into the view model or navigate. Every observer and listener is set up in
 * onViewCreated, after the base call, because each one looks up views through requireView().
 */
package com.belrelia.sdk.ui.content.account.info

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.belrelia.sdk.core.utils.so
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.data.models.AppViewModel
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.base.utils.ext.bind
import com.belrelia.sdk.ui.base.utils.ext.enableLayoutTransition
import com.belrelia.sdk.ui.base.utils.ext.hideKeyboard
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.ext.setText
import com.belrelia.sdk.ui.base.utils.ext.toast
import com.belrelia.sdk.ui.content.account.Account
import com.belrelia.sdk.ui.content.account.MyAccountViewModel
import com.belrelia.sdk.ui.content.account.info.password.create.CreatePasswordViewModel
import com.belrelia.sdk.ui.template.social.FacebookDialog
import com.google.android.material.textfield.TextInputLayout

internal class AccountInfoFragment : BaseFragment() {

    /**
     * The model is resolved for this fragment, while appModel is resolved against the activity, so
     * it is shared beyond this screen. Because both are lazy, the first use of appModel must come
     * while the fragment is attached, or activity!! throws.
     */
    internal val model by lazy {
        getViewModel(AccountInfoViewModel::class)
    }
    private val appModel by lazy {
        getViewModel(activity!!, AppViewModel::class)
    }

    /**
     * Runs at construction, so the title, back icon, menu, layout and botBarVisible = false are
     * configured before any view exists.
     */
    init {
        configureFragment {
            title = R.string.axs_account_info_title
            homeIcon = R.drawable.axs_ic_toolbar_back
            menu = R.menu.axs_menu_account_info
            layout = R.layout.axs_account_info_fragment
            botBarVisible = false
        }
    }

    /**
     * Hides the keyboard on the current view, if there is one, before the base navigation runs.
     */
    override fun navigateUp() {
        this.getView()?.hideKeyboard()
        super.navigateUp()
    }

    /**
     * Sign-out first logs out, then cancels work in the activity-scoped model, then navigates back
     * with a new MyAccountViewModel that already carries the LoggedOut notification. Any other
     * menu item falls through to the base handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.axs_menu_account_info_sign_out -> {
            model.logout()
            appModel.cancelAll()
            getNavController().navigate(R.id.action_axs_global_back_to_my_account, MyAccountViewModel().apply {
                notify(Account.Notification.LoggedOut)
            })
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireView().findViewById<LinearLayout>(R.id.axsAccountContentGroup)) {
            // CHANGING animates the group's size changes, such as the save error text switching
            // between visible and gone.
            enableLayoutTransition(LayoutTransition.CHANGING)
            // Touching the content area hides the keyboard without consuming the event
            setOnTouchListener { _, _ ->
                (activity?.hideKeyboard()).so(false)
            }
        }

        // A null account navigates away and returns early, so the three field setters below never
        // receive null.
        observe(model.userAccount, this) {
            if (it == null) {
                getNavController().navigate(R.id.action_axs_global_back_to_my_account)
                return@observe
            }
            requireView().findViewById<TextInputLayout>(R.id.axsAccountInfoFirstName).setText(it.firstName)
            requireView().findViewById<TextInputLayout>(R.id.axsAccountInfoLastName).setText(it.lastName)
            requireView().findViewById<TextInputLayout>(R.id.axsAccountInfoEmail).setText(it.email)
        }

        // Binds the zip code field to model.zipCode. The lambda supplies the text shown when
        // validation fails.
        model.zipCode.bind(this, requireView().findViewById<TextInputLayout>(R.id.axsAccountInfoZipCode)) {
            getString(R.string.axs_shared_account_add_field_validation_error_zip_code)
        }

        requireView().findViewById<TextView>(R.id.axsAccountInfoChangePassword).setOnClickListener {
            getNavController().navigate(R.id.action_axs_account_info_to_change_password)
        }

        // When Facebook is Connected and isNative is true, it disconnects at once. When Connected
        // otherwise, the user goes to create a password, with disconnectFacebook passed along as
        // the follow-up action. When Disconnected, a dialog opens, and a null result shows a retry
        // toast. Any other state, Processing included, does nothing. userAccount.value!! throws if
        // the account is null.
        requireView().findViewById<TextView>(R.id.axsAccountInfoFacebookBtn).setOnClickListener {
            when (model.fbState.value) {
                AccountInfoViewModel.FBState.Connected -> {
                    if (model.userAccount.value!!.isNative) {
                        model.disconnectFacebook()
                    } else {
                        getNavController().navigate(R.id.action_axs_account_info_to_create_password, CreatePasswordViewModel(model::disconnectFacebook))
                    }
                }
                AccountInfoViewModel.FBState.Disconnected -> {
                    FacebookDialog().show(childFragmentManager) { _, data ->
                        if (data != null) {
                            model.connectFacebook(data.userId)
                        } else {
                            activity?.toast(R.string.axs_app_unknown_error_action_retry)
                        }
                    }
                }
                else -> {

                }
            }
        }
        // While the state is Processing, the spinner shows and the button is disabled. The label
        // reads "disconnect" only when Connected.
        observe(model.fbState, this) {
            requireView().findViewById<TextView>(R.id.axsAccountInfoFacebookBtn).apply {
                setText(if (it == AccountInfoViewModel.FBState.Connected) R.string.axs_account_info_disconnect_fb else R.string.axs_account_info_connect_fb)
            }
            requireView().findViewById<ProgressBar>(R.id.axsAccountInfoFacebookProgress).makeVisibleOrGone(it == AccountInfoViewModel.FBState.Processing)
            requireView().findViewById<TextView>(R.id.axsAccountInfoFacebookBtn).isEnabled = it != AccountInfoViewModel.FBState.Processing
        }

        // The save button is enabled only while the form reports modifications.
        observe(model.inputForm.modified, this) {
            requireView().findViewById<Button>(R.id.axsAccountInfoSaveBtn).isEnabled = it
        }

        // The spinner and save button swap places, and invisible keeps their layout space. The
        // error shows only after loading ends with data false: isLoading=false and data=false
        // shows it, while isLoading=true hides it.
        observeLater(model.saveState, this) {
            requireView().findViewById<ProgressBar>(R.id.axsAccountInfoSaveProgress).makeVisibleOrInvisible(it.isLoading)
            requireView().findViewById<Button>(R.id.axsAccountInfoSaveBtn).makeVisibleOrInvisible(!it.isLoading)
            requireView().findViewById<TextView>(R.id.axsAccountInfoSaveError).makeVisibleOrGone(!it.isLoading && !it.data)
        }
        // Focus leaves the zip code field before model.save() runs.
        requireView().findViewById<Button>(R.id.axsAccountInfoSaveBtn).setOnClickListener {
            requireView().findViewById<TextInputLayout>(R.id.axsAccountInfoZipCode).clearFocus()
            model.save()
        }

    }

}
