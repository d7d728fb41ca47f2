/*
 * Renders an account screen from a MyAccountViewModel: a signed-out, linked-users or
 * no-linked-users header, user details, a sales balance row and a notification banner, with taps
 * routed to other screens through the navigation controller. Settings are applied at construction,
 * click listeners are wired once in onViewCreated, and the screen is then redrawn from two
 * observed model streams: notification data drives the banner, and account data drives visibility,
 * enabled state and text. Resuming asks the model to re-check auth state, and pausing clears the
 * pending notification. Several listeners read the model when tapped, not when wired.
 */
package com.belrelia.sdk.ui.content.account

import android.animation.LayoutTransition
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.base.utils.ext.enableLayoutTransition
import com.belrelia.sdk.ui.base.utils.ext.getRegion
import com.belrelia.sdk.ui.base.utils.ext.isAXSApp
import com.belrelia.sdk.ui.base.utils.ext.launchInBrowser
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.widgets.ShimmerView
import com.belrelia.sdk.ui.content.account.bank.SalesBalanceViewModel
import com.belrelia.sdk.ui.content.account.bank.balances.SalesBalancesListViewModel
import com.belrelia.sdk.ui.content.account.customize.CustomizeViewModel
import com.belrelia.sdk.ui.content.auth.AuthViewModel
import com.belrelia.sdk.ui.template.AXSBanner

internal class MyAccountFragment : BaseFragment() {

    /**
     * Lazy, so the view model is looked up on first use, which happens in a lifecycle callback
     * rather than during construction.
     */
    val model: MyAccountViewModel by lazy {
        getViewModel(this, MyAccountViewModel::class)
    }

    init {
        // Runs in the constructor, so the hidden toolbar and the layout resource are set before
        // any lifecycle callback where BaseFragment could read them.
        configureFragment {
            toolbarVisible = false
            layout = R.layout.axs_account_my_account_fragment
        }
    }

    override fun onPause() {
        super.onPause()
        model.clearNotification()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so a sign-in or sign-out done on another screen
        // can be reflected here.
        model.invalidateAuthState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // configure views
        view.findViewById<LinearLayout>(R.id.axsMyAccountContentGroupRoot).also {
            // CHANGING animates the group's size as the sections below are shown or hidden by the
            // data observer.
            it.enableLayoutTransition(LayoutTransition.CHANGING)
        }

        // configure customize view appearance
        val customizeAvailable = if (context?.isAXSApp == true) {
            model.isCustomizationSupported
        } else {
            !model.isSpecialThemeCustomized
        }
        view.findViewById<TextView>(R.id.axsMyAccountCustomizeLabel).text = getString(if (customizeAvailable) {
            R.string.axs_my_account_customize
        } else {
            R.string.axs_my_account_view_id
        })

        view.findViewById<TextView>(R.id.axsMyAccountInfo).setOnClickListener {
            getNavController(this).navigate(R.id.action_axs_my_account_to_account_info)
        }

        view.findViewById<TextView>(R.id.axsMyAccountOrderHistory).setOnClickListener {
            getNavController(this).navigate(R.id.action_axs_my_account_to_order_history)
        }

        view.findViewById<TextView>(R.id.axsMyAccountSupport).setOnClickListener {
            // If the fragment is detached and has no context, the tap is ignored.
            context?.let {
                it.launchInBrowser(Uri.parse(model.getHelpUrl()))
            }
        }

        view.findViewById<TextView>(R.id.axsMyAccountAbout).setOnClickListener {
            getNavController(this).navigate(R.id.action_axs_my_account_to_account_about)
        }

        view.findViewById<Button>(R.id.axsMyAccountSignInBtn).setOnClickListener {
            // Sign-in and sign-up differ only in mode; both pass the model's current auth state,
            // read at tap time, to the auth screen.
            getNavController(this).navigate(R.id.action_axs_my_account_to_auth,
                AuthViewModel(AuthViewModel.Mode.SignIn, model.authState))
        }

        view.findViewById<Button>(R.id.axsMyAccountSignUpBtn).setOnClickListener {
            getNavController(this).navigate(R.id.action_axs_my_account_to_auth,
                AuthViewModel(AuthViewModel.Mode.SignUp, model.authState))
        }

        view.findViewById<LinearLayout>(R.id.axsMyAccountCustomize).setOnClickListener {
            // Does nothing until user data has loaded.
            model.data.data?.userData?.let { userData ->
                getNavController(this).navigate(R.id.action_axs_my_account_to_customize, CustomizeViewModel(userData))
            }
        }

        // create observers
        observe(model.notificationData, this) {
            view.findViewById<AXSBanner>(R.id.axsMyAccountBanner).apply {
                // Reset before each configuration so each notification builds the banner from
                // scratch.
                reset()

                when (it) {
                    // Warning with a refresh button that reloads the balance; tapping the banner
                    // body only hides it.
                    Account.Notification.LoadBalancesError -> button(R.string.axs_my_account_balance_warning_refresh) {
                        model.reloadBalance()
                    }.message(
                        AXSBanner.Type.Warning,
                        R.string.axs_shared_account_balance_warning_text
                    ).onClick { banner ->
                        banner.hide()
                    }.show()

                    // onClick(null) removes any tap handler; the banner hides itself. Any other
                    // notification value, null included, hides the banner.
                    Account.Notification.LoggedOut -> message(
                        AXSBanner.Type.Info,
                        R.string.axs_my_account_sing_out_info_text
                    ).autoHide().onClick(null).show()

                    else -> hide()
                }
            }
        }

        observe(model.data, this) {
            // While data is null the content is hidden and the block below is skipped, so headers
            // and texts keep whatever they last showed.
            val shouldShowContent = it.data != null

            view.findViewById<NestedScrollView>(R.id.axsMyAccountContentGroup).makeVisibleOrGone(shouldShowContent)

            val data = it.data
            if (data != null) {
                val userData = data.userData
                // fsAvailable comes from the user's linked users, while fsUsersAvailable comes
                // from the model's allowed list, so the two can differ.
                val fsAvailable = ! userData?.linkedUsers.isNullOrEmpty()
                val fsUsersAvailable = ! (model.getAllowedFSUsers().isEmpty())

                // Exactly one header is visible: signed out, signed in with linked users, or
                // signed in without (e.g. authorized with an empty linkedUsers list shows the NoFs
                // header).
                view.findViewById<LinearLayout>(R.id.axsMyAccountUnauthorizedHeader)
                    .makeVisibleOrGone(!data.authorized)

                view.findViewById<ConstraintLayout>(R.id.axsMyAccountAuthorizedHeader)
                    .makeVisibleOrGone(data.authorized && fsAvailable)

                view.findViewById<LinearLayout>(R.id.axsMyAccountNoFsAuthorizedHeader)
                    .makeVisibleOrGone(data.authorized && !fsAvailable)

                view.findViewById<TextView>(R.id.axsMyAccountInfo).apply {
                    isEnabled = data.authorized
                }

                view.findViewById<TextView>(R.id.axsMyAccountOrderHistory).apply {
                    isEnabled = data.authorized
                }

                // The sales balance row is hidden whenever the user is not authorized.
                view.findViewById<LinearLayout>(R.id.axsMyAccountSalesBalance).apply {
                    makeVisibleOrGone(data.authorized)
                }

                if (data.authorized) {
                    // If authorized but userData is null, names and icons keep their earlier
                    // values.
                    userData?.let { user ->
                        view.findViewById<TextView>(R.id.axsMyAccountUserName).apply {
                            text = getString(R.string.axs_my_account_user_name_format, user.firstName)
                        }

                        view.findViewById<ImageView>(R.id.axsMyAccountProfileIcon)
                            .setImageBitmap(user.image)

                        view.findViewById<ImageView>(R.id.axsMyAccountNoFsProfileIcon)
                            .setImageBitmap(user.image)

                        view.findViewById<TextView>(R.id.axsMyAccountNoFsProfileName).apply {
                            text = getString(R.string.axs_my_account_user_name_format, user.firstName)
                        }

                        view.findViewById<TextView>(R.id.axsMyAccountNoFsProfileEmail).apply {
                            text = user.email
                        }

                        // With no allowed users the row stays visible but disabled and the balance
                        // area is hidden. Its click listener is only set in the branch below and
                        // stays attached afterwards.
                        view.findViewById<LinearLayout>(R.id.axsMyAccountSalesBalance).apply {
                            isEnabled = fsUsersAvailable
                        }

                        view.findViewById<ShimmerView>(R.id.axsMyAccountBalanceRoot).apply {
                            makeVisibleOrGone(fsUsersAvailable)
                        }

                        if (fsUsersAvailable) {
                            view.findViewById<ShimmerView>(R.id.axsMyAccountBalanceRoot).apply {
                                // The shimmer effect follows the data's loading flag.
                                isEffectEnabled = it.isLoading
                            }

                            // More than one linked user shows a count, e.g. 3 linked users formats
                            // the multiple-balance string with 3. Otherwise a balance, if present,
                            // is formatted in the currency of the region of that balance's user;
                            // with neither the text is null.
                            val balanceText = when {
                                user.linkedUsers.size > 1 -> getString(R.string.axs_my_account_multiple_sales_balance, user.linkedUsers.size)
                                user.balance != null -> user.balance?.let { userBalance ->
                                    getRegion(userBalance.user).currencyFormat.format(userBalance.balance)
                                }
                                else -> null
                            }

                            view.findViewById<TextView>(R.id.axsMyAccountSalesBalanceValue).apply {
                                text = balanceText
                            }

                            view.findViewById<TextView>(R.id.axsMyAccountSalesBalanceValue).apply {
                                // Hidden only when there is no text and nothing is loading.
                                makeVisibleOrGone(balanceText != null || it.isLoading)
                            }

                            view.findViewById<LinearLayout>(R.id.axsMyAccountSalesBalance).apply {
                                setOnClickListener {
                                    // Users are read at tap time: one opens its balance screen,
                                    // more than one opens the list, and none does nothing.
                                    val items = model.getFSUsers()

                                    if (items.size == 1) {
                                        getNavController(this@MyAccountFragment).navigate(R.id.action_axs_my_account_to_sales_balance,
                                            SalesBalanceViewModel(items[0]))
                                    } else if (items.size > 1) {
                                        getNavController(this@MyAccountFragment).navigate(R.id.action_axs_my_account_to_sales_balances_list,
                                            SalesBalancesListViewModel(items))
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }

}
