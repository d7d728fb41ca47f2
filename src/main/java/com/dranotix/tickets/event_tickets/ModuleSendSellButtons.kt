/*
 * A LinearLayout that inflates the event action-button layout into itself and, once setViews is
 * given a presenter, holds the send, sell, experience and more-options buttons, their wrappers and
 * two progress bars, routing each button's clicks to the presenter. Callers then switch the
 * visibility, enabled state and loading spinners of each control. setViews must run before any
 * other member that reads the lateinit fields, or that member throws
 * UninitializedPropertyAccessException. Transfer and resale intents come from a
 * TransferSellHandler passed in by the caller.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.google.android.material.button.MaterialButton
import com.dranotix.tickets.R
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.TMTicketsBrandingColor
import com.dranotix.tickets.util.TMTicketsThemeUtil
import tickets.ClickHandler
import app.tickets.ui.ExperienceClickListener
import app.tickets.ui.MoreOptionsClickListener
import app.tickets.ui.SellButtonClickListener

class ModuleSendSellButtons : LinearLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int
    ) : super(context, attrs, defStyle, defStyleRes) {
        init()
    }

    /**
     * Only inflates the layout and looks up no views, so every field below stays unassigned until
     * setViews runs.
     */
    fun init() {
        View.inflate(getContext(), R.layout.tickets_action_buttons_events, this)
    }

    /**
     * Each of these is assigned only in setViews.
     */
    private lateinit var btnSendTickets: MaterialButton
    private lateinit var flSellTicketsWrapper: FrameLayout
    private lateinit var btnSellTickets: MaterialButton
    private lateinit var flExperienceWrapper: FrameLayout
    private lateinit var btnExperience: MaterialButton
    private lateinit var flMoreOptionsWrapper: FrameLayout
    private lateinit var btnMoreOptions: MaterialButton
    private lateinit var btnSendProgress: ProgressBar
    private lateinit var btnSellProgress: ProgressBar

    /**
     * Writes x into screenPos[0] and y into screenPos[1], so the array needs at least two
     * elements.
     */
    fun getSendBtnLocationOnScreen(screenPos: IntArray) { btnSendTickets.getLocationOnScreen(screenPos) }

    /**
     * Hides the whole wrapper, separately from setSellButtonVisibility, which hides only the
     * button inside it; the sell button shows only when both are visible.
     */
    fun displaySellActionButton(display: Boolean) {
        flSellTicketsWrapper.visibility = if (display) View.VISIBLE else View.GONE
    }

    fun displayExperienceActionButton(display: Boolean) {
        flExperienceWrapper.visibility = if (display) View.VISIBLE else View.GONE
    }

    fun displayMoreOptionsButton(display: Boolean) {
        flMoreOptionsWrapper.visibility = if (display) View.VISIBLE else View.GONE
    }

    fun setSellButtonVisibility(visible: Boolean) {
        btnSellTickets.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setSendButtonVisibility(visible: Boolean) {
        btnSendTickets.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setViews(presenter: TmxTicketsPagerContract.Presenter) {
        btnSendTickets = findViewById(R.id.tickets_btn_send_tickets)
        // The send button is the only one routed through ClickHandler; the other three use
        // dedicated listener classes.
        btnSendTickets.setOnClickListener(ClickHandler(presenter, 1))
        btnSendProgress = findViewById(R.id.tickets_btn_send_progress)

        flSellTicketsWrapper = findViewById(R.id.tickets_fl_sell_tickets_wrapper)
        btnSellTickets = findViewById(R.id.tickets_btn_sell_tickets)
        btnSellTickets.setOnClickListener(SellButtonClickListener(presenter))
        btnSellProgress = findViewById(R.id.tickets_btn_sell_progress)

        flExperienceWrapper = findViewById(R.id.tickets_fl_experience_wrapper)
        btnExperience = findViewById(R.id.tickets_btn_experience)
        btnExperience.setOnClickListener(ExperienceClickListener(presenter))

        flMoreOptionsWrapper = findViewById(R.id.tickets_fl_more_options_wrapper)
        btnMoreOptions = findViewById(R.id.tickets_btn_more_options)
        btnMoreOptions.setOnClickListener(MoreOptionsClickListener(presenter))

        // Runs after all four buttons are looked up, so each gets the same enabled and disabled
        // tint and text color.
        setButtonTheme(btnSendTickets, btnSellTickets, btnExperience, btnMoreOptions)

        // This is the same theme color that setButtonTheme uses for button text, so the spinners
        // match the labels.
        val themeColorInt = TMTicketsThemeUtil.getTheme(context).color
        val themeColorStateList: ColorStateList = ColorStateList.valueOf(themeColorInt)
        btnSendProgress.progressTintList = themeColorStateList
        btnSellProgress.progressTintList = themeColorStateList
        // Both tint lists are set, so the spinners take the color in either determinate or
        // indeterminate mode.
        btnSendProgress.indeterminateTintList = themeColorStateList
        btnSellProgress.indeterminateTintList = themeColorStateList
    }

    fun getSendTicketsButton(): Button {
        return btnSendTickets
    }

    /**
     * Replaces the SellButtonClickListener set in setViews and re-enables the button, overriding
     * any earlier setSellButtonState(false).
     */
    fun setupSellForSeatgeek(clickListener: OnClickListener) {
        btnSellTickets.isEnabled = true
        btnSellTickets.setOnClickListener(clickListener)
    }

    /**
     * Touches no views and only returns the handler's intent, so the caller must start it.
     */
    fun startTransfer(
            eventId: String,
            transferSellHandler: TransferSellHandler
    ): Intent {
        return transferSellHandler.transfer(eventId)
    }

    fun startResale(
            eventId: String,
            transferSellHandler: TransferSellHandler
    ): Intent {
        return transferSellHandler.sell(eventId)
    }

    fun setSendTicketsState(enabled: Boolean) {
        btnSendTickets.isEnabled = enabled
    }

    fun setExperienceButtonState(enabled: Boolean) {
        btnExperience.isEnabled = enabled
    }

    fun setSellButtonState(enabled: Boolean) {
        btnSellTickets.isEnabled = enabled
    }

    fun setMoreOptionsButtonState(enabled: Boolean) {
        btnMoreOptions.isEnabled = enabled
    }

    /**
     * While loading, the label is cleared so only the spinner shows; when loading ends it is reset
     * to the fixed string resource, which discards any other text set in the meantime.
     */
    fun setTransferButtonProgress(isLoading: Boolean) {
        if (isLoading) {
            btnSendTickets.text = ""
        } else {
            btnSendTickets.setText(R.string.tickets_send_tickets)
        }
        btnSendProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun setResaleButtonProgress(isLoading: Boolean) {
        if (isLoading) {
            btnSellTickets.text = ""
        } else {
            btnSellTickets.setText(R.string.tickets_sell_tickets)
        }
        btnSellProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * The ColorStateList takes the first entry whose states match, so enabled buttons get the full
     * branding color and all others get it at 0.5 alpha via the negated state_enabled entry. For
     * example, setSendTicketsState(false) switches the send button to the faded tint.
     */
    private fun setButtonTheme(vararg buttons: Button) {
        val brandingColor = TMTicketsBrandingColor.getBrandingOrTMColor(context)
        val textColor = TMTicketsThemeUtil.getTheme(context).color
        val colors = intArrayOf(
            brandingColor,
            CommonUtils.getColorWithAlpha(brandingColor, 0.5f)
        )

        val states = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled))
        val colorList = ColorStateList(states, colors)

        for (button in buttons) {
            button.backgroundTintList = colorList
            button.setTextColor(textColor)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
