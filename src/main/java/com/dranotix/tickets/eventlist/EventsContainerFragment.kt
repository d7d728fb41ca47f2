/*
 * Fills this fragment with an events list once its view exists, after checking the member's
 * session and terms-of-use state. onViewCreated calls checkMemberSession, which loads the member
 * details and passes them to setupEventsContent, or shows a session-expired dialog if loading
 * throws UnauthorizedException. setupEventsContent may first add a terms-of-use dialog as a child
 * fragment, then puts an EventsFragment in the container and, if a logout callback is set, adds a
 * logout menu. Terms-of-use progress is shared through UserInfoManager and the static justAccepted
 * flag on TermsOfUseDialogFragment.
 */
package com.dranotix.tickets.eventlist

import android.os.Parcelable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.eventlist.ActivityResultHandler
import app.eventlist.LogoutClickLambda
import com.dranotix.authenticationsdk.TMMemberInfo
import com.dranotix.tickets.R
import com.dranotix.tickets.entrance.TermsOfUseDialogFragment
import com.dranotix.tickets.eventanalytic.UserAnalyticsDelegate
import com.dranotix.tickets.login.TmxLoginNotifier
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.util.DialogUtils
import com.dranotix.tickets.util.UnauthorizedException
import kotlinx.coroutines.runBlocking

/**
 * Hosts the events list and shows the terms-of-use dialog when the member must accept it.
 */
class EventsContainerFragment : Fragment() {

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * created, which the Activity Result API requires.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this))

    companion object {
        const val EXTRA_MEMBER_INFO = "MEMBER_INFO"
        const val FRAG_DIALOG_TERMS = "TermsOfUseDialogFragment"

        fun newInstance(tmMemberInfo: TMMemberInfo): EventsContainerFragment {
            val f = EventsContainerFragment()
            val bundle = Bundle()
            // The safe cast gives null when the member info is not Parcelable, so the argument is
            // then stored as null.
            bundle.putParcelable(EXTRA_MEMBER_INFO, tmMemberInfo as? Parcelable)
            f.arguments = bundle
            return f
        }

        fun newInstance(): EventsContainerFragment {
            return EventsContainerFragment()
        }
    }

    fun checkMemberSession() {

        try {
            // When getDetails returns null, setup is skipped and the container stays empty.
            TicketsSDKSingleton.getDetails(requireContext())?.run {
                setupEventsContent(this)
            }
        } catch (e: UnauthorizedException) {
            // The dialog appears only while the fragment is attached to an activity.
            activity?.run {
                DialogUtils.getSessionExpiredDialog(
                    this,
                    LogoutClickLambda(this, this@EventsContainerFragment)
                ).show()
            }
        }
    }

    fun setupEventsContent(tmMemberInfo: TMMemberInfo) {
        tmMemberInfo.archticsMember?.also { memberInfo ->
            val userInfoManager = UserInfoManager.getInstance(activity)
            // Guards against showing the dialog twice: requestTermsOfUse marks the request before
            // the dialog is added, and the listener callbacks clear it.
            if (!userInfoManager.isTermOfUseRequested()) {
                if (memberInfo.isTouAcceptanceRequired) {
                    userInfoManager.requestTermsOfUse()

                    // If the terms were accepted just before this runs, the dialog is skipped, and
                    // both the request and the flag are reset so later checks start clean.
                    if (!TermsOfUseDialogFragment.justAccepted) {
                        val termsOfUseFragment = TermsOfUseDialogFragment.newInstance()
                        termsOfUseFragment.setListener(object :
                            TermsOfUseDialogFragment.TermsOfUseListener {
                            override fun onTermsAccepted() {
                                userInfoManager.cancelTermsOfUseRequest()
                                TmxLoginNotifier.getInstance().notifyLoginListeners(null)
                            }

                            override fun onTermsRejected() {
                                userInfoManager.cancelTermsOfUseRequest()
                                TicketsSDKSingleton.logout(requireContext())
                                activity?.finish()
                            }
                        })

                        val fragmentTransaction = childFragmentManager.beginTransaction()
                        // Container id 0 adds the fragment without placing it in any view.
                        fragmentTransaction.add(
                            0, termsOfUseFragment,
                            FRAG_DIALOG_TERMS
                        )
                        // Commits even after state has been saved instead of throwing, at the cost
                        // of the dialog possibly not being restored.
                        fragmentTransaction.commitAllowingStateLoss()
                    } else {
                        userInfoManager.cancelTermsOfUseRequest()
                        TermsOfUseDialogFragment.clearJustAcceptedFlag()
                    }
                }
            }
        }

        // Runs on every call, whatever the terms-of-use outcome, replacing any EventsFragment
        // already in the container.
        val eventsFragment = EventsFragment()
        childFragmentManager.beginTransaction()
            .replace(
                R.id.tickets_events_container,
                eventsFragment,
                EventsFragment::class.java.simpleName
            )
            .commit()
        TicketsSDKSingleton.logoutMenuItemCallback?.also { logoutMenuItemCallback ->
            requireActivity().addMenuProvider(object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    // Skips inflating when a logout item is already in the menu, so a second
                    // provider does not add a duplicate.
                    if (menu.findItem(R.id.action_logout) == null) {
                        menuInflater.inflate(R.menu.events_menu, menu)
                    }
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    if (menuItem.itemId == R.id.action_logout) {
                        // Blocks the calling thread until logout returns; the lambda then finishes
                        // the activity and invokes the host's callback.
                        runBlocking {
                            TicketsSDKSingleton.logout(requireContext()) {
                                activity?.finish()
                                logoutMenuItemCallback.invoke()
                            }
                        }
                    }
                    // Returning false reports the item as unhandled, so other menu handlers also
                    // receive it.
                    return false
                }
            }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.tickets_events_container_fragment_layout, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sends a null analytics event each time the fragment is destroyed.
        UserAnalyticsDelegate.handler.sendAnalyticsEvent(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        checkMemberSession()
    }
}
