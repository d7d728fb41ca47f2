/*
 * Lists the user's linked Flash Seats members in a ViewPager2, one page per member with the
 * member's name and a QR code from BarcodeRepository. Model holds the list in users, passed
 * through a replaceable filter. show observes that list, loads it, and starts a CoroutineTimer
 * that ticks each second; at each REFRESH_PERIOD the timer rebinds every page, so the codes are
 * generated again. When manual refresh is on, a tap reloads the tapped member. The COVID notice
 * takes the code's place when it is enabled and the manager asks for it. The setters return the
 * view, so calls chain as init(fragment).showOnly(...).show().
 */
package com.belrelia.sdk.ui.template.mobileid

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.barcode.BarcodeRepository
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.models.flashseats.User
import com.belrelia.sdk.core.utils.covid.CovidUIManager
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.CoroutineTimer
import com.belrelia.sdk.ui.base.utils.IO
import com.belrelia.sdk.ui.base.utils.UI
import com.belrelia.sdk.ui.base.utils.adapters.SimpleRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.template.tickets.AXSBaseComponentView
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

/**
 * The mobile ID of each Flash Seats member linked to the user: a code drawn anew every
 * [REFRESH_PERIOD] (the listener of [setOnTimerTickListener] hears the seconds left), a page each.
 * With manual refresh on, a tap on a code reloads its member.
 */
class AXSMobileIdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AXSBaseComponentView<AXSMobileIdView.Model>(context, attrs, defStyleAttr) {

    companion object {
        /**
         * 15 s in milliseconds, used both as the timer's period and as the base of the countdown;
         * with timer.time at 4_000 the tick listener hears (15_000 - 4_000) / 1_000 = 11.
         */
        private const val REFRESH_PERIOD = 15_000L
    }

    /** The linked members shown and their codes. */
    class Model(
        private val userRepository: UserRepository = AXSSDK.user,
        private val barcodeRepository: BarcodeRepository = AXSSDK.barcode,
        val covidManager: CovidUIManager = AXSSDK.covid
    ) : BaseViewModel() {
        /**
         * The identity by default; showOnly replaces it, and load applies it to every fresh list,
         * so the filter still holds after a member refresh.
         */
        private var filter: (List<User>) -> List<User> = { it }

        val users = AppLiveData<List<User>>(emptyList())

        fun load() {
            // A null list from the repository becomes an empty one, so users never gets null from
            // here.
            users.value = filter(userRepository.getLinkedFlashUsers().orEmpty())
        }

        /** Reloads [user]'s member from the servers, then shows the members again. */
        fun refresh(user: User) {
            scope.launch(IO) {
                // The reload runs on IO; the result of execute is not read, and load then runs
                // back on UI, where it sets users.value.
                userRepository.reloadFSUsers(listOf(user.memberId)).execute()
                launch(UI) { load() }
            }
        }

        fun filter(filter: (List<User>) -> List<User>) {
            this.filter = filter
            // Setting a filter reloads at once, so it takes effect even after show has run.
            load()
        }

        /**
         * When this returns null, the page's ImageView is given no bitmap.
         */
        fun barcode(user: User): Bitmap? = barcodeRepository.generateMobileIdQR(user.memberId, user.mobileId)
    }

    override val modelClass: KClass<Model> = Model::class

    private var manualRefreshEnabled = true
    private var covidNoticeEnabled = true
    private var onTimerTick: ((Int) -> Unit)? = null
    private var onRefresh: ((AXSMobileIdView) -> Unit)? = null
    private val timer = CoroutineTimer(1_000L, REFRESH_PERIOD)
    /**
     * Rows are keyed by memberId, and each page gets a BarcodeHolder.
     */
    private val adapter = SimpleRecyclerViewAdapter<User>(emptyList(), { it.memberId }) { parent -> BarcodeHolder(parent) }

    init {
        inflate(context, R.layout.axs_widget_mobile_id, this)
        // barcodesViewPager is a getter that looks the view up on each call, so it only works
        // after the inflate above.
        barcodesViewPager.adapter = adapter
    }

    val barcodesViewPager: ViewPager2 get() = findViewById(R.id.axsMobileIdBarcodes)

    /** How many codes show. */
    val itemsCount: Int get() = adapter.itemCount

    fun init(fragment: Fragment): AXSMobileIdView = apply { initFragment(fragment) }

    fun setManualRefreshEnabled(enabled: Boolean): AXSMobileIdView = apply { manualRefreshEnabled = enabled }

    /** Whether a member who has not agreed to the COVID-19 notice sees it instead of the code. */
    fun setCovidNoticeEnabled(enabled: Boolean): AXSMobileIdView = apply { covidNoticeEnabled = enabled }

    fun setOnTimerTickListener(listener: (secondsLeft: Int) -> Unit): AXSMobileIdView = apply { onTimerTick = listener }

    fun setOnRefreshListener(listener: (AXSMobileIdView) -> Unit): AXSMobileIdView = apply { onRefresh = listener }

    /** Shows only the member [memberId] of region [regionId]. */
    fun showOnly(memberId: Long, mobileId: Long, regionId: String): AXSMobileIdView = apply {
        // With linked users 42/"US" and 42/"UK", showOnly(42, …, "US") leaves one page; the filter
        // compares only the member and the region.
        model.filter { users -> users.filter { it.memberId == memberId && it.regionId == regionId } }
    }

    override fun show() {
        super.show()
        // After every load (the first one below and each member refresh), the observer rebinds all
        // pages and then calls onRefresh with this view.
        observe(model.users, this) { users ->
            adapter.setData(users)
            adapter.notifyDataSetChanged()
            onRefresh?.invoke(this)
        }
        model.load()
        // Ticks come every 1_000 ms and feed the countdown. onPeriod rebinds the pages, so bind
        // calls model.barcode again. The timer restarts on each show and runs on the UI
        // dispatcher.
        timer.onTick { onTimerTick?.invoke(((REFRESH_PERIOD - timer.time) / 1_000L).toInt()) }
            .onPeriod { adapter.notifyDataSetChanged() }
            .restart(scope, UI)
    }

    override fun onDestroy() {
        // The timer is stopped before the base teardown, so no tick reaches a destroyed view.
        timer.stop()
        super.onDestroy()
    }

    inner class BarcodeHolder(parent: ViewGroup) : SimpleViewHolder<User>(R.layout.axs_mobile_id_barcode_item, parent) {
        init {
            // Tapping does nothing until the holder has been bound to a member.
            itemView.setOnClickListener {
                // itemData is read when the tap happens, so a recycled holder refreshes the member
                // it shows now.
                itemData?.let { if (manualRefreshEnabled) model.refresh(it) }
            }
        }

        override fun bind(item: User) {
            super.bind(item)
            // Both settings are read at each bind, so a change to setCovidNoticeEnabled appears on
            // the next bind, at the latest after the next period.
            val notice = covidNoticeEnabled && model.covidManager.shouldShowCovidAgreement(item)
            itemView.findViewById<TextView>(R.id.axsMobileIdName).text =
                listOfNotNull(item.firstName, item.lastName).joinToString(" ")
            itemView.findViewById<ImageView>(R.id.axsMobileIdBarcode).apply {
                // Under the notice the bitmap is cleared as well as hidden, so a recycled page
                // keeps no earlier member's code.
                setImageBitmap(if (notice) null else model.barcode(item))
                makeVisibleOrGone(!notice)
            }
            itemView.findViewById<TextView>(R.id.axsMobileIdCovidNotice).makeVisibleOrGone(notice)
        }
    }
}
