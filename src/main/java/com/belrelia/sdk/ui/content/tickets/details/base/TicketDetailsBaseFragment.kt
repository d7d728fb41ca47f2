/*
 * Shows one order's event as a ticket details screen, with a blurred event image, a bottom sheet
 * holding short and full event info, and an optional card that flips to show ticket back text.
 * Subclasses supply the view model, the sheet view, the order and optional FlipData, and
 * onViewCreated wires these up in order: sheet, image, short info, full info, then flip. Dragging
 * the sheet feeds updateAnimationState, which cross-fades the short and full info. The flipped
 * side is stored in viewModel.isFlipped so a recreated view reopens on the same side. Screen
 * brightness is forced to full while the fragment is resumed and put back on pause.
 */
package com.belrelia.sdk.ui.content.tickets.details.base

import android.animation.Animator
import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import com.belrelia.sdk.core.managers.locale.LocalesRepository
import com.belrelia.sdk.core.models.AXSEvent
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.navController
import com.belrelia.sdk.ui.base.utils.UI
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.getScreenBrightness
import com.belrelia.sdk.ui.base.utils.ext.launchGeo
import com.belrelia.sdk.ui.base.utils.ext.makeGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisible
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.marquee
import com.belrelia.sdk.ui.base.utils.ext.setHtmlText
import com.belrelia.sdk.ui.base.utils.ext.setScreenBrightness
import com.belrelia.sdk.ui.base.utils.widgets.ExtTextView
import com.belrelia.sdk.ui.base.utils.widgets.LinkTextView
import com.belrelia.sdk.ui.template.AXSEventView
import com.belrelia.sdk.ui.template.AXSTicketView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.pow

@SuppressLint("SetTextI18n")
abstract class TicketDetailsBaseFragment : BaseFragment() {

    /**
     * Source of eventData, whose ticketBack text fills the flip content, and holder of isFlipped
     * so the flipped side outlives view recreation.
     */
    protected abstract val viewModel: TicketDetailsBaseViewModel

    /**
     * Passed to BottomSheetBehavior.from, which throws IllegalArgumentException unless the view's
     * layout params carry a BottomSheetBehavior.
     */
    protected abstract val bottomSheetView: View

    protected abstract val order: AXSOrder

    /**
     * Null disables flipping: the forward button is hidden and every flip helper does nothing.
     */
    protected open val flipData: FlipData? = null

    /**
     * Captured in onResume before brightness is raised, and written back in onPause.
     */
    private var initialBrightness = 0f

    /**
     * Computed once on first use, and decides whether the home button shows a back or a close
     * icon.
     */
    protected val isUpcomingMode: Boolean by lazy { navController.has(R.id.axs_upcoming_event) }

    /**
     * Assigned only at the end of onViewCreated, so navigateUp called before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheet: BottomSheetBehavior<View>

    /**
     * Collapses the sheet first, then waits on the UI scope before the real navigation, so the
     * user sees the sheet close.
     */
    override fun navigateUp() {
        bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        // we have collapsing animation, so delay back(close) navigation
        scope.launch(UI) {
            delay(250)
            super.navigateUp()
        }
    }

    /**
     * Returning true consumes the back press, and the press goes through the same delayed
     * navigateUp as the home button.
     */
    override fun onBackPressed(): Boolean {
        navigateUp()
        return true
    }

    override fun onPause() {
        super.onPause()
        activity!!.setScreenBrightness(initialBrightness)
    }

    /**
     * Reads the current brightness before setting it to 1.0f, so the value onPause restores is the
     * user's, not the forced maximum.
     */
    override fun onResume() {
        super.onResume()
        initialBrightness = activity!!.getScreenBrightness()
        activity!!.setScreenBrightness(1.0f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.axsTicketsDetailsHomeButton).setImageResource(
            if (!isUpcomingMode) {
                R.drawable.axs_ic_toolbar_back
            } else {
                R.drawable.axs_ic_toolbar_close
            }
        )
        requireView().findViewById<ImageView>(R.id.axsTicketsDetailsHomeButton).setOnClickListener {
            navigateUp()
        }
        // This local shadows the field until it is stored further down, so the callbacks below
        // capture this instance.
        val bottomSheet = BottomSheetBehavior.from(bottomSheetView)
        bottomSheet.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            // Drag progress drives the short/full info cross-fade, and updates are skipped until
            // the fragment is resumed.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // update only once resumed
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    updateAnimationState(slideOffset)
                }
            }
        })
        bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED

        // the info only takes touches for scrolling while the sheet is fully expanded
        requireView().findViewById<ScrollView>(R.id.axsTicketDetailsEventInfoScroll).setOnTouchListener { _, _ ->
            bottomSheet.state != BottomSheetBehavior.STATE_EXPANDED
        }

        // collapse again once the pending UI work has run
        scope.launch(UI) {
            bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        this.bottomSheet = bottomSheet

        // The blur runs only on the loaded image, and the placeholder is already a blurred
        // drawable that is also shown on failure.
        Picasso.get()
            .load(order.event.imageUrl)
            .placeholder(R.drawable.axs_placeholder_event_blurred)
            .error(R.drawable.axs_placeholder_event_blurred)
            .transform(BlurTransformation(context))
            .into(requireView().findViewById<ImageView>(R.id.axsTicketDetailsImg))
        initShortEventInfo(order.event)
        initFullEventInfo(order.event)
        // Each emission rewrites the flip content, and a missing ticketBack text anywhere in the
        // chain passes null to setHtmlText.
        observe(viewModel.eventData, this) { eventData ->
            flipData?.contentHolder?.setHtmlText(eventData.data?.ticketBack?.text?.let { prepareHtmlText(it) })
        }

        // Runs last, after the info views are filled, and may put the card straight onto the back
        // side.
        initFlip()
    }

    /**
     * A larger camera distance flattens the perspective, so the rotating card does not appear to
     * bulge toward the viewer.
     */
    private fun changeCameraDistance(view: View, distance: Float) {
        view.cameraDistance = distance
    }

    private fun initFlip() {
        requireView().findViewById<ImageView>(R.id.axsTicketDetailsEventBackInfo).makeVisibleOrGone(flipData != null)
        flipData?.let { flip ->
            // same camera distance for both sides
            val scale = resources.displayMetrics.density * CAMERA_SCALE_FACTOR
            changeCameraDistance(flip.back, scale)
            changeCameraDistance(flip.target, scale)
            flip.flipBackBtn.setOnClickListener { runFlipAnimation(flip, false) }
            requireView().findViewById<ImageView>(R.id.axsTicketDetailsEventBackInfo).setOnClickListener {
                runFlipAnimation(flip, true)
            }
        }
        // Restores the flipped side with no animation: shows the back, hides the front and swaps
        // which button is enabled.
        if (viewModel.isFlipped) {
            flipData?.let {
                preUpdateViewsVisibility(it, true)
                postUpdateViewsVisibility(it, true)
            }
        }
    }

    /**
     * Inner so it can read the fragment's order and strings, and open so subclasses can extend
     * binding.
     */
    open inner class TicketViewHolder(parent: ViewGroup, layout: Int) :
        SimpleViewHolder<AXSTicket>(layout = layout, parent = parent) {

        /**
         * For UK orders the second external seat part comes first, and blank parts are dropped.
         * For example info1 "Row A", info2 "Block 5" and no attributes give "Block 5" + parts
         * separator + "Row A", and a GA Flash ticket then adds its formatted seat id after the
         * description separator. When nothing survives, the result is an empty string, never null.
         */
        private fun buildSeatDescription(ticket: AXSTicket): String? {
            val seatInfoParts = if (this@TicketDetailsBaseFragment.order.region == LocalesRepository.RegionData.UK) {
                listOf(ticket.externalSeatInfo2, ticket.externalSeatInfo1, ticket.seatAttributes)
            } else {
                listOf(ticket.externalSeatInfo1, ticket.externalSeatInfo2, ticket.seatAttributes)
            }
            val seatInfo = seatInfoParts
                .filter { !it.isNullOrBlank() }
                .takeIf { it.isNotEmpty() }?.let {
                    it.joinToString(getString(R.string.axs_ticket_detail_description_parts_separator))
                }
            // A seat id is added only for general admission tickets, taken from seatId for Flash
            // and from primarySeatId for Veritix, and is null for any other system.
            val seatId = when {
                ticket.isGA && this@TicketDetailsBaseFragment.order.system == AXSOrder.System.Flash -> ticket.seatId
                ticket.isGA && this@TicketDetailsBaseFragment.order.system == AXSOrder.System.Veritix -> ticket.primarySeatId
                else -> null
            }
            val descriptionData = listOf(
                seatInfo,
                seatId?.let { getString(R.string.axs_ticket_detail_seat_id_format, seatId) },
            )
            return descriptionData
                .filter { !it.isNullOrBlank() }
                .joinToString(
                    getString(R.string.axs_ticket_detail_description_separator)
                )
        }

        override fun bind(item: AXSTicket) {
            super.bind(item)
            containerView.findViewById<AXSTicketView>(R.id.axsTicketDetailsItemTicketDetail).fromTicket(item)
            containerView.findViewById<AXSTicketView>(R.id.axsTicketDetailsItemTicketDetail)
                .findViewById<ExtTextView>(R.id.axsTicketSection).marquee()
            // The VIP icon shows only when a price code exists and contains "vip" in any case, for
            // example "Vip-Floor".
            val hasPriceCode = !item.ticketPriceCode.isNullOrEmpty()
            containerView.findViewById<TextView>(R.id.axsTicketDetailsItemPriceCode).makeVisibleOrGone(hasPriceCode)
            containerView.findViewById<ImageView>(R.id.axsTicketDetailsItemVipIcon)
                .makeVisibleOrGone(hasPriceCode && item.ticketPriceCode.orEmpty().contains("vip", ignoreCase = true))
            containerView.findViewById<TextView>(R.id.axsTicketDetailsItemPriceCode).text = item.ticketPriceCode

            // The separator shows only when both the listed label and the price code are visible.
            val isListed = item.status == AXSTicket.Status.Listed
            containerView.findViewById<TextView>(R.id.axsTicketDetailsItemListed).makeVisibleOrGone(isListed)
            containerView.findViewById<TextView>(R.id.axsTicketDetailsItemListedSeparator)
                .makeVisibleOrGone(isListed and hasPriceCode)

            containerView.findViewById<TextView>(R.id.axsTicketDetailsItemNeighborghood)
                .makeVisibleOrGone(!item.neighborhood.isNullOrEmpty())
            containerView.findViewById<TextView>(R.id.axsTicketDetailsItemNeighborghood).text = item.neighborhood

            val seatDescription = buildSeatDescription(item)
            containerView.findViewById<TextView>(R.id.axsTicketDetailsItemSeatDescription)
                .makeVisibleOrGone(!seatDescription.isNullOrEmpty())
            containerView.findViewById<TextView>(R.id.axsTicketDetailsItemSeatDescription).text = seatDescription ?: ""
        }
    }

    /**
     * Runs after a flip completes: hides the side that turned away and enables only the button
     * that flips back.
     */
    private fun postUpdateViewsVisibility(
        flipData: FlipData,
        backSide: Boolean
    ) {
        (if (backSide) {
            flipData.target
        } else {
            flipData.back
        }).makeGone()

        setFlipBackEnabled(backSide)
        setFlipForwardEnabled(!backSide)
    }

    /**
     * Runs before a flip starts, so the incoming side is visible while both animators rotate.
     */
    private fun preUpdateViewsVisibility(
        flipData: FlipData,
        backSide: Boolean
    ) {
        (if (backSide) {
            flipData.back
        } else {
            flipData.target
        }).makeVisible()
    }

    /**
     * Blurs bitmaps with the RenderScript intrinsic blur, whose radius must lie in (0, 25]. The
     * factor is that radius, 3 by default.
     */
    private class BlurTransformation(
        private val context: Context?,
        val factor: Float = 3.0f
    ) : Transformation {

        lateinit var rs: RenderScript

        /**
         * Copies the source to a mutable ARGB_8888 bitmap, blurs it in place through a pair of
         * allocations, and destroys every RenderScript object. The source is then recycled, as
         * Picasso expects when a transformation returns a new bitmap.
         */
        override fun transform(bitmap: Bitmap): Bitmap {
            rs = RenderScript.create(context)
            val blurred = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            val input = Allocation.createFromBitmap(rs, blurred, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED)
            val output = Allocation.createTyped(rs, input.type)
            val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))

            script.setInput(input)
            script.setRadius(factor)
            script.forEach(output)
            output.copyTo(blurred)
            script.destroy()
            output.destroy()
            input.destroy()
            rs.destroy()

            bitmap.recycle()
            return blurred
        }

        /**
         * Picasso uses this key in its cache key, and it is the same for every factor.
         */
        override fun key(): String {
            return "blur"
        }
    }

    /**
     * Calls onEnd only from onAnimationEnd, and the other callbacks do nothing.
     */
    private class AnimationEndListener(private val onEnd: () -> Unit) :
        Animator.AnimatorListener {

        override fun onAnimationRepeat(animation: Animator?) {
        }

        override fun onAnimationEnd(animation: Animator?) {
            onEnd()
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator?) {
        }
    }

    /**
     * Joins day, date and time with the venue through a format string, or shows them alone when
     * the venue title is empty. The date and time strings are placed next to each other with no
     * separator.
     */
    private fun initShortEventInfo(event: AXSEvent) {
        requireView().findViewById<ExtTextView>(R.id.axsTicketsDetailsEventShortInfoTitle).text = event.title
        val eventDetails =
            AXSEventView.formatEventDate(context!!, event)
        val venueSuffix = if (event.venue.title.isNotEmpty()) {
            context!!.getString(R.string.axs_ticket_detail_date_venue_format,
            "${eventDetails.day} ${eventDetails.date}${eventDetails.time}", event.venue.title)
        } else { "${eventDetails.day} ${eventDetails.date}${eventDetails.time}" }
        requireView().findViewById<ExtTextView>(R.id.axsTicketsDetailsEventShortInfoDate).text = venueSuffix
        requireView().findViewById<ExtTextView>(R.id.axsTicketsDetailsEventShortInfoTitle).marquee()
        requireView().findViewById<ExtTextView>(R.id.axsTicketsDetailsEventShortInfoDate).marquee()
    }

    private fun prepareHtmlText(html: String): String {
        // turns line breaks into html line breaks
        return html.replace("\n", "<br>")
    }

    /**
     * Fills the expanded info panel. Optional rows are hidden when their value is null, and the
     * description goes into a WebView.
     */
    private fun initFullEventInfo(event: AXSEvent) {
        val venue = event.venue
        val eventDetails = AXSEventView.formatEventDate(context!!, event)
        requireView().findViewById<TextView>(R.id.axsTicketDetailsEventInfoDay).text = eventDetails.day
        requireView().findViewById<TextView>(R.id.axsTicketDetailsEventInfoDate).text = eventDetails.date
        requireView().findViewById<TextView>(R.id.axsTicketDetailsEventInfoTime).text = eventDetails.time
        requireView().findViewById<TextView>(R.id.axsTicketDetailsEventInfoTitle).text = event.title

        requireView().findViewById<TextView>(R.id.axsTicketDetailsEventInfoPresentedBy).let {
            it.makeVisibleOrGone(event.presentedBy != null)
            it.setHtmlText(event.presentedBy)
        }
        requireView().findViewById<TextView>(R.id.axsTicketDetailsEventInfoSubTitle).let {
            it.makeVisibleOrGone(event.supporting != null)
            it.text = event.supporting ?: ""
        }

        // listOfNotNull drops a null city or state, so a venue with no state shows as "Hall,
        // City".
        requireView().findViewById<TextView>(R.id.axsTicketDetailsEventInfoLocation).text =
            listOfNotNull(venue.title, venue.city, venue.state).joinToString(", ")

        // The locate button shows when both coordinates exist or, failing that, when the venue has
        // a title, which launchGeo also receives.
        requireView().findViewById<ImageButton>(R.id.axsTicketDetailsEventInfoLocateBtn).makeVisibleOrGone(
            venue.latitude != null && venue.longitude != null || venue.title.isNotEmpty())
        requireView().findViewById<ImageButton>(R.id.axsTicketDetailsEventInfoLocateBtn).setOnClickListener {
            context?.let {
                launchGeo(it, venue.latitude, venue.longitude, venue.title)
            }
        }

        // The description is wrapped in a styled page and base64 encoded, so characters such as #
        // or % in the markup reach loadData intact. With no description, the whole description
        // group is hidden.
        event.description?.let { description ->
            requireView().findViewById<WebView>(R.id.axsTicketDetailsEventInfoDescription).let {
                it.webViewClient = WebViewClient()
                it.setBackgroundColor(Color.TRANSPARENT)
                // body text is styled white to match the theme
                it.loadData(Base64.encodeToString("<html><head><style type=\"text/css\">body{color: #FFFFFF}</style></head><body>$description</body></html>".toByteArray(Charsets.UTF_8), Base64.NO_PADDING), "text/html", "base64")
            }
        } ?: requireView().findViewById<Group>(R.id.axsTicketDetailsEventInfoDescriptionGroup).makeGone()
    }

    /**
     * Builds a pair of outgoing and incoming views: forward turns the front away and brings the
     * back in, and the reverse swaps them. Both animators start together, but only the outgoing
     * one's end listener finishes the flip.
     */
    private fun runFlipAnimation(flipData: FlipData, isForwardAnimation: Boolean) {
        val views = if (isForwardAnimation) {
            flipData.target
        } else {
            flipData.back
        } to if (isForwardAnimation) {
            flipData.back
        } else {
            flipData.target
        }

        // disable both flip buttons while animating
        setFlipForwardEnabled(false)
        setFlipBackEnabled(false)

        val flipFrontOut =
            AnimatorInflater.loadAnimator(context, R.animator.card_flip)
        flipFrontOut.setTarget(views.first)
        preUpdateViewsVisibility(flipData, isForwardAnimation)
        flipFrontOut.addListener(AnimationEndListener {
            // skip updates unless resumed
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                postUpdateViewsVisibility(flipData, isForwardAnimation)
                viewModel.isFlipped = isForwardAnimation
            }
        })
        flipFrontOut.start()
        val flipBackIn =
            AnimatorInflater.loadAnimator(context, R.animator.card_flip_back)
        flipBackIn.setTarget(views.second)
        flipBackIn.start()
    }

    /**
     * target is the front face, back the reverse face, flipBackBtn returns to the front, and
     * contentHolder receives the ticket back HTML.
     */
    data class FlipData(
        val target: View,
        val back: View,
        val flipBackBtn: View,
        val contentHolder: LinkTextView,
        val webPageNavigationRes: Int
    )

    /**
     * Toggles the front-side button that starts a forward flip.
     */
    private fun setFlipForwardEnabled(enabled: Boolean) {
        requireView().findViewById<ImageView>(R.id.axsTicketDetailsEventBackInfo).isEnabled = enabled
    }

    /**
     * Does nothing when there is no FlipData.
     */
    private fun setFlipBackEnabled(enabled: Boolean) {
        flipData?.let { it.flipBackBtn.isEnabled = enabled }
    }

    /**
     * Offsets up to 0.6 map to 0, and negative offsets are clamped by max. For example an offset
     * of 0.8 gives (0.8 - 0.6) / 0.4 = 0.5, and 0.5^0.3 ≈ 0.81, so the short info gets alpha 0.81
     * and the full info 0.19. At an offset of 1 the short info is fully shown and the full info is
     * hidden.
     */
    private fun updateAnimationState(slideOffset: Float) {
        // animate from 0.6 to 1
        val normalized = max(0.0, slideOffset.toDouble() - ANIMATION_SHIFT) / (1 - ANIMATION_SHIFT)
        // for faster in/out
        val params = 0.3
        val animated = normalized.pow(params).toFloat()

        val shortInfo = requireView().findViewById<LinearLayout>(R.id.axsTicketsDetailsEventShortInfoGroup)
        shortInfo.alpha = animated
        // Scrolls the short info up by its missing fraction of height, so it slides into place as
        // it fades in, reaching 0 when animated is 1.
        shortInfo.scrollY = ((animated - 1) * shortInfo.measuredHeight).toInt()

        val info = requireView().findViewById<ConstraintLayout>(R.id.axsTicketDetailsEventInfoGroup)
        info.alpha = 1 - animated
    }

    companion object {
        /**
         * Slide offset where the cross-fade starts.
         */
        private const val ANIMATION_SHIFT = 0.6
        /**
         * Multiplied by the screen density to give the card camera distance.
         */
        private const val CAMERA_SCALE_FACTOR = 8000
    }

}
