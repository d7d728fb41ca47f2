/*
 * Routes the user into the right auth screen: once the view exists, it reads the mode from
 * AuthViewModel and navigates to sign-up or sign-in, passing the model's state into that screen's
 * view model. Pressing back closes the whole auth flow through finishAuthFlow. The init block
 * hides the toolbar and bottom bar for this screen.
 */
package com.belrelia.sdk.ui.content.auth

import android.os.Bundle
import android.view.View
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.content.auth.base.BaseAuthFragment
import com.belrelia.sdk.ui.content.auth.signin.SignInViewModel
import com.belrelia.sdk.ui.content.auth.signup.SignUpViewModel

internal class AuthFragment : BaseAuthFragment() {

    private val model by lazy { getViewModel(AuthViewModel::class, null) }

    /**
     * The press is reported as handled because finishAuthFlow has already taken the user out of
     * the auth flow.
     */
    override fun onBackPressed(): Boolean {
        finishAuthFlow(model)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any mode other than SignUp or SignIn leaves this fragment on screen without navigating
        // anywhere.
        when (model.mode) {
            AuthViewModel.Mode.SignUp -> {
                val data = SignUpViewModel(state = model.state)
                getNavController().navigate(
                    R.id.action_axs_auth_to_sign_up,
                    data
                )
            }
            AuthViewModel.Mode.SignIn -> {
                val data = SignInViewModel(state = model.state)
                getNavController().navigate(
                    R.id.action_axs_auth_to_sign_in,
                    data
                )
            }
            else -> {
            }
        }
    }

    init {
        configureFragment {
            toolbarVisible = false
            botBarVisible = false
        }
    }
}
