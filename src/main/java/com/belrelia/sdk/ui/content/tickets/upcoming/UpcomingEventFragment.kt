/*
 * Routes the user on arrival without showing any content of its own. Once the view exists, it
 * reads the view model and navigates to sign-in, to the details of the upcoming order, or to the
 * no-upcoming-events screen.
 */
package com.belrelia.sdk.ui.content.tickets.upcoming

import android.os.Bundle
import android.view.View
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.lazyViewModel
import com.belrelia.sdk.ui.base.utils.navController
import com.belrelia.sdk.ui.content.auth.AuthViewModel
import com.belrelia.sdk.ui.content.tickets.details.OrderDetailsViewModel

class UpcomingEventFragment: BaseFragment() {

    private val model: UpcomingEventViewModel by lazyViewModel<UpcomingEventViewModel>()

    init {
        configureFragment {
            botBarVisible = false
            toolbarVisible = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Authorization is checked first, so a signed-out user goes to sign-in even when a cached
        // order exists.
        when {
            !model.authorized ->
                navController.navigate(R.id.action_axs_upcoming_event_to_auth, AuthViewModel(AuthViewModel.Mode.SignIn))

            // model is a delegated property, so the null check cannot smart-cast model.order, and
            // the !! restates what this condition just checked.
            model.order != null ->
                navController.navigate(R.id.action_axs_upcoming_event_to_order_details, OrderDetailsViewModel(model.order!!))

            else ->
                navController.navigate(R.id.action_axs_upcoming_event_to_no_upcoming_events)
        }

    }
}
