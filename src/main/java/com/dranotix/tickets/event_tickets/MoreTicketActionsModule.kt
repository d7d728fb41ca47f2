/*
 * Builds the card module for more ticket actions and opens the matching web page for one event.
 * build stores the fragment and result launcher, sets the left button text and clears top margins.
 * It also wires the left button to dispatch a click event on MoreTicketActionsFlow, inside the
 * isDeviceConnected callback. openWebView later uses the stored fragment and launcher to build an
 * SSO URL with a Base64-encoded deeplink and launch the intent that carries the cookie.
 */
package com.dranotix.tickets.event_tickets

import android.content.Intent
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.dranotix.tickets.R
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.common.isDeviceConnected
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.moreticketactions.MoreTicketActionsCookieResolver
import com.dranotix.tickets.moreticketactions.MoreTicketActionsEvent
import com.dranotix.tickets.moreticketactions.MoreTicketActionsFlow
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.LocaleHelper
import com.dranotix.presencesdk.util.toBase64Encoded

import kotlinx.coroutines.launch

class MoreTicketActionsModule(private val eventId: String) : TicketsSDKModule {

    private val cookieResolver = MoreTicketActionsCookieResolver()
    /**
     * Both lateinit fields are set only by build, so calling openWebView before build throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragment: Fragment
    private lateinit var intentLauncher: ActivityResultLauncher<Intent>

    fun build(
        fragment: Fragment,
        intentActivityResultLauncher: ActivityResultLauncher<Intent>,
    ): ModuleBase {
        this.fragment = fragment
        this.intentLauncher = intentActivityResultLauncher
        val modulePlayment = ModuleBase(fragment.requireContext()).apply {
            setLeftButtonText(resources.getString(R.string.tickets_more_tickets_actions))
            // Drop the top margins of the container, the header and the first button
            val host = fragment.getContext() as AppCompatActivity
            // The container sits in the host activity's layout, not in the module, so it is looked
            // up through the activity. The cast throws if the fragment's context is null or is not
            // an AppCompatActivity.
            val containerParams: ViewGroup.MarginLayoutParams =
                host.findViewById<LinearLayout>(R.id.tickets_tickets_external_module_container).layoutParams as ViewGroup.MarginLayoutParams
            containerParams.setMargins(containerParams.leftMargin, 0, containerParams.rightMargin, containerParams.bottomMargin)

            val headerParams: ViewGroup.MarginLayoutParams =
                findViewById<CardView>(R.id.tickets_module_header).layoutParams as ViewGroup.MarginLayoutParams
            headerParams.setMargins(headerParams.leftMargin, 0, headerParams.rightMargin, headerParams.bottomMargin)

            // firstButton is resolved on the ModuleBase receiver of apply; its params are changed
            // in place like the two above.
            val buttonParams: ViewGroup.MarginLayoutParams =
                firstButton.layoutParams as ViewGroup.MarginLayoutParams
            buttonParams.setMargins(buttonParams.leftMargin, 0, buttonParams.rightMargin, buttonParams.bottomMargin)

            setLeftClickListener {

                context.isDeviceConnected {
                    // The dispatch runs in the fragment's lifecycleScope, so it is cancelled once
                    // the fragment's lifecycle is destroyed.
                    fragment.lifecycleScope.launch {
                        MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnMoreTicketActionsClicked)
                    }
                }
            }
        }
        return modulePlayment
    }

    fun openWebView() {
        // Despite its name, this holds the whole SSO base: with team name "abc" it is
        // HOST_AM_TICKETMASTER + "abc/sso?".
        val teamName =
            TmxGlobalConstants.HOST_AM_TICKETMASTER + CommonUtils.getTeamName(fragment.requireContext()) + "/sso?"

        // A blank memberId counts as absent, so the memberId parameter is left out entirely rather
        // than sent empty.
        val memberId = UserInfoManager.getInstance(fragment.requireContext()).memberId?.takeIf { it.isNotBlank() }
        val memberIdQueryParam = memberId?.let { "&memberId=$it" } ?: ""

        // For event "E1", locale L and member "42", this gives
        // "my-events/E1?flow=more-links&f_appview=true&f_appview_version=6&lang_code=L&memberId=42".
        val deeplink = "my-events/$eventId?flow=more-links&f_appview=true&f_appview_version=6&lang_code=${
            LocaleHelper.getLocaleForWeb(fragment.requireContext())
        }$memberIdQueryParam"

        // The whole deeplink is encoded so that its own ? and & cannot mix with the query of the
        // SSO URL.
        val finalUrl = "$teamName" + "deeplink=" + deeplink.toBase64Encoded()

        // The result comes back to whatever callback the fragment registered for this launcher.
        intentLauncher.launch(
            cookieResolver.openWebWithCookie(fragment.requireContext(), TmxGlobalConstants.HOST_AM_DOMAIN_COOKIE,
                finalUrl, "amsotc")
        )
    }

    companion object

}
