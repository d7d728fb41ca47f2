/*
 * An activity that shows the tickets of one event, and first has to work out which event from the
 * launching intent. The event comes straight from the "selected_event" extra, or from a
 * jump-to-event search that checks the cached event list and then the network with delayed
 * retries. A VIEW intent carrying a Google sign-in return URI is handled instead. Once eventInfo
 * is known, setUpTicketsView builds a TicketsContainerViewModel, and later refreshes always swap
 * in the loading fragment before calling fetchTickets again. Receivers and listeners are paired
 * with lifecycle callbacks: start/stop for login and failure dialogs, create/destroy for the
 * package-added receiver.
 */
package com.dranotix.tickets.event_tickets

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.appbar.MaterialToolbar
import com.dranotix.tickets.R
import com.dranotix.tickets.SDKState
import com.dranotix.tickets.TmxConstants
import com.dranotix.tickets.base.TmxBaseActivity
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.databinding.TicketsActivityEventTicketsBinding
import com.dranotix.tickets.datastore.TmxListDataStorage
import com.dranotix.tickets.entry.PresenceEntry
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi
import com.dranotix.tickets.eventlist.TmxEventListModel.EventInfo
import com.dranotix.tickets.eventlist.TmxEventListRepoImpl
import com.dranotix.tickets.eventlist.TmxEventListResponseBody
import com.dranotix.tickets.eventlist.TmxEventListResponseBody.TmEvent
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.SimpleLoginListener
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TmxLoginNotifier
import com.dranotix.tickets.login.TmxSessionExpiredAlert
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.network.TmxNetworkRequestListener
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.network.retrofit.SessionInterceptor
import com.dranotix.tickets.safetix.GoogleBindingModel
import com.dranotix.tickets.safetix.GoogleBindingRepository
import com.dranotix.tickets.safetix.GoogleBindingService
import com.dranotix.tickets.safetix.GoogleSignInClient
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton.EventIdType
import com.dranotix.tickets.util.DateUtil
import com.dranotix.tickets.util.GameDayHelper
import com.dranotix.tickets.util.Log
import com.dranotix.tickets.util.PresenceSdkFileUtils
import com.dranotix.tickets.util.persistEventId
import com.dranotix.tickets.util.persistTicketId
import app.player.EventDispatcher
import app.tickets.ui.ErrorResponseConsumer
import app.tickets.ui.FanBanner
import app.tickets.ui.ModuleRunnable
import kotlinx.coroutines.runBlocking
import app.tickets2.ListenerAdapter
import progress.ProgressOwner
import app.events.EventTicketsResultCallback
import java.util.Date
import java.util.concurrent.TimeUnit

class EventTicketsView : TmxBaseActivity(),
    TmxTicketsPagerView.RequestTickets,
    TmxSingleTicketView.AndroidPayCallback,
    TmxSingleTicketView.GoogleWalletCallback,
    EventTicketsInterface,
    TmxNetworkRequestListener {

    /**
     * Pager fragment put in place by loadTicketDetails; onActivityResult only navigates it while
     * it is still added.
     */
    private var pagerView: TmxTicketsPagerView? = null
    /**
     * Remembered together with walletUrl by onSaveToPhoneTapped so gPayReceiver can rebuild the
     * wallet intent after the package is installed.
     */
    private var selectedTicket: EventTicket? = null
    internal var walletUrl: String? = null
    /**
     * Assigned in onCreate, so displayAddToPhoneBanner must not run before that.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Created in setUpTicketsView; isAddToPhoneBannerDisplayed reads it, so it needs eventInfo to
     * have been set first.
     */
    private lateinit var addToPhoneBanner: FanBanner
    private val binding: TicketsActivityEventTicketsBinding by lazy {
        TicketsActivityEventTicketsBinding.inflate(layoutInflater)
    }
    private val ticketsToolbar: MaterialToolbar by lazy {
        binding.ticketsTbEventTickets
    }
    /**
     * Stays null until the intent extras, the cached list or a network response identify the
     * event; every ticket step checks it first and does nothing while it is null.
     */
    private var eventInfo: EventInfo? = null
    private var ticketsViewModel: TicketsContainerViewModel? = null

    internal var searchString: String? = null
    internal var eventIdType: EventIdType? = null
    /**
     * Shared by onError and onResponse; only refreshEventList increments it, and it sets how long
     * the next retry waits.
     */
    private var fetchRetryCount: Int = 0
    internal lateinit var googleBindingModel: GoogleBindingModel

    /**
     * Main-thread handler used for the delayed retries; onDestroy clears everything posted to it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val googleSignInClient = GoogleSignInClient()

    /**
     * Root layout height minus the visible window frame minus the status bar. For example, a 2000
     * px root, a 1200 px visible frame and an 80 px status bar give 720.
     */
    override fun calcSoftKeyboardSize(): Int {
        val r = Rect()
        window.decorView.getWindowVisibleDisplayFrame(r)

        val screenHeight = r.bottom - r.top
        val mainLayoutHeight = binding.ticketsClActivityTicketsRoot.height
        // If the platform dimension is not found, the id is 0 and the status bar counts as 0 px.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        var statusBarHeight = 0
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }

        return mainLayoutHeight - screenHeight - statusBarHeight
    }

    override fun getToolbar(): MaterialToolbar {
        return ticketsToolbar
    }

    /**
     * Does nothing until both eventInfo and ticketsViewModel exist. mUseTmtt is set to true in the
     * UK environment, or in Mx outside the UK; in all other cases it keeps the value it already
     * had and is never reset to false.
     */
    fun fetchTickets() {
        eventInfo?.let {
            val configManager = ConfigManager.getInstance(this)
            if (!configManager.isUKEnvironment) {
                if (configManager.isMx) {
                    it.mUseTmtt = true
                }
            } else {
                it.mUseTmtt = true
            }

            ticketsViewModel?.fetchTickets(it, PresenceEntry.shared.isNfcSupported(this))
        }
    }

    /**
     * Both access tokens and the member id must be non-null here, otherwise the !! throws a
     * NullPointerException. Missing member emails become empty strings.
     */
    private fun createSessionData(): SessionInterceptor.Data {
        val tokenManager = TokenManager.getInstance(this)
        val userInfoManager = UserInfoManager.getInstance(this)

        val token = tokenManager.getAccessToken(TMLoginApi.BackendName.HOST)
        val proxyToken = tokenManager.getAccessToken(TMLoginApi.BackendName.ARCHTICS)
        val deviceId = userInfoManager.memberId
        val userId = userInfoManager.getMemberInfoFromStorage(TMLoginApi.BackendName.HOST)?.email ?: ""
        val proxyUserId = userInfoManager.getMemberInfoFromStorage(TMLoginApi.BackendName.ARCHTICS)?.email ?: ""
        return SessionInterceptor.Data(token!!, proxyToken!!, deviceId!!, userId, proxyUserId)
    }

    /**
     * The subtitle is "date + venue" through the string resource when both exist, otherwise
     * whichever one exists, otherwise "". It is passed to the fetcher along with the retrofit
     * instance built from the current session.
     */
    private fun setUpTicketsView() {
        eventInfo?.let {
            val sessionData = createSessionData()
            val configManager = ConfigManager.getInstance(this)
            val subtitle = DateUtil.getFormattedDate(this, it.mEventDate).let { date ->
                if (!date.isNullOrEmpty()) {
                    if (!it.mEventVenue.isNullOrEmpty()) {
                        getString(R.string.tickets_event_date_venue, date, it.mEventVenue)
                    } else {
                        date
                    }
                } else {
                    if (!it.mEventVenue.isNullOrEmpty()) {
                        it.mEventVenue
                    } else {
                        ""
                    }
                }
            }

            val retrofit = configManager.configurationWrapper.getRetrofit(this, sessionData)
            val storage = TmxListDataStorage<EventTicket>(this, EventTicket::class.java)

            val tempFileDeleter = TicketsTempFileDeleter(storage)

            val ticketsFetcher = TicketsFetcher.Factory(configManager)
            val factory = TicketsContainerViewModel.Factory(
                TicketsContainerViewModel(ticketsFetcher.create(it, retrofit, this, subtitle), tempFileDeleter)
            )
            // ViewModelProvider gives back an already stored instance for this activity if there
            // is one, so the freshly built view model inside the factory is used only the first
            // time.
            ticketsViewModel = ViewModelProvider(this, factory)[TicketsContainerViewModel::class.java]

            addToPhoneBanner = FanBanner(binding.ticketsClActivityTicketsRoot)

            // The fetch starts before the observer is attached below; the LiveData still delivers
            // its latest value once observed.
            fetchTickets()
            ticketsViewModel?.tickets?.observe(this, ProgressOwner(this))
        }
    }

    /**
     * Looks only at the first ticket, and only when it has a barcode. The shown date is saved
     * before the parent is checked, so a missing parent still uses up that day's banner.
     */
    internal fun displayAddToPhoneBanner(message: String?, tickets: List<EventTicket>?) {
        tickets?.takeIf { it.isNotEmpty() }?.let { list ->
            val ticket = list.first()
            if (ticket?.barcode != null) {
                val displayedDate = sharedPreferences.getLong("addToPhoneBannerDisplayedDate", 0L)
                // the banner is shown at most once a day
                if (displayedDate == 0L || Date().time > displayedDate + 86400000) {
                    val editor = sharedPreferences.edit()
                    editor.putLong("addToPhoneBannerDisplayedDate", Date().time)
                    editor.apply()
                    val banner = addToPhoneBanner
                    // Removing and then adding the banner again puts it last among the group's
                    // children.
                    banner.parentRef.get()?.let { group ->
                        val bannerView = banner.bannerView
                        group.removeView(bannerView)
                        banner.tv.text = message
                        banner.bannerView.visibility = View.VISIBLE
                        group.addView(bannerView)
                        banner.visible = true
                    }
                }
            }
        }
    }

    internal fun loadTicketDetails(
        info: EventInfo?,
        barcodeTickets: List<EventTicket>?,
        resellableTickets: List<EventTicket>?,
        transferrableTickets: List<EventTicket>?,
        ticketToSelect: EventTicket?
    ) {
        // The three ticket lists go into files with fixed names, and the bundle carries only those
        // file names. The pager fragment reads the files back, so the names in the bundle and in
        // storeTicketList calls must stay the same.
        val bundle = Bundle()
        bundle.putParcelable("selected_event", info)
        bundle.putString("event_tickets", "presence_sdk_tickets_for_barcode_view.ser")
        bundle.putString("resellable_tickets", "presence_sdk_tickets_store_for_resell_flow.ser")
        bundle.putString("transferrable_tickets", "presence_sdk_tickets_store_for_send_flow.ser")
        PresenceSdkFileUtils.storeTicketList(
            applicationContext, barcodeTickets, "presence_sdk_tickets_for_barcode_view.ser"
        )
        PresenceSdkFileUtils.storeTicketList(
            applicationContext, resellableTickets, "presence_sdk_tickets_store_for_resell_flow.ser"
        )
        PresenceSdkFileUtils.storeTicketList(
            applicationContext, transferrableTickets, "presence_sdk_tickets_store_for_send_flow.ser"
        )
        // Without the extra, the pager opens in the "view" action.
        val actionType = intent.getStringExtra("JUMPTOEVENT_action_type")
            ?: TicketsSDKSingleton.ActionType.view.name
        bundle.putString("JUMPTOEVENT_action_type", actionType)
        if (ticketToSelect != null) {
            bundle.putSerializable("ticket_to_select", ticketToSelect)
        }
        intent?.extras?.getParcelable<EventInfo>("selected_event")?.let {
            bundle.putBoolean("is_series_child", it.isSeriesChild)
        }
        pagerView = TmxTicketsPagerView.newInstance(bundle)
        pagerView?.let {
            // allowStateLoss lets the replace happen even if the state has already been saved, for
            // example when a network callback arrives in the background.
            supportFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.tickets_fl_ticket_content, it, "TicketView")
            }
        }
    }

    internal fun observeErrors() {
        HandlerErrorResponse.handlerError.getErrorResponse().observe(this, ErrorResponseConsumer(this))
    }

    /**
     * Missing extras fall back to HOST and Unknown. A name that is not one of the enum constants
     * makes valueOf throw.
     */
    private fun showFailureAlertDialog(intent: Intent) {
        val backend = intent.getStringExtra(FAILURE_DIALOG_PARAM_BACKEND)
        val state = intent.getStringExtra(FAILURE_DIALOG_PARAM_STATE)
        TmxSessionExpiredAlert.showFailureAlertDialog(
            this,
            TMLoginApi.BackendName.valueOf(backend ?: TMLoginApi.BackendName.HOST.name),
            SDKState.valueOf(state ?: SDKState.Unknown.name)
        )
    }

    /**
     * Tells the event list, through a local broadcast, that this event changed; a null info sends
     * nothing.
     */
    internal fun updateTicketCountOnEventList(info: EventInfo?) {
        if (info != null) {
            val updateIntent = Intent()
            updateIntent.action = "com.dranotix.presencesdk.eventupdate"
            updateIntent.putExtra("selected_event", info)
            LocalBroadcastManager.getInstance(this).sendBroadcast(updateIntent)
        }
    }

    /**
     * Returns null when there is no URL, and then nothing is tracked. When a ticket id is given,
     * wallet analytics are recorded before the view intent is built; callers pass the selected
     * ticket's eventId as that id.
     */
    fun createWalletIntent(ticketId: String?, walletUrl: String?): Intent? {
        walletUrl ?: return null
        ticketId?.let {
            TmxProxyAnalyticsApi.getInstance(this).trackWallet(it)
        }
        val walletWalletIntent = Intent(Intent.ACTION_VIEW)
        walletWalletIntent.data = Uri.parse(walletUrl)
        return walletWalletIntent
    }

    /**
     * Puts the loading fragment in the content slot. Every refresh path calls this before
     * fetchTickets, so the old pager is gone until results come back.
     */
    fun showLoadingView() {
        supportFragmentManager.commit(allowStateLoss = true) {
            replace(
                R.id.tickets_fl_ticket_content, TmxTicketsLoadingView.newInstance(), "LoadingView"
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The returned "ticket_infos" index defaults to 0 when the data or the extra is missing.
        if (requestCode == REQUEST_VIEW_BARCODES && resultCode == RESULT_OK && pagerView?.isAdded == true) {
            val index = data?.getIntExtra("ticket_infos", 0) ?: 0
            pagerView?.navigateTo(index)
        }
    }

    override fun onCancelTransferStarted(transferId: String?) {
        showLoadingView()
        fetchTickets()
    }

    override fun isAddToPhoneBannerDisplayed(): Boolean {
        return addToPhoneBanner.visible
    }

    /**
     * The ticket id is persisted before the browser tab opens, because the sign-in result comes
     * back later as a new VIEW intent.
     */
    override fun launchSignInWithGoogle(androidWalletJwt: String, ticketId: String) {
        persistTicketId(ticketId)
        googleSignInClient.openTab(this)
    }

    override fun onCancelPostingStarted(mPostingId: String?) {
        showLoadingView()
        fetchTickets()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Setting the content view here is the first access of the lazy binding, so the layout is
        // inflated before super.onCreate.
        setContentView(binding.root)

        super.onCreate(savedInstanceState)

        // Session data is built on every launch, even for VIEW and jump-to-event intents, so the
        // login tokens must already exist.
        val sessionData = createSessionData()
        val retrofit = ConfigManager.getInstance(this).configurationWrapper.getRetrofit(
            this, sessionData
        )
        val apiService = retrofit.create(GoogleBindingService::class.java)
        val repository = GoogleBindingRepository(apiService)

        val factory = GoogleBindingModel.Factory(GoogleBindingModel(repository))
        googleBindingModel = ViewModelProvider(this, factory)[GoogleBindingModel::class.java]

        // Register for broadcasts on BroadcastReceiver
        val pkgAddedIntentFilter = IntentFilter()
        // Package-added broadcasts only match when the data scheme is "package"; the receiver is
        // removed again in onDestroy.
        pkgAddedIntentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
        pkgAddedIntentFilter.addDataScheme("package")
        // You also need to specify the data scheme: "package"
        registerReceiver(gPayReceiver, pkgAddedIntentFilter)

        sharedPreferences = getSharedPreferences("EventTicketsView", Context.MODE_PRIVATE)

        showLoadingView()

        val action = intent?.action
        val uri: Uri? = intent?.data

        // A VIEW intent is the return from Google sign-in. This branch never sets eventInfo, so
        // setUpTicketsView below does nothing for it. A "success" path with no token query
        // parameter does nothing at all.
        if (action != null && action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
            TicketGoogleBinding.handler.ticketId.observe(this, ListenerAdapter(this, 1))
            if (uri != null) {
                if (uri.path != null && uri.path!!.isNotEmpty() && uri.path!!.endsWith(
                        "success"
                    )
                ) {
                    uri.getQueryParameter("token")?.let { token ->
                        googleBindingModel.completeGoogleBinding(token)
                    }
                } else if (uri.path != null && uri.path!!.isNotEmpty() && uri.path!!.endsWith(
                        "failure"
                    )
                ) {
                    Toast.makeText(this, "There was an error retrieving google id token", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    Toast.makeText(this, "Unexpected Error", Toast.LENGTH_SHORT).show()
                }
            }
        } else if (action != null && action.equals(
                TmxConstants.Tickets.JUMPTOEVENT_INTENT_ACTION, ignoreCase = true
            )
        ) {
            // An id type that is missing or blank stays null. Any other text that is not an enum
            // name makes valueOf throw.
            searchString = intent.getStringExtra(TmxConstants.Tickets.EXTRA_JUMPTOEVENT_SEARCH_STRING)
            eventIdType = intent.getStringExtra(TmxConstants.Tickets.EXTRA_JUMPTOEVENT_ID_TYPE)
                ?.takeIf { it.isNotBlank() }
                ?.let { EventIdType.valueOf(it) }

            // Firstly try to match from local file:
            searchString?.takeIf { it.isNotBlank() }?.let {
                val localEvents =
                    TmxListDataStorage<TmEvent>(applicationContext, TmEvent::class.java).getLatestKnownDataFromLocalFile(
                        TmxConstants.Events.EVENTLIST_SER_FILENAME
                    )

                val idType = eventIdType
                // With no id type or no cached file, nothing is matched locally and the network
                // lookup below runs.
                if (idType != null && localEvents != null) {
                    val event = localEvents.find {
                        when (idType) {
                            EventIdType.event -> it.matchesEventId()
                            EventIdType.order -> it.matchesOrderId()
                            EventIdType.any -> it.matchesEventId() || it.matchesOrderId()
                        }
                    }
                    eventInfo = event?.let {
                        EventInfo(it)
                    }
                }

                // The network result arrives later through onResponse or onError, which call
                // setUpTicketsView or schedule retries.
                if (eventInfo == null) {
                    refreshEventList()
                }
            } ?: run {
                // Runs only when the search string is null or blank: the caller gets an EMPTY_ID
                // result and the activity stays on the loading view.
                JumpToOrderEventDelegate.handler.sendResponseMessage(
                    JumpToOrderOrEventResult(
                        JumpToOrderOrEventResultType.EMPTY_ID, "Event/Order id is empty"
                    )
                )
            }
        } else {
            // Default launch: the event is passed directly, and its id is persisted for later
            // steps.
            val bunde = intent.extras
            if (bunde != null) {
                eventInfo = bunde.getParcelable("selected_event")
                persistEventId(eventInfo)
            }
        }

        setUpTicketsView()

        googleBindingModel.response.observe(this, EventDispatcher(this, 2))
    }

    /**
     * Compares the search string, ignoring case, with each of the event's four identifiers; any
     * single match is enough.
     */
    private fun TmEvent.matchesEventId(): Boolean {
        return mHostEventId.equals(searchString, ignoreCase = true) ||
                mArchticsEventId.equals(searchString, ignoreCase = true) ||
                this.tapEventId.equals(searchString, ignoreCase = true) ||
                mArchticsEventCode.equals(searchString, ignoreCase = true)
    }

    /**
     * Matches when any host order has a matching order, legacy or display id; an event with no
     * orders never matches.
     */
    private fun TmEvent.matchesOrderId(): Boolean {
        return mHostOrders?.any {
            it.mOrderId.equals(searchString, ignoreCase = true) ||
                    it.mLegacyOrderId.equals(searchString, ignoreCase = true) ||
                    it.mDisplayOrderId.equals(searchString, ignoreCase = true)
        } ?: false
    }

    /**
     * Reverses each registration made in onStart, so no failure dialogs or relogin callbacks reach
     * this activity while it is stopped.
     */
    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(applicationContext)
            .unregisterReceiver(failureDialogReceiver)
        TmxLoginNotifier.getInstance().unregisterLoginListener(reloginListener)
        googleSignInClient.unbind(this)
    }

    override fun onStart() {
        super.onStart()
        val statusFilter = IntentFilter()
        statusFilter.addAction("failureDialogBroadcast")

        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(failureDialogReceiver, statusFilter)
        TmxLoginNotifier.getInstance().registerLoginListener(reloginListener)
        googleSignInClient.bind(this)
    }

    /**
     * Receives the local "failureDialogBroadcast" between onStart and onStop and shows the session
     * failure dialog.
     */
    private val failureDialogReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showFailureAlertDialog(intent)
        }
    }

    private val reloginListener = object : SimpleLoginListener() {
        override fun onLoginSuccessful(backend: TMLoginApi.BackendName, accessToken: String) {
        }

        override fun onMemberUpdated(
            backend: TMLoginApi.BackendName, memberInfo: UserInfoManager.MemberInfo?
        ) {
            //ignore
        }

        // Closes the screen only when a relogin of an earlier backend was in progress; other
        // cancelled logins leave it open.
        override fun onLoginCancelled(backend: TMLoginApi.BackendName) {
            if (TMLoginApi.getInstance(this@EventTicketsView).mReloginPreviousBackend != null) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        unregisterReceiver(gPayReceiver)

        // runBlocking keeps the main thread waiting until the temporary ticket files are deleted;
        // with no view model this does nothing.
        runBlocking {
            ticketsViewModel?.deleteTempFiles()
        }

        // Removing every callback and message drops any pending retry, so no retry runs after
        // destruction.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // isTicketsShown lives in the companion, so it is shared by all instances and is true only
        // while one of them is resumed.
        isTicketsShown = false
    }

    override fun onResume() {
        super.onResume()
        isTicketsShown = true
        if (GameDayHelper.isGameDayFlowInForeground()) GameDayHelper.gameDayFlowIsDismissed()
    }

    override fun onSaveToPhoneTapped(eventTicket: EventTicket?, url: String?) {
        selectedTicket = eventTicket
        walletUrl = url
        // The URL is stored before the intent is tried, so gPayReceiver can open it later once the
        // wallet package is installed.
        val walletIntent = createWalletIntent(selectedTicket?.eventId, url)
        walletIntent?.let {
            startActivity(it)
        } ?: run {
            Toast.makeText(applicationContext, "Google Wallet error", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onTicketsChanged(curPostion: Int, hasLoaded: Boolean) {
        showLoadingView()
        fetchTickets()
    }

    /**
     * Acts only on ACTION_PACKAGE_ADDED for one specific package URI, matched exactly. Because
     * walletUrl is checked for emptiness first, createWalletIntent here never returns null.
     */
    private val gPayReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.action?.let {
                intent.data?.let {
                    if (intent.action == Intent.ACTION_PACKAGE_ADDED && intent.data == Uri.parse("package:com.google.android.apps.nbu.paisa.user")) {
                        if (walletUrl.isNullOrEmpty()) {
                            Toast.makeText(
                                applicationContext,
                                "Google Wallet error",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            startActivity(createWalletIntent(selectedTicket?.eventId, walletUrl))
                        }
                    }
                }
            }
        }
    }

    override fun refreshTicketsView() {
        showLoadingView()
        fetchTickets()
    }

    override fun onError(statusCode: Int, error: String?) {
        // The retry delay is (MAX_NUMBER_OF_RETRYS - fetchRetryCount) × 5 seconds. With a count of
        // 1 it waits 10 s; with a count of 3 it posts with no delay.
        if (fetchRetryCount <= MAX_NUMBER_OF_RETRYS) {
            mainHandler.postDelayed(
                ModuleRunnable(this, 0),
                TimeUnit.SECONDS.toMillis((MAX_NUMBER_OF_RETRYS - fetchRetryCount).toLong()) * 5
            )
        } else {
            Log.e(
                TAG,
                "There is a failure due to an error response from the server in event info inquiry for JTO scenario."
            )
            // Once the retry count is past the limit, the jump-to-event caller gets NETWORK_ERROR
            // and the activity closes.
            JumpToOrderEventDelegate.handler.sendResponseMessage(
                JumpToOrderOrEventResult(
                    JumpToOrderOrEventResultType.NETWORK_ERROR,
                    "There is a failure due to an error response from the server in event info inquiry for JTO scenario."
                )
            )
            finish()
        }
    }

    internal fun refreshEventList() {
        // Results come back to this activity's onResponse or onError.
        TmxEventListRepoImpl(
            applicationContext,
            TmxNetworkRequestQueue.getInstance(applicationContext)
        ).getEventList(this)
        Log.d(
            TAG,
            String.format("JTO eventId: %s Number of times refreshing eventlist : %s", searchString, ++fetchRetryCount)
        )
    }

    /**
     * A null response leaves eventInfo as it was. Without an id type, nothing can match, so the
     * retry path is taken.
     */
    override fun onResponse(response: String?) {
        response?.let {
            eventInfo = TmxEventListResponseBody.fromJson(response)?.let { eventlist ->
                eventIdType?.let { idType ->
                    eventlist.events.find { event ->
                        when (idType) {
                            EventIdType.event -> event.matchesEventId()
                            EventIdType.order -> event.matchesOrderId()
                            EventIdType.any -> event.matchesEventId() || event.matchesOrderId()
                        }
                    }
                }?.let {
                    EventInfo(it)
                }
            }
        }

        eventInfo?.let {
            setUpTicketsView()
        } ?: run {
            // Uses the same retry schedule as onError: counts 1, 2 and 3 wait 10 s, 5 s and 0 s. A
            // count of 4 reports NOT_FOUND and closes.
            if (fetchRetryCount <= MAX_NUMBER_OF_RETRYS) {
                mainHandler.postDelayed(
                    ModuleRunnable(this, 0),
                    TimeUnit.SECONDS.toMillis((MAX_NUMBER_OF_RETRYS - fetchRetryCount).toLong()) * 5
                )
            } else {
                Log.e(TAG, "Could not find event / order.")
                JumpToOrderEventDelegate.handler.sendResponseMessage(
                    JumpToOrderOrEventResult(
                        JumpToOrderOrEventResultType.NOT_FOUND, "Could not find event / order."
                    )
                )
                finish()
            }
        }
    }

    companion object {
        val TAG: String = EventTicketsView.javaClass.name
        /**
         * Set and cleared in onResume and onPause.
         */
        var isTicketsShown = false
        /**
         * Request code that onActivityResult checks before moving the pager to the returned ticket
         * index.
         */
        const val REQUEST_VIEW_BARCODES = 2001
        /**
         * The retry checks use <=, so retries continue until fetchRetryCount goes above 3.
         */
        const val MAX_NUMBER_OF_RETRYS = 3
        const val MAX_NUMBER_OF_SUCCESS_RETRYS = 3
        const val FAILURE_DIALOG_PARAM_BACKEND = "FailureDialogParamBACKEND"
        const val FAILURE_DIALOG_PARAM_STATE = "FailureDialogParamSTATE"
    }

    /**
     * Registered as a property initializer, so registration happens when the activity is
     * constructed; AndroidX requires this to happen before the activity is started.
     */
    internal val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EventTicketsResultCallback(this))
}
