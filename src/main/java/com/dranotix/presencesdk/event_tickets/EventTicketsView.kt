/*
 * Displays an event's tickets in an Android activity. The activity takes the selected event from
 * its launching intent and builds a view model around a tickets fetcher and a temp-file deleter.
 * It then swaps a loading, error or pager fragment into one content container. Each
 * ticket-changing callback and each retry shows the loading fragment and fetches again. The
 * LiveData observer then writes the ticket lists to files for the pager, may show the add-to-phone
 * banner, and broadcasts the updated event. The failure-dialog receiver and relogin listener live
 * from onStart to onStop, and the package-install receiver from onCreate to onDestroy.
 */
package com.dranotix.presencesdk.event_tickets

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dranotix.presencesdk.PresenceSDK
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.SDKState
import com.dranotix.presencesdk.base.TmxBaseActivity
import com.dranotix.presencesdk.common.TmxNotificationInfoView
import com.dranotix.presencesdk.customui.ErrorBannerHelper
import com.dranotix.presencesdk.customui.TmxSnackbar
import com.dranotix.presencesdk.datastore.TmxListDataStorage
import com.dranotix.presencesdk.entrance.VerificationCodeActivity
import com.dranotix.presencesdk.entry.PresenceEntry
import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.presencesdk.eventanalytic.TmxProxyAnalyticsApi
import com.dranotix.presencesdk.eventlist.TmxEventListModel.EventInfo
import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.login.PresenceLoginListener
import com.dranotix.presencesdk.login.PresenceSimpleLoginListener
import com.dranotix.presencesdk.login.TMLoginApi
import com.dranotix.presencesdk.login.TMLoginApi.BackendName
import com.dranotix.presencesdk.login.TmxLoginNotifier
import com.dranotix.presencesdk.login.TmxSessionExpiredAlert
import com.dranotix.presencesdk.login.TokenManager
import com.dranotix.presencesdk.login.UserInfoManager
import com.dranotix.presencesdk.login.UserInfoManager.MemberInfo
import com.dranotix.presencesdk.network.retrofit.SessionInterceptor
import com.dranotix.presencesdk.util.Either
import com.dranotix.presencesdk.util.GameDayHelper
import com.dranotix.presencesdk.util.PresenceSdkFileUtils
import java.util.Date
import kotlinx.coroutines.runBlocking

/**
 * Hosts the tickets screen and answers the pager and single-ticket callbacks. Most of those
 * callbacks reduce to showLoadingView followed by fetchTickets.
 */
class EventTicketsView : TmxBaseActivity(), TmxTicketsPagerView.RequestTickets,
    TmxSingleTicketView.AndroidPayCallback, EventTicketsInterface {

    companion object {
        /**
         * Checked in onActivityResult: the pager moves only when the result carries this code
         * together with RESULT_OK.
         */
        const val REQUEST_VIEW_BARCODES: Int = 2001
        /**
         * Shared by every instance of this activity. It is set true in onResume and false in
         * onPause, so it is true only while an instance sits between those two calls.
         */
        var isTicketsShown: Boolean = false
    }

    /**
     * Holds the pager fragment built by the latest successful fetch. It stays null until tickets
     * first load, and each later success replaces it.
     */
    private var tmxTicketsPagerView: TmxTicketsPagerView? = null
    /**
     * displayAddToPhoneBanner returns early while this banner is shown.
     */
    private var errorBanner: TmxSnackbar? = null
    /**
     * Assigned only when the intent carries selected_event. Reading it before that, as
     * isAddToPhoneBannerDisplayed does, throws UninitializedPropertyAccessException.
     */
    private lateinit var addToPhoneBanner: AddToPhoneBanner
    private lateinit var viewModel: TicketsContainerViewModel
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Kept from onSaveToPhoneTapped so that gPayReceiver can repeat saveToAndroidPay with the same
     * ticket and URL after the package install.
     */
    private var eventTicket: TmxEventTicketsResponseBody.EventTicket? = null
    private var saveToPayUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.presence_sdk_activity_event_tickets)
        super.onCreate(savedInstanceState)

        // Without a selected_event extra the activity shows only its layout: no view model, no
        // fetch and no receivers.
        intent.extras?.getParcelable<EventInfo>("selected_event")?.let {
            viewModel = ViewModelProvider(
                this,
                getViewModelFactory(it)
            ).get(TicketsContainerViewModel::class.java)

            addToPhoneBanner =
                AddToPhoneBanner(findViewById(R.id.presence_sdk_cl_activity_tickets_root))
            // The loading fragment fills the content container until the observer swaps in the
            // pager or the error view.
            showLoadingView()
            fetchTickets()
            // LiveData hands the latest value to a new observer once the owner is started, so a
            // result that arrives before this call is still delivered.
            observeTickets()
            // The observer runs only after the activity is started, so this preference store is
            // set before displayAddToPhoneBanner reads it.
            initSharedPreferences()
            registerGpayReceiver()
        }
    }

    /**
     * Registered only inside the selected_event branch of onCreate, so without that extra
     * gPayReceiver was never registered and viewModel is never initialised; both calls here run
     * only when onCreate took that branch.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (!::viewModel.isInitialized) return

        unregisterReceiver(gPayReceiver)

        // Blocks the calling thread until the view model's temp-file deletion has finished.
        runBlocking {
            viewModel.deleteTempFiles()
        }
    }

    override fun onStart() {
        super.onStart()

        // The failure dialog and relogin handling are active only between onStart and onStop, so
        // broadcasts sent while the activity is stopped are not handled here.
        registerFailureDialogReceiver()
        TmxLoginNotifier.getInstance().registerLoginListener(reloginListener)
    }

    override fun onStop() {
        super.onStop()

        unregisterFailureDialogReceiver()
        TmxLoginNotifier.getInstance().unregisterLoginListener(reloginListener)
    }

    override fun onResume() {
        super.onResume()

        isTicketsShown = true
        // Opening the tickets screen marks any game-day flow still in the foreground as dismissed.
        if (GameDayHelper.isGameDayFlowInForeground()) {
            GameDayHelper.gameDayFlowIsDismissed()
        }
    }

    override fun onPause() {
        super.onPause()

        isTicketsShown = false
    }

    /**
     * The passed list and username are ignored, and the tickets are reloaded from the fetcher. The
     * three cancel and transfer callbacks below do the same.
     */
    override fun onInitiatePostingStarted(
        ticketsInfoList: MutableList<TmxEventTicketsResponseBody.EventTicket>?,
        username: String?
    ) {
        showLoadingView()
        fetchTickets()
    }

    override fun onCancelPostingStarted(username: String?) {
        showLoadingView()
        fetchTickets()
    }

    override fun onInitiateTransferStarted(ticketsInfo: MutableList<TmxEventTicketsResponseBody.EventTicket>?) {
        showLoadingView()
        fetchTickets()
    }

    override fun onCancelTransferStarted(username: String?) {
        showLoadingView()
        fetchTickets()
    }

    /**
     * Estimates the keyboard height as root height minus visible frame height minus status bar.
     * Example: a root of 2000 px, a visible frame 1100 px tall and an 80 px status bar give 2000 −
     * 1100 − 80 = 820.
     */
    override fun calcSoftKeyboardSize(): Int {
        val r = Rect()
        val decorView = window.decorView
        decorView.getWindowVisibleDisplayFrame(r)
        val softKeyHeight = r.bottom - r.top
        val viewRoot =
            this.findViewById<ViewGroup>(R.id.presence_sdk_cl_activity_tickets_root)
        val rootHeight = viewRoot.height
        // getIdentifier returns 0 when the platform dimension is absent, and the status bar then
        // counts as zero.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (id > 0) {
            resources.getDimensionPixelSize(id)
        } else {
            0
        }

        return (rootHeight - softKeyHeight - statusBarHeight)
    }

    override fun getToolbar(): Toolbar {
        return findViewById(R.id.presence_sdk_tb_event_tickets)
    }

    override fun isAddToPhoneBannerDisplayed(): Boolean {
        return addToPhoneBanner.isDisplayed
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home button closes the activity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The ticket id and flag are ignored, and any change causes a full refetch.
     */
    override fun onTicketsChanged(ticketsInfoId: Int, isTicketTobeTransferedOrPosted: Boolean) {
        showLoadingView()
        fetchTickets()
    }

    override fun onSaveToPhoneTapped(
        eventTicket: TmxEventTicketsResponseBody.EventTicket?,
        saveToPayUrl: String?
    ) {
        // Stored before the save so that the install receiver can retry if the payment app has to
        // be installed first.
        this.eventTicket = eventTicket
        this.saveToPayUrl = saveToPayUrl
        saveToAndroidPay(eventTicket, saveToPayUrl)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_VIEW_BARCODES && resultCode == Activity.RESULT_OK) {
            // isAdded guards against navigating a pager fragment that is not attached.
            if (tmxTicketsPagerView != null && tmxTicketsPagerView!!.isAdded()) {
                // A null result intent or a missing extra makes the pager go to index 0.
                val ticketIndex = data?.getIntExtra("ticket_infos", 0) ?: 0
                tmxTicketsPagerView?.navigateTo(ticketIndex)
            }
        }
    }

    /**
     * Shows the banner only if no error banner is showing, the first ticket has a delivery, and
     * the banner has never been shown or was last shown more than a day ago.
     */
    internal fun displayAddToPhoneBanner(
        addToPhoneMessage: String,
        eventTicketsList: List<TmxEventTicketsResponseBody.EventTicket>?
    ) {
        if (errorBanner?.isShown() == true)
            return

        // Only the first ticket is checked. A null or empty list counts as no delivery.
        val containsDeliveryInTicketsList =
            eventTicketsList
                ?.firstOrNull()?.delivery != null
        // A stored value of 0, which is also the default when the key is missing, means the banner
        // has never been shown.
        val addToPhoneBannerDisplayed =
            sharedPreferences.getLong("addToPhoneBannerDisplayedDate", 0) != 0L
        // The banner is shown again once a day has passed since it was last shown
        val daysPassed =
            sharedPreferences.getLong("addToPhoneBannerDisplayedDate", 0) + 86400000 < Date().time

        if (containsDeliveryInTicketsList && (!addToPhoneBannerDisplayed || daysPassed)) {

            // The timestamp is written before display, so the next fetch within the day does not
            // show the banner again.
            sharedPreferences.edit {
                putLong("addToPhoneBannerDisplayedDate", Date().time)
            }

            addToPhoneBanner.display(addToPhoneMessage, true)
        }
    }

    /**
     * Replaces the content with a generic error fragment. Its retry callback goes through the same
     * loading-then-fetch path as the first load.
     */
    internal fun loadError() {
        val args = Bundle().apply {
            putString("error_type_key", "tickets_list_error")
            putSerializable(
                "notification_info_state_key",
                TmxNotificationInfoView.NotificationInfoState.GENERIC_ERROR
            )
        }

        val errorView = TmxNotificationInfoView.newInstance(args).apply {
            setRetryCallback(object : TmxNotificationInfoView.RetryCallback {
                override fun onRetry(state: TmxNotificationInfoView.NotificationInfoState?) {
                    showLoadingView()
                    fetchTickets()
                }
            })
        }

        // Uses the same container as the loading and pager fragments, so only one of the three is
        // visible at a time.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.presence_sdk_fl_ticket_content, errorView, "ErrorView")
            .commit()
    }

    private fun unregisterFailureDialogReceiver() {
        LocalBroadcastManager
            .getInstance(this.applicationContext)
            .unregisterReceiver(failureDialogReceiver)
    }

    private fun registerFailureDialogReceiver() {
        val intentFilter = IntentFilter()
        // Only local broadcasts with this action reach failureDialogReceiver, which turns them
        // into a failure alert.
        intentFilter.addAction("TmxEventTicketsView.failureDialogBroadcast")

        LocalBroadcastManager
            .getInstance(this.applicationContext)
            .registerReceiver(failureDialogReceiver, intentFilter)
    }

    /**
     * PACKAGE_ADDED broadcasts carry a package: data URI. Without addDataScheme the filter would
     * not match them.
     */
    private fun registerGpayReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.intent.action.PACKAGE_ADDED")
        intentFilter.addDataScheme("package")
        registerReceiver(gPayReceiver, intentFilter)
    }

    private val failureDialogReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showFailureAlertDialog(intent)
        }
    }

    /**
     * Reads the event from the intent on each call. For UK, Mexico, Australia and New Zealand
     * configs it sets mUseTmtt to true before fetching. Other regions keep the flag as it was
     * parceled.
     */
    private fun fetchTickets() {

        intent.extras?.getParcelable<EventInfo>("selected_event")?.let {
            val configManager = ConfigManager.getInstance(this)
            when {
                configManager.isUk -> {
                    it.mUseTmtt = true
                }
                configManager.isMx -> {
                    it.mUseTmtt = true
                }
                configManager.isAustralia -> {
                    it.mUseTmtt = true
                }
                configManager.isNewZealand -> {
                    it.mUseTmtt = true
                }
            }
            viewModel.fetchTickets(
                it,
                PresenceEntry.shared.isNfcSupported(this)
            )
        }
    }

    /**
     * Writes the three ticket lists to fixed file names and passes only those names, not the
     * lists, in the pager's arguments. Each key's name must match the file written for it.
     */
    private fun loadTicketDetails(
        eventInfo: EventInfo?,
        tickets: List<EventTicket>?,
        resealableTckets: List<EventTicket>?,
        transferredableTickets: List<EventTicket>?,
        ticketToSelect: EventTicket?
    ) {
        val args = Bundle().apply {
            putParcelable("selected_event", eventInfo)
            putString("event_tickets", "presence_sdk_tickets_for_barcode_view.ser")
            putString(
                "resellable_tickets",
                "presence_sdk_tickets_store_for_resell_flow.ser"
            )
            putString(
                "transferrable_tickets",
                "presence_sdk_tickets_store_for_send_flow.ser"
            )

            PresenceSdkFileUtils.storeTicketList(
                applicationContext,
                tickets,
                "presence_sdk_tickets_for_barcode_view.ser"
            )
            PresenceSdkFileUtils.storeTicketList(
                applicationContext,
                resealableTckets,
                "presence_sdk_tickets_store_for_resell_flow.ser"
            )
            PresenceSdkFileUtils.storeTicketList(
                applicationContext,
                transferredableTickets,
                "presence_sdk_tickets_store_for_send_flow.ser"
            )

            /*Action type passed in the launching intent, defaulting to view*/
            val actionType =
                intent.getStringExtra("JUMPTOEVENT_action_type")
                    ?: PresenceSDK.ActionType.view.name
            putString("JUMPTOEVENT_action_type", actionType)
            // Put in the bundle only when a ticket to select exists.
            ticketToSelect?.let {
                putSerializable("ticket_to_select", it)
            }
            // These flags come from the event in the launching intent, not from the eventInfo
            // parameter.
            intent?.extras?.getParcelable<EventInfo>("selected_event")?.let {
                putBoolean(
                    "is_series_child",
                    it.isSeriesChild
                )
                putBoolean("transfer_enabled", it.canBeTransfered)
                putBoolean("resale_enabled", it.canBeSold)
            }
        }

        tmxTicketsPagerView = TmxTicketsPagerView.newInstance(args)

        // Calling commit here schedules the replacement of whatever fragment is in the content
        // container.
        tmxTicketsPagerView?.let {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.presence_sdk_fl_ticket_content, it, "TicketView")
                .commit()
        }
    }

    private fun showLoadingView() {
        // Uses a new loading fragment on each call, so repeated refetches each replace the content
        // again.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.presence_sdk_fl_ticket_content,
                TmxTicketsLoadingView.newInstance(),
                "LoadingView"
            )
            .commit()
    }

    private fun showFailureAlertDialog(intent: Intent) {
        val failureDialogParamBACKEND =
            intent.getStringExtra("FailureDialogParamBACKEND")
        val failureDialogParamSTATE =
            intent.getStringExtra("FailureDialogParamSTATE")

        // Missing extras default to HOST and Unknown. A name that matches no enum constant makes
        // valueOf throw IllegalArgumentException.
        TmxSessionExpiredAlert.showFailureAlertDialog(
            this,
            BackendName.valueOf(
                failureDialogParamBACKEND ?: BackendName.HOST.name
            ),
            SDKState.valueOf(failureDialogParamSTATE ?: SDKState.Unknown.name)
        )
    }

    private fun displayErrorBanner(
        errorType: ErrorBannerHelper.ErrorType,
        actionTime: Long,
        isActiveSession: Boolean,
        tmxSnackbarCallback: TmxSnackbar.TmxSnackbarCallback
    ) {
        errorBanner?.dismiss()
        addToPhoneBanner.dismiss()

        var actionBarSize = 48
        val tv = TypedValue()
        if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarSize =
                TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
        }

        val parentView = findViewById<CoordinatorLayout>(R.id.presence_sdk_cl_activity_tickets_root)
        errorBanner = ErrorBannerHelper.makeErrorBanner(
            parentView,
            errorType,
            actionTime,
            isActiveSession,
            tmxSnackbarCallback,
            actionBarSize
        )
        errorBanner?.show(parentView)
    }

    private fun hideErrorBanner() {
        errorBanner?.dismiss()
    }

    /**
     * Builds the view model from a fetcher bound to this event, a Retrofit instance carrying the
     * current session data and a prepared date/time description. The factory wraps that one
     * ready-made view model instance.
     */
    private fun getViewModelFactory(eventInfo: EventInfo): TicketsContainerViewModel.Factory {
        val configManager = ConfigManager.getInstance(this)
        val sessionData = getSessionData()
        val eventDescription = EventDescriptionHelper(this, eventInfo)
            .prepareEventDateTimeDescription()

        val ticketsFetcher = TicketsFetcher.Factory(configManager)
            .create(
                eventInfo,
                configManager.configurationWrapper.getRetrofit(this, sessionData),
                this, eventDescription
            )

        val ticketsStorage = TmxListDataStorage<EventTicket>(this, EventTicket::class.java)
        // The deleter uses the same list storage type as the tickets, and onDestroy triggers it
        // through the view model.
        val ticketsFileDeleter = TicketsTempFileDeleter(ticketsStorage)

        return TicketsContainerViewModel.Factory(
            TicketsContainerViewModel(
                ticketsFetcher = ticketsFetcher, ticketsFileDeleter = ticketsFileDeleter
            )
        )
    }

    private fun getSessionData(): SessionInterceptor.Data {
        // Gathers the HOST and ARCHTICS access tokens, the member id and the stored emails for
        // both backends for SessionInterceptor.
        val tokenManager = TokenManager.getInstance(this)
        val userInfoManager = UserInfoManager.getInstance(this)
        val hostAccessToken = tokenManager.getAccessToken(BackendName.HOST)
        val archticsAccessToken = tokenManager.getAccessToken(BackendName.ARCHTICS)
        val mid = userInfoManager.memberId

        val hostEmail: String? = userInfoManager.getMemberInfoFromStorage(BackendName.HOST)?.email
        val archticsEmail: String? =
            userInfoManager.getMemberInfoFromStorage(BackendName.ARCHTICS)?.email

        return SessionInterceptor.Data(
            hostAccessToken,
            archticsAccessToken,
            mid,
            hostEmail ?: "",
            archticsEmail ?: ""
        )
    }

    private fun observeTickets() {
        // Bound to this activity's lifecycle, so LiveData removes the observer when the activity
        // is destroyed.
        viewModel.getTickets().observe(this, EventTicketsObserver(this))
    }

    /**
     * Does nothing when the URL is null. Analytics are sent only when the ticket has an event id,
     * and then the URL is opened with ACTION_VIEW.
     */
    private fun saveToAndroidPay(
        eventTicket: EventTicket?,
        saveToPayUrl: String?
    ) {
        saveToPayUrl?.let {
            eventTicket?.mEventId?.let {
                TmxProxyAnalyticsApi.getInstance(this).trackWallet(it)
            }
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(saveToPayUrl)
            }
            startActivity(intent)
        }
    }

    /**
     * Tells the event list, through a local broadcast on the eventupdate action, that this event's
     * data may have changed, for example its ticket count. A null event sends nothing.
     */
    private fun updateTicketCountOnEventList(eventInfo: EventInfo?) {
        if (eventInfo == null) {
            return
        }
        val broadCastIntent: Intent = Intent()
        broadCastIntent.setAction("com.dranotix.presencesdk.eventupdate")
        broadCastIntent.putExtra("selected_event", eventInfo)
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(broadCastIntent)
    }

    private fun showVerificationCodeActivity() {
        val intent = Intent(this, VerificationCodeActivity::class.java)
        intent.putExtra("is_posting_flow", false)
        this.startActivity(intent)
    }

    // Resumes saving to the wallet once the payment app has been installed
    private val gPayReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Fires only for the install of the one package whose URI is compared here. Any other
            // install is ignored.
            if (intent != null && intent.action != null && intent.data != null &&
                intent.action == "android.intent.action.PACKAGE_ADDED" &&
                intent.data == Uri.parse("package:com.google.android.apps.nbu.paisa.user")
            ) {
                saveToAndroidPay(eventTicket, saveToPayUrl)
            }
        }
    }

    /**
     * During a relogin, the activity closes if the new session's member email differs from the
     * previous user's or is missing. This keeps one account from seeing another account's tickets.
     * When no relogin backend is recorded, success is ignored.
     */
    private var reloginListener: PresenceLoginListener = object : PresenceSimpleLoginListener() {
        override fun onLoginSuccessful(backendName: BackendName, accessToken: String) {
            val tmLoginApi = TMLoginApi.getInstance(this@EventTicketsView)
            val reloginPreviousBackendName = tmLoginApi.mReloginPreviousBackend
            if (reloginPreviousBackendName != null) {
                val memberInfo =
                    UserInfoManager.getInstance(this@EventTicketsView)
                        .getMemberInfoFromStorage(reloginPreviousBackendName)
                if (memberInfo == null || memberInfo.email == null ||
                    memberInfo.email != tmLoginApi.mReloginPreviousUser
                ) {
                    finish()
                }
            }
        }

        override fun onLoginCancelled(backendName: BackendName) {
            val tmLoginApi = TMLoginApi.getInstance(this@EventTicketsView)
            // Cancelling a relogin closes the activity. Cancelling an ordinary login does not.
            if (tmLoginApi.mReloginPreviousBackend != null) {
                finish()
            }
        }

        override fun onMemberUpdated(backendName: BackendName, memberInfo: MemberInfo?) {
        }
    }

    private fun initSharedPreferences() {
        // Private to the app and keyed by this class's simple name. It holds only the banner
        // timestamp used in displayAddToPhoneBanner.
        this.sharedPreferences =
            getSharedPreferences(EventTicketsView::class.java.simpleName, Context.MODE_PRIVATE)
    }

    /**
     * Routes each fetch result. An error shows the error fragment. A success loads the pager, then
     * may show the add-to-phone banner, then broadcasts the event update, in that order.
     */
    private class EventTicketsObserver(val view: EventTicketsView) :
        Observer<Either<String, TicketsFetcher.Response>> {

        override fun onChanged(result: Either<String, TicketsFetcher.Response>) {
            result.wrap({ error ->
                view.loadError()
            }, { success ->
                with(success) {
                    view.loadTicketDetails(
                        eventInfo, ticketInfoList, resealableTickets, transferableTickets,
                        ticketToSelect
                    )

                    // Runs after the pager is in place, and takes the full ticket list to decide
                    // on the delivery check.
                    view.displayAddToPhoneBanner(
                        view.getString(R.string.presence_sdk_save_to_phone_banner_message),
                        ticketInfoList
                    )

                    view.updateTicketCountOnEventList(eventInfo)
                }
            })
        }
    }
}
