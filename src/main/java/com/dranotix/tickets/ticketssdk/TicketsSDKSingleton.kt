package com.dranotix.tickets.ticketssdk

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.TMMemberInfo
import com.dranotix.tickets.TicketsModuleDelegate
import com.dranotix.tickets.TicketsOrderDelegate
import com.dranotix.tickets.event_tickets.EventListBusManager
import com.dranotix.tickets.event_tickets.EventListBusManagerImpl
import com.dranotix.tickets.event_tickets.modules.InvitesBusManager
import com.dranotix.tickets.event_tickets.modules.InvitesBusManagerImpl
import com.dranotix.presencesdk.eventlist.ContextMenuListener
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.LogoutInteractor
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.LogoutInteractorWithTmLoginApi
import com.dranotix.tickets.util.CommonUtils
import java.lang.ref.WeakReference

/**
 * Holds the tickets SDK client the host app built, and the host's delegates, for the SDK's screens.
 * Every call that needs the client does nothing (or answers null) until one is set.
 */
object TicketsSDKSingleton {

    enum class SDKEnvironment { Production, Preprod, QA, Staging, TEST }

    enum class WebEnvironment { Production, Preprod, QA, Staging, Alpha, Beta, AppDemo }

    enum class HostEnvironment { US, UK }

    enum class EventIdType { event, order, any }

    enum class ActionType { view, sell, transfer }

    private var ticketsSdkClient: TicketsSDKClient? = null
    private var moduleDelegateRef: TicketsModuleDelegate? = null

    /** Told when the host's events or tickets were loaded; unset unless the host sets it. */
    @JvmStatic
    var orderDelegate: TicketsOrderDelegate? = null

    /** When set, the event list offers a logout menu item that ends with this callback. */
    @JvmStatic
    var logoutMenuItemCallback: (() -> Unit)? = null

    /** Opens the host's help from the web views' help menu item. */
    @JvmStatic
    var contextMenuListener: WeakReference<ContextMenuListener>? = null

    /** Carries the event list's state between the SDK's event screens. */
    @JvmStatic
    val eventListBusManager: EventListBusManager = EventListBusManagerImpl()

    /** Carries the transfer invites' state between the SDK's event screens. */
    @JvmStatic
    val invitesBusManager: InvitesBusManager = InvitesBusManagerImpl()

    @JvmStatic
    var canShowHelp: Boolean = false

    @JvmStatic
    val moduleDelegate: TicketsModuleDelegate?
        get() = moduleDelegateRef

    @JvmStatic
    fun setTicketsSdkClient(client: TicketsSDKClient) {
        ticketsSdkClient = client
    }

    @JvmStatic
    fun setModuleDelegate(delegate: TicketsModuleDelegate?) {
        moduleDelegateRef = delegate
    }

    @JvmStatic
    fun getTMAuthentication(): TMAuthentication? = ticketsSdkClient?.tmAuthentication

    @JvmStatic
    fun getEventsFragment(context: Context): Fragment? = ticketsSdkClient?.getEventsFragment()

    @JvmStatic
    fun getEventsFragmentByMemberId(context: Context, memberId: String): Fragment? =
        ticketsSdkClient?.getEventsFragmentByMemberId(context, memberId)

    @JvmStatic
    fun getLoginIntent(activity: FragmentActivity): Intent? = ticketsSdkClient?.login(activity)

    @JvmStatic
    fun getDetails(context: Context): TMMemberInfo? = ticketsSdkClient?.getDetails(context)

    @JvmStatic
    fun getVersionNumber(): String = CommonUtils.psdkVersionString

    /** Whether event list requests ask the server to revalidate cached data; nothing asks for it. */
    fun needInvalidateCache(): Boolean = false

    @JvmStatic
    @JvmOverloads
    fun logout(
        context: Context,
        logoutInteractor: LogoutInteractor = LogoutInteractorWithTmLoginApi(context),
        listener: (() -> Unit)? = null
    ) {
        ticketsSdkClient?.logout(context, logoutInteractor, listener)
    }
}
