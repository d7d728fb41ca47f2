/*
 * Shows one event's tickets in a horizontal pager and, below it, the transfer, sell, order and
 * manage action modules that apply to the configured region and event source, acting as the View
 * of the presenter. onViewCreated binds the pager to the adapter, adds the modules, starts the
 * presenter on the view lifecycle scope and registers a connectivity receiver. The presenter then
 * calls the view methods back to fill the adapter and toggle buttons. Transfer, resale and MFA
 * results come back through activity-result launchers and listener callbacks, which ask the host
 * activity's RequestTickets to reload. sendSellButtons, actionType and popupHandler are state
 * shared across these calls.
 */
package com.dranotix.tickets.event_tickets

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Telephony
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.tickets.ui.ModuleListConsumer
import com.squareup.picasso.Picasso
import com.dranotix.tickets.ModuleBaseDelegate
import com.dranotix.tickets.R
import com.dranotix.tickets.TicketsModuleDelegate
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.TransferSellOrderButtonsModule
import com.dranotix.tickets.TransferSellOrderButtonsModule.ButtonsState
import com.dranotix.tickets.TransferSellOrderButtonsModule.ButtonsState.ButtonType
import com.dranotix.tickets.TransferSellOrderButtonsModule.ButtonsState.VisibilityType
import com.dranotix.tickets.customui.dialog.AuroraDialog
import com.dranotix.tickets.databinding.TicketsActionButtonsEventsBinding
import com.dranotix.tickets.databinding.TicketsActionButtonsExperienceEventsBinding
import com.dranotix.tickets.databinding.TicketsActionButtonsRefundActionsBinding
import com.dranotix.tickets.databinding.TicketsPopupWindowBinding
import com.dranotix.tickets.databinding.TicketsTicketsScreenBinding
import com.dranotix.tickets.datastore.TmxListDataStorage
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi
import com.dranotix.tickets.eventanalytic.UserAnalyticsActions
import com.dranotix.tickets.eventanalytic.UserAnalyticsActions.ActionData.EVENT_DATE
import com.dranotix.tickets.eventanalytic.UserAnalyticsActions.ActionData.EVENT_ID
import com.dranotix.tickets.eventanalytic.UserAnalyticsActions.ActionData.EVENT_NAME
import com.dranotix.tickets.eventanalytic.UserAnalyticsActions.ActionData.INITIATE_TRANSFER_TICKET_FACEVALUE
import com.dranotix.tickets.eventanalytic.UserAnalyticsActions.ActionData.INITIATE_TRANSFER_TICKET_SERIALIZABLE
import com.dranotix.tickets.eventanalytic.UserAnalyticsDelegate
import com.dranotix.presencesdk.eventlist.ContextMenuListener
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.eventlist.TmxEventListResponseBody
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.mfa.ValidatorModel
import com.dranotix.tickets.moreticketactions.MoreTicketActionsJSInterface
import com.dranotix.tickets.moreticketactions.subscribeMoreTicketActions
import com.dranotix.tickets.resale.TmxCancelResaleListener
import com.dranotix.tickets.resale.TmxSeriesSaleDialog
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton.ActionType
import com.dranotix.tickets.transfer.TmxCancelTransferListener
import com.dranotix.tickets.transfer.TmxCancelTransferResponseBody
import com.dranotix.tickets.transfer.TmxInitiateTransferListener
import com.dranotix.tickets.transfer.TmxInitiateTransferPostBody
import com.dranotix.tickets.transfer.TmxInitiateTransferResponseBody
import com.dranotix.tickets.transfer.TmxTransferDialogView
import com.dranotix.tickets.transfer.TmxTransferError
import com.dranotix.tickets.transfer.TransferRecipientType
import com.dranotix.tickets.network.TmxNetworkUtil
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.CookieResolver
import com.dranotix.tickets.util.DeviceDimensionHelper
import com.dranotix.tickets.util.DeviceIdUtils
import com.dranotix.tickets.util.DialogUtils
import com.dranotix.tickets.util.LocaleHelper
import com.dranotix.tickets.util.Log
import com.dranotix.tickets.util.PresenceSdkFileUtils
import com.dranotix.tickets.util.dpToPx
import com.dranotix.tickets.util.locale.WebActionPrefix
import com.dranotix.tickets.util.locale.WebLocaleType
import com.dranotix.tickets.util.locale.getBaseCookie
import com.dranotix.tickets.util.locale.getBaseHostUrl
import java.lang.ref.WeakReference
import kotlin.math.roundToInt
import app.mfa.MfaError

/**
 * Implements the presenter's view contract together with the cancel-transfer, cancel-resale and
 * initiate-transfer callbacks. Reloads are forwarded to the host activity, which must implement
 * RequestTickets; otherwise those forwards are dropped, because requestTickets resolves to null.
 */
class TmxTicketsPagerView : Fragment(), TmxTicketsPagerContract.View, TmxCancelTransferListener,
    TmxCancelResaleListener, TmxInitiateTransferListener, ModuleBaseDelegate {

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. It is shared by the NAM transfer and resale flows, the US
     * resale web view and every TransferSellOrderButtonsModule. Only RESULT_OK triggers a reload;
     * a cancelled flow leaves the tickets as they are.
     */
    val transferLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            refreshTicketsView()
        }
    }

    /**
     * Built on first access, which happens in onCreate, once arguments and context exist. It
     * receives the order model, the config, the raw argument bundle and a ValidatorModel seeded
     * with the MFA host flag, so all of these must be resolvable at that point.
     */
    val presenter: TmxTicketsPagerContract.Presenter by lazy {
        EventTicketsPresenter(
            this@TmxTicketsPagerView,
            tmxTicketsPagerModel,
            context,
            configManager,
            arguments,
            ValidatorModel(configManager.mMfaHostEnabled)
        )
    }
    /**
     * Reads the "selected_event" parcelable through eventInfo and the "is_series_child" flag,
     * which defaults to false. requireArguments throws if the fragment was created without an
     * argument bundle, so use newInstance.
     */
    private val tmxTicketsPagerModel by lazy { TicketOrderHelper(context, eventInfo, requireArguments().getBoolean("is_series_child", false)) }
    /**
     * Inflated once and kept for the fragment's lifetime; onCreateView hands back this same root
     * on every call instead of inflating a new one.
     */
    private val ticketsScreenBinding by lazy { TicketsTicketsScreenBinding.inflate(layoutInflater) }
    private val experienceEventsActionButtonsBinding by lazy { TicketsActionButtonsExperienceEventsBinding.inflate(layoutInflater) }
    private val healthCheckRow by lazy { ticketsScreenBinding.ticketsHealthCheckRow }
    private val eventsActionButtonsBinding by lazy { TicketsActionButtonsEventsBinding.inflate(layoutInflater) }
    private val refundActionButtonsBinding by lazy { TicketsActionButtonsRefundActionsBinding.inflate(layoutInflater) }
    private val popupWindowBinding by lazy { TicketsPopupWindowBinding.inflate(layoutInflater) }
    private val ticketsPager by lazy { ticketsScreenBinding.ticketsVpEventTickets }
    private val ticketsPageIndicator by lazy { ticketsScreenBinding.ticketsCpiTickets }
    private val upgradeButton by lazy { experienceEventsActionButtonsBinding.ticketsExperienceActionUpgradeTickets }
    private val sitWithFriendsButton by lazy { experienceEventsActionButtonsBinding.ticketsExperienceActionSitwithfriendsTickets }
    private val notGoingButton by lazy { experienceEventsActionButtonsBinding.ticketsExperienceActionNotgoingTickets }
    private val cancelButton by lazy { experienceEventsActionButtonsBinding.ticketsExperienceActionCancel }
    private val ticketsTransferResaleDisabledTextView: TextView by lazy { ticketsScreenBinding.ticketsTransferResaleDisabled }
    private val healthCheckMoreInfo by lazy { healthCheckRow.healthCheckMoreInfo }
    /**
     * The fourth argument makes the window focusable, so it takes touches and back presses while
     * shown; its size follows the tooltip layout's content.
     */
    private val popupWindow by lazy { PopupWindow(popupWindowBinding.root, WRAP_CONTENT, WRAP_CONTENT, true) }
    private val progressDialog by lazy { ProgressDialog(context) }
    /**
     * Null when the bundle has no "selected_event" entry; the model receives that null as is.
     */
    private val eventInfo by lazy { requireArguments().getParcelable<TmxEventListModel.EventInfo>("selected_event") }
    /**
     * Evaluated once from the model's event source. It decides whether AU, NZ and MX get the web
     * order module or the send/sell buttons.
     */
    val isHost: Boolean by lazy { tmxTicketsPagerModel.getEventSource() == EventSource.HOST }

    /**
     * Starts with an empty list and isLoading set, so the pager shows its loading state until
     * populateEventList delivers tickets. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps every page
     * except the visible one below RESUMED.
     */
    private val adapter: TicketPagerAdapter by lazy {
        val tickets = emptyList<TmxEventTicketsResponseBody.EventTicket>()
        val eventInfo = presenter.getEventInfo()
        TicketPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT).apply {
            this.tickets = ArrayList<TmxEventTicketsResponseBody.EventTicket>().apply { addAll(tickets) }
            this.eventInfo = eventInfo
            isLoading = true
        }
    }
    /**
     * Resolved once on first use. An activity that does not implement RequestTickets is logged and
     * yields null, and every later call site uses ?. so the reload requests are then silently
     * skipped.
     */
    private val requestTickets: RequestTickets? by lazy {
        activity.let {
            if (it !is RequestTickets) {
                Log.e("TmxTicketsPagerView ClassCastException", "Failed to implement the interface RequestTickets in parent activity")
                null
            } else {
                it
            }
        }
    }
    private val configManager by lazy { ConfigManager.getInstance(requireContext()) }
    private val internalModuleContainer: LinearLayout by lazy { ticketsScreenBinding.ticketsTicketsInternalModuleContainer }
    private val manageTicketsModule by lazy {
        val context = requireContext()
        val module = ModuleBase(context)
        val url = presenter.getManageTicketsUrl()
        module.setListener(this)
        module.setLeftButtonText(getString(R.string.manage_tickets))
        val cookieResolver = CookieResolver()
        val cookieName = ConfigManager.getInstance(requireContext()).sportsXRServiceSettings.cookieName
        val uri = Uri.parse(url)
        module.setLeftClickListener { extraData ->
            showSelectOrdersDialogView(presenter.getOrderDataList(), {
                cookieResolver.openWebWithCookie(context, uri.host ?: url.orEmpty(), url.orEmpty(), cookieName.orEmpty(), presenter.getEventSource())
                displayTicketActionActivity(url)
            }, extraData)
        }
        module
    }
    /**
     * Set only by addSendSellButtons, which runs for US, Canada and non-host AU or NZ events.
     * Elsewhere it stays null, and every method that forwards to it does nothing.
     */
    var sendSellButtons: ModuleSendSellButtons? = null
    private val helpListener = lazy { WeakReference<ContextMenuListener>(null) }
    /**
     * Comes from the "JUMPTOEVENT_action_type" argument. When it is transfer or sell, the first
     * enabling of the matching button starts that flow and resets the value to view, so the jump
     * runs only once.
     */
    private var actionType: ActionType? = null
    /**
     * Holds the fragment only weakly. It is nulled in onDestroyView, after which the popup and the
     * posted UI updates are skipped.
     */
    private var popupHandler: PopupHandler? = PopupHandler(WeakReference(this))
    /**
     * Mirrors the stored preference, so the transfer tooltip is shown at most once per install
     * unless the preference is cleared.
     */
    private var transferPopupShown = false
    private var experienceMenuItem: MenuItem? = null
    var moreTicketActionsModule: MoreTicketActionsModule? = null
    private var moreOptionsDialog: AlertDialog? = null
    private var experienceDialog: AlertDialog? = null
    private var sellButton: Button? = null
    private var sellProgressBar: ProgressBar? = null
    private var ticketActionsContainer: LinearLayout? = null
    private var smsData: MoreTicketActionsJSInterface.SmsData? = null
    /**
     * An empty DVT on success is treated as MfaError.Generic, so the presenter only proceeds with
     * a non-empty token. Launch failures are forwarded unchanged.
     */
    private val mfaLauncher = MFAActivityResultLauncher(this, { dvt ->
        if (dvt.isEmpty()) presenter.onMfaForTransferError(MfaError.Generic)
        else presenter.onMfaForTransferSuccess()
    }, {
        presenter.onMfaForTransferError(it)
    })

    /**
     * Implemented by the host activity to reload tickets or react to a cancelled transfer or
     * posting; curPage lets it restore the page the user was on.
     */
    interface RequestTickets {
        fun refreshTicketsView()
        fun onTicketsChanged(curPage: Int, hasLoaded: Boolean)
        fun onCancelTransferStarted(transferId: String?)
        fun onCancelPostingStarted(mPostingId: String?)
    }

    /**
     * The content view is replaced after show(), and the window background is made transparent so
     * only the custom progress layout is visible. Touching outside cannot dismiss it. Without a
     * window, the default dialog look is shown instead.
     */
    override fun onResaleDeleteStarted() {
        progressDialog.show()
        progressDialog.setCanceledOnTouchOutside(false)
        val window = progressDialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setCanceledOnTouchOutside(false)
            progressDialog.setContentView(R.layout.tickets_progress_bar)
        }
    }

    /**
     * Dismisses the spinner before handing the posting id to the host activity for its cancel
     * handling.
     */
    override fun onResaleDeleteSuccess(postingId: String?) {
        progressDialog.dismiss()
        requestTickets?.onCancelPostingStarted(postingId)
    }

    /**
     * Only the spinner is dismissed; tickets are not reloaded after a failed delete.
     */
    override fun onResaleDeleteFailed() {
        progressDialog.dismiss()
    }

    override fun onTransferCancelResponse(tmxCancelTransferResponseBody: TmxCancelTransferResponseBody, transferId: String) {
        Log.d("Ticket", "onTransferCancelResponse")
        requestTickets?.onCancelTransferStarted(transferId)
    }

    /**
     * Even on error the host reloads, keeping the current page and passing hasLoaded true.
     */
    override fun onTransferCancelError(statusCode: Int, error: String?) {
        Log.d("Ticket", "onTransferCancelError")
        Log.d("Cancel Error", "status code: $statusCode error: $error")
        requestTickets?.onTicketsChanged(ticketsPager.currentItem, true)
    }

    override fun onTransferInitiateResponse(transferTickets: ArrayList<TmxEventTicketsResponseBody.EventTicket>?, tmxInitiateTransferResponseBody: TmxInitiateTransferResponseBody?) {
        tmxInitiateTransferResponseBody?.let { response ->
            if (response.transferType == TransferRecipientType.RECIPIENT_TYPE_SMS && response.recipient?.phone != null) {
                response.recipient?.phone?.let { phoneNumber ->
                    val defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(context)
                    val mSmsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber"))
                    if (defaultSmsPackageName != null) mSmsIntent.setPackage(defaultSmsPackageName)
                    val transferUrl = response.transferUrl
                    val note = response.note
                    val smsBody = "${presenter.getEventName()} $transferUrl ${note ?: ""}"
                    mSmsIntent.putExtra("sms_body", smsBody)
                    mSmsIntent.putExtra(Intent.EXTRA_TEXT, smsBody)
                    if (mSmsIntent.resolveActivity(requireContext().packageManager) != null) startActivity(mSmsIntent)
                    else Log.e(TAG, "Failed to launch SMS application: no Intent handler.")
                }
            }
            // Runs for every non-null response, SMS or not.
            requestTickets?.onTicketsChanged(ticketsPager.currentItem, true)
            sendTransferInitiateAnalyticEvent(transferTickets, activity)
        }
    }

    override fun onTransferInitiateError(tmxTransferError: TmxTransferError) {
        Log.d(TAG, "onTransferInitiateError() called with: transferError = [$tmxTransferError]")
        // Only an invalid DVT is handed to the presenter; every other transfer error is just
        // logged here.
        if (tmxTransferError == TmxTransferError.INVALID_DVT) {
            presenter.onMfaTransferInvalidDvtError()
        }
    }

    /**
     * Nothing is needed when a transfer starts; progress is driven through the presenter instead.
     */
    override fun onTransferInitiateStarted(postBody: TmxInitiateTransferPostBody?) {}
    override fun onTransferDismissed() {
        presenter.onTransferDismissed()
    }

    /**
     * The action type string must match an ActionType constant name exactly, because valueOf
     * throws IllegalArgumentException for any other value. The order delegate is told about the
     * current order only when both the delegate and the order exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        requireArguments().getString("JUMPTOEVENT_action_type")?.apply {
            actionType = ActionType.valueOf(this)
        }
        val orderDelegate = TicketsSDKSingleton.orderDelegate
        presenter.getPresenceEventOrder()?.let { orderDelegate?.didUpdateTickets(it) }
    }

    /**
     * The help item is shown only when the app check passes, the device is not French and the SDK
     * allows help; the experience item is kept so presenter calls can toggle it later.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(com.dranotix.tickets.R.menu.tickets_menu_experience, menu)
        experienceMenuItem = menu.findItem(R.id.tickets_experience_action)
        val helpMenuItem = menu.findItem(R.id.action_help)
        helpMenuItem.isVisible = CommonUtils.checkIfTmApp(requireContext()) && !DeviceIdUtils.isFrench() && TicketsSDKSingleton.canShowHelp
    }

    /**
     * Asks the presenter for the card height before returning the shared, already inflated root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        presenter.calculateTicketCardHeight()
        return ticketsScreenBinding.root
    }

    /**
     * Clearing pending messages and nulling the handler stops a delayed tooltip from showing after
     * the view is gone. The receiver registered in onViewCreated is unregistered here, and
     * branding image loads with their tag are cancelled.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        popupHandler?.removeCallbacksAndMessages(null)
        popupHandler = null
        popupWindow.dismiss()
        Picasso.get().cancelTag(BrandingTicketImage.BRANDING_EVENT_IMAGE_TAG)
        context?.unregisterReceiver(connectionChangeReceiver)
    }

    /**
     * Returns true for both items this fragment handles; anything else goes to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.tickets_experience_action) {
            showExperienceButtonBar()
        } else if (item.itemId == R.id.action_help) {
            helpListener.value?.let {
                // Without an event id, return@let skips both opening help and sending the
                // analytics event.
                val eventId = presenter.getEventInfo().mEventId ?: return@let
                it.get()?.openHelp(requireContext(), eventId)
                UserAnalyticsDelegate.handler.sendAnalyticsEvent(
                    UserAnalyticsDelegate.AnalyticsData(
                        UserAnalyticsActions.Action.ACTION_MY_TICKETS_HELP.actionName
                    )
                )
            }
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Wires the pager first, then adds the region-specific internal modules, then the external
     * modules. The presenter starts last, so its callbacks find the adapter and sendSellButtons
     * already in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventsActionButtonsBinding.ticketsBtnMoreOptions.setOnClickListener { showMoreOptionsButtonBar() }
        refundActionButtonsBinding.ticketsRefundActionCancel.setOnClickListener { hideMoreOptionsButtonBar() }
        healthCheckMoreInfo.setOnClickListener { presenter.onHealthCheckMoreInfoTapped() }
        ticketsPager.clipToPadding = false
        // 8 (half of 16) is converted with convertPixelsToDp and truncated to an int before use as
        // the page gap.
        ticketsPager.pageMargin = DeviceDimensionHelper.convertPixelsToDp(16f / 2, context).toInt()
        ticketsPager.adapter = adapter
        // Bound after the adapter is set, so the indicator follows the pager's pages.
        ticketsPageIndicator.setViewPager(ticketsPager)
        ticketsPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                presenter.onPageChanged(position)
            }
        })
        ticketsTransferResaleDisabledTextView.setOnClickListener {
            displayTransferResaleDisabledPopup(presenter.isTransferEnabledForTickets(), presenter.isSellEnabledForTickets())
        }
        // The preference stores "need to show", defaulting to true, so the flag starts false on a
        // fresh install and true once displayPopup has saved false.
        transferPopupShown = !CommonUtils.getPreferenceValue(requireActivity(), "psdk_shared_transfer_popup_need_to_show", true)

        // The parent check keeps the reused module from being added twice when the view is
        // recreated; adding a view that already has a parent throws.
        if (presenter.isManageTicketsEnabled() && manageTicketsModule.parent == null) internalModuleContainer.addView(manageTicketsModule)

        // US and Canada always get the native send/sell buttons, whatever the event source.
        val addSharedInternalModules = configManager.isUS || configManager.isCanada
        if (addSharedInternalModules) {
            addSendSellButtons(internalModuleContainer)
        }
        // Each button is disabled, not hidden, when the presenter reports that the action is not
        // allowed for these tickets.
        val transferButtonsState = ButtonsState(
            ButtonType.TRANSFER,
            if (!presenter.isTransferEnabledForTickets()) VisibilityType.DISABLED else VisibilityType.VISIBLE
        )
        val sellButtonsState = ButtonsState(
            ButtonType.SELL,
            if (!presenter.isSellEnabledForTickets()) VisibilityType.DISABLED else VisibilityType.VISIBLE
        )
        // Neither IE nor UK is used for SportsXR events. IE is checked first, so if both flags
        // were set only the IE module would be added.
        if (!presenter.isSportsXR() && configManager.isIE) {
            internalModuleContainer.addView(
                createTransferSellButtons(
                    getBaseHostUrl(context, WebActionPrefix.OTHERS, WebLocaleType.IE),
                    getBaseCookie(WebLocaleType.IE),
                    transferButtonsState,
                    sellButtonsState
                )
            )
        } else if (!presenter.isSportsXR() && configManager.isUK) {
            internalModuleContainer.addView(
                createTransferSellButtons(
                    getBaseHostUrl(context, WebActionPrefix.OTHERS, WebLocaleType.UK),
                    getBaseCookie(WebLocaleType.UK),
                    transferButtonsState,
                    sellButtonsState
                )
            )
        }
        // Host events in AU switch the shared web environment to Production before the web module
        // is built; other sources fall back to the native send/sell buttons.
        if (configManager.isAustralia) {
            if (isHost) {
                TmxGlobalConstants.setWebEnvironment(TicketsSDKSingleton.WebEnvironment.Production)
                internalModuleContainer.addView(
                    TransferSellOrderButtonsModule(
                        requireContext(),
                        childFragmentManager,
                        presenter.getEventId(),
                        presenter.getOrderDataList(),
                        TicketsTransferSellOrderHandler(
                            getBaseHostUrl(context, WebActionPrefix.OTHERS, WebLocaleType.AU),
                            getBaseCookie(WebLocaleType.AU),
                            presenter.getEventSource()
                        ),
                        transferLauncher,
                        *arrayOf(
                            transferButtonsState,
                            sellButtonsState
                        )
                    ).build()
                )
            } else {
                addSendSellButtons(internalModuleContainer)
            }
        }
        // Same choice as for AU, using the NZ host URL and cookie.
        if (configManager.isNewZealand) {
            if (isHost) {
                TmxGlobalConstants.setWebEnvironment(TicketsSDKSingleton.WebEnvironment.Production)
                internalModuleContainer.addView(
                    TransferSellOrderButtonsModule(
                        requireContext(),
                        childFragmentManager,
                        presenter.getEventId(),
                        presenter.getOrderDataList(),
                        TicketsTransferSellOrderHandler(
                            getBaseHostUrl(context, WebActionPrefix.OTHERS, WebLocaleType.NZ),
                            getBaseCookie(WebLocaleType.NZ),
                            presenter.getEventSource()
                        ),
                        transferLauncher,
                        *arrayOf(
                            transferButtonsState,
                            sellButtonsState
                        )
                    ).build()
                )
            } else {
                addSendSellButtons(internalModuleContainer)
            }
        }
        // MX gets a module only for host events, and only its transfer button can show; sell and
        // order are hidden.
        if (configManager.isMx && isHost) {
            internalModuleContainer.addView(
                createTransferSellButtons(
                    getBaseHostUrl(context, WebActionPrefix.OTHERS, WebLocaleType.MX),
                    getBaseCookie(WebLocaleType.MX),
                    transferButtonsState,
                    ButtonsState(ButtonType.SELL, VisibilityType.HIDDEN),
                    ButtonsState(ButtonType.ORDER, VisibilityType.HIDDEN)
                )
            )
        }
        val moduleDelegate = TicketsSDKSingleton.moduleDelegate
        val moduleContainer = ticketsScreenBinding.ticketsTicketsExternalModuleContainer
        val orderDataList = presenter.getOrderDataList()
        // Without orders the external modules still get the venue location of the event
        val orderData = orderDataList.firstOrNull() ?: OrderData(presenter.getEventInfo()?.let {
            Order(null, null, null, null, TicketsModuleDelegate.LatLng(it.latitude, it.longitude))
        }, mutableListOf())
        // Only the first order's info and tickets reach the module delegate, even when the event
        // has several orders.
        val order = TicketsModuleDelegate.Order(
            presenter.getEventId(),
            presenter.getVenueId(),
            orderData.toOrderInfo(),
            orderData.toPresenceTickets()
        )
        // The external container is shown only when a module delegate exists. Observing with
        // viewLifecycleOwner stops updates at onDestroyView.
        moduleDelegate?.apply {
            moduleContainer.visibility = View.VISIBLE
            getCustomModulesLiveData(order).observe(viewLifecycleOwner, ModuleListConsumer(moduleContainer, this@TmxTicketsPagerView, orderDataList))
        }

        // Built and invoked at once to track visibility of the module views inside the scroll
        // view.
        ModuleAnalytics(
            UserAnalyticsDelegate.handler,
            ModuleVisibilityActionHandler(),
            viewLifecycleOwner.lifecycleScope,
            ticketsScreenBinding.ticketsScrollview,
            ticketsScreenBinding.ticketsTicketsExternalModuleContainer
        )()
        // The view lifecycle scope cancels the presenter's work when the view is destroyed.
        presenter.start(viewLifecycleOwner.lifecycleScope)
        // Paired with the unregister in onDestroyView. The receiver ignores the intent's contents
        // and reads TmxNetworkUtil.isDeviceConnected on each broadcast.
        requireContext().registerReceiver(connectionChangeReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        // Set up after presenter.start, so the presenter is running when ticket-action events
        // arrive.
        subscribeMoreTicketActions()
    }

    /**
     * The indicator turns INVISIBLE, keeping its space, only when there is exactly one page; zero
     * or several pages leave it visible.
     */
    override fun populateEventList(ticketsInfo: List<TmxEventTicketsResponseBody.EventTicket>) {
        val sortedTickets = ticketsInfo.sort()
        val tag = "CompareLists"
        Log.d(tag, " Lists are the same: " + (sortedTickets == adapter.tickets))
        adapter.updateItems(sortedTickets)
        ticketsPageIndicator.count = sortedTickets.size
        ticketsPageIndicator.visibility = if (adapter.count == 1) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The saleable and transferable lists are stored on the presenter first, then updateAdapter
     * receives the new tickets with the current page and the ticket to select.
     */
    override fun swapAdapterData(
        tickets: List<TmxEventTicketsResponseBody.EventTicket>?,
        saleableTickets: List<TmxEventTicketsResponseBody.EventTicket>?,
        transferableTickets: List<TmxEventTicketsResponseBody.EventTicket>?,
        ticketToSelect: TmxEventTicketsResponseBody.EventTicket?
    ) {
        presenter.setSaleableTickets(saleableTickets)
        presenter.setTransferableTickets(transferableTickets)
        val currentItem = ticketsPager.currentItem
        presenter.updateAdapter(tickets, currentItem, ticketToSelect)
    }

    override fun refreshTicketsView() {
        requestTickets?.refreshTicketsView()
    }

    /**
     * A null or empty transferable list does nothing. The tickets go to the dialog as a file name
     * in the bundle, not as the list; if the write fails, the failure is only logged and no dialog
     * opens.
     */
    override fun sendTickets() {
        presenter.getTransferableTickets()?.let {
            if (it.isEmpty()) return
            val args = Bundle()
            val bytesWritten = PresenceSdkFileUtils.storeTicketList(context, presenter.getTransferableTickets(), "presence_sdk_tickets_store_for_send_flow.ser")
            if (bytesWritten) {
                args.putString("event_tickets", "presence_sdk_tickets_store_for_send_flow.ser")
                TmxTransferDialogView.getInstance(args).let { dialog -> dialog.show(childFragmentManager, dialog.tag) }
            } else Log.e(TAG, "Failed to pass transferable tickets to transfer flow.")
        }
    }

    /**
     * Event id, name, description, face value and the ticket itself come from the first selected
     * ticket only; the face value falls back to 0f when the price or amount is missing. A null or
     * empty list still sends the event with an empty bundle and a count of 0.
     */
    override fun sendTransferInitiateAnalyticEvent(mSelectedTickets: List<TmxEventTicketsResponseBody.EventTicket>?, context: Context?) {
        val returnIntent = Intent()
        val bundle = Bundle()
        if (mSelectedTickets?.isNotEmpty() == true) {
            bundle.putString(EVENT_ID.getActionDataName(), mSelectedTickets.first().mEventId)
            bundle.putString(EVENT_NAME.getActionDataName(), mSelectedTickets.first().mEventName)
            bundle.putString(EVENT_DATE.getActionDataName(), mSelectedTickets.first().mEventDescription)
            bundle.putFloat(INITIATE_TRANSFER_TICKET_FACEVALUE.getActionDataName(), mSelectedTickets.first().ticketPrice?.amount?.toFloat() ?: 0f)
            bundle.putSerializable(INITIATE_TRANSFER_TICKET_SERIALIZABLE.getActionDataName(), mSelectedTickets.first())
        }
        returnIntent.putExtras(bundle)
        UserAnalyticsDelegate.handler.sendAnalyticsEvent(
            UserAnalyticsDelegate.AnalyticsData(
                UserAnalyticsActions.Action.ACTION_TRANSFERINITIATED.actionName,
                bundle
            )
        )
        // Runs only when the passed context has an application context, but the proxy instance is
        // built from the fragment's own context.
        context?.applicationContext?.let { TmxProxyAnalyticsApi.getInstance(this@TmxTicketsPagerView.context).trackTransferInit(mSelectedTickets?.size ?: 0) }
    }

    /**
     * -1 means "no page found" and leaves the pager where it is; any other position jumps without
     * animation and moves the indicator to match.
     */
    override fun setCurrentPageItem(position: Int) {
        if (position != -1) {
            ticketsPager.setCurrentItem(position, false)
            ticketsPageIndicator.setSelection(position)
        }
    }

    override fun setExperienceButtonState(enabled: Boolean) {
        sendSellButtons?.setExperienceButtonState(enabled)
    }

    override fun setResaleButtonProgress(isLoading: Boolean) {
        sendSellButtons?.setResaleButtonProgress(isLoading)
    }

    /**
     * Height is the screen height in pixels minus size converted from dp. For example, with a 2000
     * px screen, size 224 and density 3: 2000 - 672 = 1328. The params are reassigned so the pager
     * lays itself out again.
     */
    override fun setTicketCardHeight(size: Float) {
        ticketsPager.apply {
            val screenHeight = this@TmxTicketsPagerView.resources.displayMetrics.heightPixels
            layoutParams.apply {
                height = (screenHeight - requireContext().dpToPx(size)).roundToInt()
            }
        }.also { ticketsPager.layoutParams = it.layoutParams }
    }

    /**
     * Both presenter and adapter keep a loading flag, so both are updated together.
     */
    override fun setTicketsLoading(isLoading: Boolean) {
        presenter.setTicketsLoading(isLoading)
        adapter.setTicketsLoading(isLoading, context)
    }

    override fun setTransferButtonProgress(isLoading: Boolean) {
        sendSellButtons?.setTransferButtonProgress(isLoading)
    }

    override fun setupSeekgeekSellButton(url: String) {
        sendSellButtons?.setupSellForSeatgeek { displayTicketActionActivity(url) }
    }

    /**
     * The label appears only when an F2F ticket is included. It reads "cannot transfer or resale",
     * "cannot transfer" or "cannot resale" depending on which actions are off, and is hidden when
     * both are allowed.
     */
    override fun showCannotTransferResaleLabel(includeF2FTicket: Boolean, transferEnabled: Boolean, resaleEnabled: Boolean) {
        if (includeF2FTicket) {
            if (!transferEnabled && !resaleEnabled) {
                ticketsTransferResaleDisabledTextView.visibility = View.VISIBLE
                ticketsTransferResaleDisabledTextView.setText(R.string.tickets_tickets_cannot_transfer_resale_label)
            } else if (!transferEnabled) {
                ticketsTransferResaleDisabledTextView.visibility = View.VISIBLE
                ticketsTransferResaleDisabledTextView.setText(R.string.tickets_tickets_cannot_transfer_label)
            } else if (!resaleEnabled) {
                ticketsTransferResaleDisabledTextView.visibility = View.VISIBLE
                ticketsTransferResaleDisabledTextView.setText(R.string.tickets_tickets_cannot_resale_label)
            } else ticketsTransferResaleDisabledTextView.visibility = View.GONE
        } else {
            ticketsTransferResaleDisabledTextView.visibility = View.GONE
        }
    }

    override fun showError(exceptionMessage: String) {
        Log.e(TAG, "Experience event info ERROR comes: $exceptionMessage")
    }

    /**
     * Posted through popupHandler so the buttons change on the handler's thread; after
     * onDestroyView the handler is null and the update is dropped.
     */
    override fun updateExperienceActionSheet(canUpgrade: Boolean, canSitWithFriends: Boolean, canNotGoing: Boolean) {
        popupHandler?.post {
            upgradeButton.isEnabled = canUpgrade
            sitWithFriendsButton.isEnabled = canSitWithFriends
            notGoingButton.isEnabled = canNotGoing
        }
    }

    override fun userDidPressActionButton(buttonTitle: String?, callbackValue: String?) {
        TicketsSDKSingleton.moduleDelegate?.userDidPressActionButton(buttonTitle, callbackValue, presenter.getPresenceEventOrder())
    }

    /**
     * Needs sendSellButtons; without it nothing is shown or saved. Saving false makes this a
     * one-time tooltip. x is the button's x plus its left padding plus 6 dp. y lifts the popup
     * above the button by its height, vertical paddings and 4 dp; for example, top 1500, height
     * 120, paddings 24 and 24, 4 dp at density 3 give 1500 - 180 = 1320.
     */
    override fun displayPopup() {
        val sendSellButtons = sendSellButtons ?: return
        transferPopupShown = true
        CommonUtils.savePreference(requireActivity(), "psdk_shared_transfer_popup_need_to_show", false)
        popupWindow.isOutsideTouchable = false
        popupWindow.animationStyle = R.style.TMTicketsToolTipAnimation
        popupWindowBinding.ticketsBtnClose.setOnClickListener { popupWindow.dismiss() }
        val sendTicketsLocation = IntArray(2)
        sendSellButtons.getSendBtnLocationOnScreen(sendTicketsLocation)
        val sendTicketsButton = sendSellButtons.getSendTicketsButton()
        val buttonViewBounds = Rect(
            sendTicketsLocation[0],
            sendTicketsLocation[1],
            sendTicketsLocation[0] + sendTicketsButton.width,
            sendTicketsLocation[1] + sendTicketsButton.height
        )
        val padding = DeviceDimensionHelper.convertDpToPixel(6f, context).toInt()
        val cutoutMedPadding = DeviceDimensionHelper.convertDpToPixel(4f, context).toInt()
        val positionX = sendTicketsButton.x.toInt() + sendTicketsButton.paddingLeft + padding
        val positionY =
            buttonViewBounds.top - (buttonViewBounds.height() + sendTicketsButton.paddingBottom + sendTicketsButton.paddingTop + cutoutMedPadding)
        popupWindow.contentView = popupWindowBinding.root
        popupWindow.showAtLocation(sendTicketsButton, Gravity.NO_GRAVITY, positionX, positionY)

        // Both texts are announced so screen-reader users learn of the tooltip, which does not
        // take focus on its own.
        popupWindowBinding.ticketsTvPopupTitle.apply {
            announceForAccessibility(text)
        }
        popupWindowBinding.ticketsTvPopupDescription.apply {
            announceForAccessibility(text)
        }
    }

    /**
     * A pending sell jump starts resale the first time selling becomes possible, then resets to
     * view.
     */
    override fun setSellButtonState(enabled: Boolean) {
        sendSellButtons?.setSellButtonState(enabled)
        if (enabled && actionType === ActionType.sell) {
            presenter.startResale()
            actionType = ActionType.view
        }
    }

    /**
     * Stores the new module in sendSellButtons before adding it to the container, so presenter
     * callbacks reach it; a second call would replace the reference with the newer module.
     */
    fun addSendSellButtons(container: LinearLayout) {
        ModuleSendSellButtons(requireContext()).let {
            sendSellButtons = it
            it.setViews(presenter)
            container.addView(it)
        }
    }

    /**
     * Nothing happens without an event id, without send/sell buttons, or if they return no intent;
     * otherwise the result comes back through transferLauncher.
     */
    override fun startNAMResale(eventId: String?, eventSource: EventSource) {
        if (eventId != null) {
            sendSellButtons?.startResale(
                eventId,
                TransferSellNAMHandler(NAMWebPageSettings(requireContext(), eventSource))
            )?.let {
                transferLauncher.launch(it)
            }
        }
    }

    /**
     * Runs the US resale flow at once with the event's orders and the web locale; its result
     * returns through transferLauncher.
     */
    override fun launchResaleWebView(eventId: String, eventSource: EventSource) {
        ResellUSModuleManager(
            requireContext(),
            childFragmentManager,
            presenter.getOrderDataList(),
            ConfigManager.getInstance(context),
            LocaleHelper.getLocaleForWeb(context),
            eventId,
            transferLauncher,
            eventSource
        ).invoke()
    }

    /**
     * Same conditions as startNAMResale, for the transfer flow.
     */
    override fun startNAMTransfer(eventId: String?, eventSource: EventSource) {
        if (eventId != null) {
            sendSellButtons?.startTransfer(
                eventId,
                TransferSellNAMHandler(NAMWebPageSettings(requireContext(), eventSource))
            )?.let {
                transferLauncher.launch(it)
            }
        }
    }

    /**
     * A pending transfer jump starts the transfer once sending is enabled. The tooltip is
     * scheduled only when sending is enabled, there is more than one ticket page, the tooltip was
     * never shown, and the add-to-phone banner is not displayed; an activity without
     * EventTicketsInterface counts as no banner.
     */
    override fun setSendButtonState(enabled: Boolean) {
        sendSellButtons?.setSendTicketsState(enabled)
        if (enabled && actionType === ActionType.transfer) {
            presenter.startTransfer()
            actionType = ActionType.view
        }
        val showPopup = enabled && adapter.count > 1 && !transferPopupShown &&
            !((activity as? EventTicketsInterface)?.isAddToPhoneBannerDisplayed ?: false)
        popupHandler?.apply {
            // message 1 shows the transfer popup
            if (showPopup) {
                // Removing first means repeated calls restart the 300 ms delay instead of queuing
                // several popups; a disabled state cancels any pending one.
                removeMessages(1)
                sendMessageDelayed(obtainMessage(1), 300)
            } else {
                removeMessages(1)
            }
        }
    }

    override fun navigateTo(index: Int) {
        ticketsPager.setCurrentItem(index, false)
    }

    /**
     * All tickets go to the barcode screen through a serialized file plus the start position and
     * the super-bowl filter. If the write fails, the screen is not opened.
     */
    override fun barcodeSelected(position: Int, superBowlOnly: Boolean) {
        val ticketsList = presenter.getAllTickets()
        val success =
            TmxListDataStorage<TmxEventTicketsResponseBody.EventTicket>(context, TmxEventTicketsResponseBody.EventTicket::class.java).storeLatestDataToLocalFile(ticketsList, "presence_sdk_tickets_for_barcode_view.ser")
        if (!success) {
            Log.e("TmxTicketsPagerView", "Failure to write ticket list to serialized file to deliver them to barcode view")
            return
        }
        // Started from the host activity with request code 2001, so that activity, not this
        // fragment, receives the result.
        activity?.startActivityForResult(Intent(context, TmxTicketAccessPagerView::class.java).apply {
            putExtra("ticket_position", position)
            putExtra("filter_for_superbowl_only", superBowlOnly)
            putExtra("event_tickets", "presence_sdk_tickets_for_barcode_view.ser")
        }, 2001)
    }

    /**
     * Opens the URL with whatever app handles ACTION_VIEW for it.
     */
    override fun displayTicketActionActivity(url: String?) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Confirming in the series dialog starts resale through the presenter.
     */
    override fun displaySeriesDialog() {
        TmxSeriesSaleDialog.newInstance().apply {
            setListener { this@TmxTicketsPagerView.presenter.startResale() }
            show(this@TmxTicketsPagerView.childFragmentManager, tag)
        }
    }

    override fun displaySellActionButton(display: Boolean) {
        sendSellButtons?.displaySellActionButton(display)
    }

    override fun displayExperienceActionButton(display: Boolean) {
        sendSellButtons?.displayExperienceActionButton(display)
    }

    /**
     * Hiding returns early. When shown, the summary text and icon are replaced only by non-empty
     * values, so the layout defaults stay otherwise, and the icon keeps its placeholder until
     * loaded.
     */
    override fun displayHealthCheckRow(display: Boolean, healthCheck: TmxEventListResponseBody.HealthCheck?) {
        val row = healthCheckRow
        if (!display) {
            row.root.visibility = View.GONE
            return
        } else row.root.visibility = View.VISIBLE
        healthCheck?.let {
            if (!it.mSummary.isNullOrEmpty()) row.healthCheckRequired.text = it.mSummary
            if (!it.mSmallIcon.isNullOrEmpty()) {
                Picasso.get()
                    .load(it.mSmallIcon)
                    .placeholder(R.drawable.health_check_small)
                    .into(row.redCross)
            }
        }
    }

    /**
     * Does nothing without a TM authentication. User info is updated before the member id is read
     * so the MFA intent carries the current member; a null intent is skipped.
     */
    override fun displayMfaForTransfer() {
        val tmAuthentication = TicketsSDKSingleton.getTMAuthentication()
        if (tmAuthentication != null) {
            UserInfoManager.getInstance(requireActivity()).updateUserInfo(tmAuthentication)
            val memberId = UserInfoManager.getInstance(requireContext()).memberId
            MFAIntentBuilder(requireActivity(), memberId).build()?.let {
                mfaLauncher.launch(it)
            }
        }
    }

    /**
     * The close callback only logs; the analytics event is sent as soon as the dialog opens.
     */
    override fun showHealthCheckDialog(healthCheck: TmxEventListResponseBody.HealthCheck) {
        DialogUtils.showHealthCheckDialog(requireContext(), healthCheck) { _, _ ->
            Log.d(TAG, "Health check dialog closed: ${healthCheck.mSummary}")
        }
        UserAnalyticsDelegate.handler.sendAnalyticsEvent(
            UserAnalyticsDelegate.AnalyticsData(
                UserAnalyticsActions.Action.ACTION_HEALTH_CHECK_MORE_INFO_CLICK.actionName
            )
        )
    }

    @Deprecated("Deprecated in Java")
    override fun showExperienceButtonBar() {
        // The lazily bound layout is reused for the dialog, so the click listeners below reach the
        // buttons that are shown.
        val view = experienceEventsActionButtonsBinding.root
        (view.parent as? ViewGroup)?.removeView(view)
        // A new dialog is created on each call and replaces experienceDialog, so
        // hideExperienceButtonBar dismisses only the latest one.
        experienceDialog = AlertDialog.Builder(requireContext(), R.style.TMTicketsBrandingColorDialogStyle)
            .setView(view)
            .create()
            .apply {
                show()
            }
        upgradeButton.setOnClickListener { presenter.doUpgradeTickets() }
        sitWithFriendsButton.setOnClickListener { presenter.doSitWithFriendsTickets() }
        notGoingButton.setOnClickListener { presenter.doNotGoingTickets() }
        cancelButton.setOnClickListener { hideExperienceButtonBar() }
    }

    @Deprecated("Deprecated in Java")
    override fun hideExperienceButtonBar() {
        experienceDialog?.dismiss()
    }

    /**
     * Detaching the reused root first matters because a view cannot be added to a second parent.
     * The sell button, progress bar and action container are cached here, so until this first
     * runs, setResaleActionButtonProgress and showTicketActions do nothing.
     */
    override fun showMoreOptionsButtonBar() {
        (refundActionButtonsBinding.root.parent as? ViewGroup)?.removeView(refundActionButtonsBinding.root)
        moreOptionsDialog = AlertDialog.Builder(requireContext(), R.style.TMTicketsBrandingColorDialogStyle)
            .setView(refundActionButtonsBinding.root)
            .create()
            .apply {
                show()
            }
        sellButton = refundActionButtonsBinding.ticketsBtnSellAction
        sellButton?.setOnClickListener { presenter.startResale() }
        // The sell action is enabled only when the presenter holds saleable tickets at the moment
        // of opening.
        sellButton?.isEnabled = presenter.hasSaleableTickets()
        sellProgressBar = refundActionButtonsBinding.ticketsBtnSellActionProgress
        refundActionButtonsBinding.ticketsRefundActionCancel.setOnClickListener { hideMoreOptionsButtonBar() }
        ticketActionsContainer = refundActionButtonsBinding.ticketsLlDynamicActions
    }

    override fun hideMoreOptionsButtonBar() {
        moreOptionsDialog?.dismiss()
    }

    /**
     * Without an opened more-options sheet there is no container and nothing happens. Otherwise
     * the old buttons are cleared, and each action gets its own button that carries the action as
     * its tag and reports taps to the presenter.
     */
    override fun showTicketActions(actions: List<TmxEventTicketsResponseBody.TicketAction>) {
        val container = ticketActionsContainer ?: return
        container.removeAllViews()
        actions.forEach { action ->
            val btn = layoutInflater.inflate(R.layout.tickets_view_colored_button, null) as Button
            btn.text = action.title
            btn.tag = action
            btn.setOnClickListener { presenter.onDynamicActionTapped(action) }
            ticketActionsContainer?.addView(btn)
        }
    }

    /**
     * The SMS data is kept until the permission result arrives, because the launcher callback
     * reads it from this field.
     */
    override fun startSendTextSMS(smsData: MoreTicketActionsJSInterface.SmsData) {
        this.smsData = smsData
        smsPermissionLauncher.launch(Manifest.permission.SEND_SMS)
    }

    /**
     * Sends only when permission is granted and data was stored; a denial drops the message.
     */
    private val smsPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it && smsData != null) {
            smsData?.apply { CommonUtils.sendTextSMS(message, phoneNumber, requireContext()) }
        }
    }

    /**
     * Picks the title and message by which actions are blocked. The disclaimer is shown only when
     * transfer alone is blocked, and when both actions are allowed no dialog opens.
     */
    override fun displayTransferResaleDisabledPopup(canTransfer: Boolean, canResale: Boolean) {
        val dialog = AuroraDialog(requireContext())
        val (title, message) = when {
            !canTransfer && !canResale -> getString(R.string.tickets_tickets_cannot_transfer_resale_title) to getString(
                R.string.tickets_tickets_cannot_transfer_resale_message
            )
            !canTransfer -> {
                dialog.isShowDisclaimer = true
                getString(R.string.tickets_tickets_cannot_transfer_title) to getString(R.string.tickets_tickets_cannot_transfer_message)
            }
            !canResale -> getString(R.string.tickets_tickets_cannot_resale_title) to getString(R.string.tickets_tickets_cannot_resale_message)
            else -> null to null
        }
        if (title != null && message != null) {
            dialog.apply {
                this.title = title
                text = Html.fromHtml(message)
                addButton(
                    requireContext().resources.getString(R.string.tickets_tickets_cannot_transfer_resale_button_label),
                    AuroraDialog.ButtonStyle.COLOR
                )
                show()
            }
        }
    }

    /**
     * Posted like the experience buttons, so the change is dropped after the view is destroyed.
     */
    override fun displayExperienceMenuItem(isVisible: Boolean) {
        popupHandler?.post { experienceMenuItem?.isVisible = isVisible }
    }

    override fun displayMoreOptionsButton(display: Boolean) {
        sendSellButtons?.displayMoreOptionsButton(display)
    }

    override fun hideSendButton() {
        sendSellButtons?.setSendButtonVisibility(false)
    }

    /**
     * Does nothing until the more-options sheet has been opened. While loading, the label is
     * blanked so only the progress bar shows; afterwards the label is restored.
     */
    override fun setResaleActionButtonProgress(isLoading: Boolean) {
        if (sellButton == null || sellProgressBar == null) return
        if (isLoading) sellButton?.text = "" else sellButton?.setText(R.string.tickets_refund_action_sell_tickets)
        sellProgressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun setMoreOptionsButtonState(enabled: Boolean) {
        sendSellButtons?.setMoreOptionsButtonState(enabled)
    }

    override fun hideSellButton() {
        sendSellButtons?.setSellButtonVisibility(false)
    }

    override fun hideTicketActions() {
        ticketActionsContainer?.removeAllViews()
    }

    /**
     * Shared builder for the IE, UK and MX modules: the order handler gets the region's host URL
     * and cookie name, and the given button states are spread into the module.
     */
    private fun createTransferSellButtons(
        orderHostUrl: String,
        orderHostCookieName: String,
        vararg buttonsStates: ButtonsState
    ) = TransferSellOrderButtonsModule(
        requireContext(),
        childFragmentManager,
        presenter.getEventId(),
        presenter.getOrderDataList(),
        TicketsTransferSellOrderHandler(orderHostUrl, orderHostCookieName, presenter.getEventSource()),
        transferLauncher,
        *buttonsStates
    ).build()

    /**
     * The listener is set after show(); the picked orderData is not passed on, only the module's
     * extraData.
     */
    fun showSelectOrdersDialogView(
        orders: ArrayList<OrderData>,
        onOrderSelected: (ModuleBase.ExtraData) -> Unit,
        extraData: ModuleBase.ExtraData
    ) {
        val selectOrdersDialog = SelectOrdersDialogView.newInstance(requireContext(), orders)
        selectOrdersDialog.show(childFragmentManager, "SelectOrdersDialogView")
        selectOrdersDialog.setListener(object : SelectOrdersDialogView.OrderSelectorListener {
            override fun select(orderData: OrderData) {
                onOrderSelected(extraData)
            }
        })
    }

    companion object {
        const val PAGE_POSITION = "page_position"

        /**
         * The bundle must carry "selected_event" and may carry "is_series_child" and
         * "JUMPTOEVENT_action_type", which the lazy fields and onCreate read.
         */
        fun newInstance(args: Bundle): TmxTicketsPagerView {
            return TmxTicketsPagerView().apply {
                setHasOptionsMenu(true)
                arguments = args
            }
        }

        const val MANAGE_TICKET_VIEW_HEIGHT = 36f
        const val SELL_AND_TRANSFER_BUTTONS_HEIGHT = 24f
        const val HEALTH_VIEW_HEIGHT = 24f
        const val PEEK_HEIGHT = 24f
        const val OTHER_VIEWS_HEIGHT = 224f
        private const val TAG = "TmxTicketsPagerView"

        /**
         * Message 1 is handled only while the weak reference still holds the fragment and
         * send/sell buttons exist; displayPopup is posted to the send button's queue, so it runs
         * after work already queued on that view.
         */
        private class PopupHandler(private val fragmentReference: WeakReference<TmxTicketsPagerView>) : Handler() {
            companion object {
                const val MSG_SHOW_POPUP = 0
            }

            override fun handleMessage(msg: Message) {
                val fragment = fragmentReference.get()
                when (msg.what) {
                    1 -> {
                        if (fragment != null) {
                            fragment.sendSellButtons?.apply {
                                getSendTicketsButton()?.post { fragment.displayPopup() }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Built lazily on first registration; each broadcast refreshes the action buttons' enabled
     * state from the current connectivity.
     */
    private val connectionChangeReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                presenter.updateActionButtonsState(TmxNetworkUtil.isDeviceConnected)
            }
        }
    }
}
