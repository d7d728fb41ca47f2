/*
 * Wraps the ticket action buttons (send, sell, experience, more options) in one view and turns
 * each tap into a call on a TmxTicketsPagerContract.Presenter. Every constructor inflates the
 * layout, but the buttons are only looked up, wired, themed and tinted in setViews. setViews must
 * run before any enable, display or progress setter, because those setters read lateinit fields
 * and would throw while the fields are unset. The sell, experience and more-options buttons are
 * shown or hidden through their FrameLayout wrappers. The send and sell buttons can swap their
 * label for a spinner.
 */
package com.dranotix.presencesdk.event_tickets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.google.android.material.button.MaterialButton
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.util.CommonUtils
import com.dranotix.presencesdk.util.PresenceSdkBrandingColor
import com.dranotix.presencesdk.util.PresenceSdkTheme
import com.dranotix.presencesdk.util.PresenceSdkThemeUtil
import com.dranotix.presencesdk.util.TypeFaceUtil

class ModuleSendSellButtons : LinearLayout {

    private lateinit var btnSendTickets: MaterialButton
    private lateinit var btnSendProgress: ProgressBar
    /**
     * Visibility is toggled on this wrapper rather than on btnSellTickets, so the whole frame
     * leaves the layout at once.
     */
    private lateinit var flSellTicketsWrapper: FrameLayout
    private lateinit var btnSellTickets: MaterialButton
    private lateinit var btnSellProgress: ProgressBar
    private lateinit var flExperienceWrapper: FrameLayout
    private lateinit var btnExperience: MaterialButton
    private lateinit var flMoreOptionsWrapper: FrameLayout
    private lateinit var btnMoreOptions: MaterialButton

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    /**
     * Each listener class holds the presenter and forwards a click to exactly one presenter
     * method, here the transfer flow.
     */
    private class SendTicketsClickListener(private val presenter: TmxTicketsPagerContract.Presenter) : OnClickListener {
        override fun onClick(v: View) {
            presenter.startTransfer()
        }
    }

    private class SellTicketsClickListener(private val presenter: TmxTicketsPagerContract.Presenter) : OnClickListener {
        override fun onClick(v: View) {
            presenter.startResale()
        }
    }


    private class ExperienceClickListener(private val presenter: TmxTicketsPagerContract.Presenter) : OnClickListener {
        override fun onClick(v: View) {
            presenter.experienceBtnClick()
        }
    }

    private class MoreOptionsClickListener(private val presenter: TmxTicketsPagerContract.Presenter) : OnClickListener {
        override fun onClick(v: View) {
            presenter.onMoreOptionsTapped()
        }
    }

    /**
     * Enabled buttons get the branding color as their background tint. Disabled ones get what
     * CommonUtils.getColorWithAlpha returns for that color with 0.5f. Text uses the theme color in
     * both states.
     */
    private fun setButtonTheme(vararg views: Button) {
        val brandingColor = PresenceSdkBrandingColor.getBrandingColor(context)
        val theme = PresenceSdkThemeUtil.getTheme(context)
        val textColor = theme.color
        val transparentColor = CommonUtils.getColorWithAlpha(brandingColor, 0.5f)
        // Android picks the first state set that matches, so the enabled entry wins when
        // state_enabled is on and the negated entry covers every other case.
        val csl = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                brandingColor,
                transparentColor
            )
        )

        for (view in views) {
            view.backgroundTintList = csl
            view.setTextColor(textColor)
        }
    }

    /**
     * Both the progress and indeterminate tints are set, so the bar takes the theme color in
     * either drawing mode.
     */
    private fun tintProgressIndicators() {
        val theme = PresenceSdkThemeUtil.getTheme(context)
        val progressTintList = ColorStateList.valueOf(theme.color)
        btnSendProgress.progressTintList = progressTintList
        btnSellProgress.progressTintList = progressTintList
        btnSendProgress.indeterminateTintList = progressTintList
        btnSellProgress.indeterminateTintList = progressTintList
    }

    /**
     * Runs from every constructor; calling it again would inflate a second copy of the layout into
     * this view.
     */
    fun init() {
        inflate(context, R.layout.presence_sdk_action_buttons_events, this)
    }

    fun setViews(presenter: TmxTicketsPagerContract.Presenter) {
        btnSendTickets = findViewById(R.id.presence_sdk_btn_send_tickets)
        btnSendTickets.setOnClickListener(SendTicketsClickListener(presenter))
        btnSendProgress = findViewById(R.id.presence_sdk_btn_send_progress)
        flSellTicketsWrapper = findViewById(R.id.presence_sdk_fl_sell_tickets_wrapper)
        btnSellTickets = findViewById(R.id.presence_sdk_btn_sell_tickets)
        btnSellTickets.setOnClickListener(SellTicketsClickListener(presenter))
        btnSellProgress = findViewById(R.id.presence_sdk_btn_sell_progress)
        flExperienceWrapper = findViewById(R.id.presence_sdk_fl_experience_wrapper)
        btnExperience = findViewById(R.id.presence_sdk_btn_experience)
        btnExperience.setOnClickListener(ExperienceClickListener(presenter))

        flMoreOptionsWrapper = findViewById(R.id.presence_sdk_fl_more_options_wrapper)
        btnMoreOptions = findViewById(R.id.presence_sdk_btn_more_options)
        btnMoreOptions.setOnClickListener(MoreOptionsClickListener(presenter))

        // tintProgressIndicators reads the progress fields, so it must follow their lookups above.
        setButtonTheme(btnSendTickets, btnSellTickets, btnExperience, btnMoreOptions)
        tintProgressIndicators()

        // The list holds the sell, send and experience buttons for TypeFaceUtil.
        val list = ArrayList<View>()
        list.add(btnSellTickets)
        list.add(btnSendTickets)
        list.add(btnExperience)
        TypeFaceUtil.setTypeFace(list)
    }

    /**
     * Toggling isEnabled also switches the background tint between the two colors set up in
     * setButtonTheme.
     */
    fun setSendTicketsState(enabled: Boolean) {
        btnSendTickets.isEnabled = enabled
    }

    fun setSellButtonState(enabled: Boolean) {
        btnSellTickets.isEnabled = enabled
    }

    fun setExperienceButtonState(enabled: Boolean) {
        btnExperience.isEnabled = enabled
    }

    fun setMoreOptionsButtonState(enabled: Boolean) {
        btnMoreOptions.isEnabled = enabled
    }

    /**
     * GONE removes the wrapper from the LinearLayout, so the remaining buttons take its space;
     * there is no INVISIBLE option.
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

    /**
     * While in progress the label is blanked so only the spinner shows. On false the text is
     * reloaded from the string resource, which replaces any text set elsewhere.
     */
    fun setTransferButtonProgress(inProgress: Boolean) {
        if (inProgress) {
            btnSendTickets.text = ""
        } else {
            btnSendTickets.setText(R.string.presence_sdk_send_tickets)
        }
        btnSendProgress.visibility = if (inProgress) View.VISIBLE else View.GONE
    }

    fun setResaleButtonProgress(inProgress: Boolean) {
        if (inProgress) {
            btnSellTickets.text = ""
        } else {
            btnSellTickets.setText(R.string.presence_sdk_sell_tickets)
        }
        btnSellProgress.visibility = if (inProgress) View.VISIBLE else View.GONE
    }

    /**
     * Returns the live view, so callers can change its state outside these setters.
     */
    fun getSendTicketsButton(): Button {
        return btnSendTickets
    }

    /**
     * screenPos needs at least two slots; View.getLocationOnScreen writes the x and y pixel
     * position into indices 0 and 1.
     */
    fun getSendBtnLocationOnScreen(screenPos: IntArray) {
        btnSendTickets.getLocationOnScreen(screenPos)
    }
}
