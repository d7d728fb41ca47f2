/*
 * Custom view that counts down a duration and shows it as days, hours, minutes and seconds in four
 * section views. The title and starting duration come from XML attributes, and
 * setCountDownDuration can replace the duration. Each time the view attaches with a positive
 * duration, a platform CountDownTimer is created and started. It ticks once a second to refresh
 * the sections, notifies the optional listener on finish, and is cancelled on detach.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.content.res.TypedArray
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dranotix.tickets.R
import com.dranotix.tickets.databinding.TicketsViewCountdownTimerBinding
import java.util.concurrent.TimeUnit

internal class CountdownTimerView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    companion object {
        private val TICK_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(1)
    }

    fun interface CountDownExpiredListener {
        fun onCountDownExpired()
    }

    fun setCountDownExpiredListener(listener: CountDownExpiredListener?) {
        expiredListener = listener
    }

    /**
     * Read only when the view next attaches, so a change while attached does not affect a running
     * timer.
     */
    fun setCountDownDuration(duration: Long) {
        countDownDuration = duration
    }

    private val root by lazy {
        TicketsViewCountdownTimerBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val days by lazy {
        root.ticketsTimerSectionDays
    }
    private val hours by lazy {
        root.ticketsTimerSectionHours
    }
    private val minutes by lazy {
        root.ticketsTimerSectionMinutes
    }
    private val seconds by lazy {
        root.ticketsTimerSectionSeconds
    }
    private var expiredListener: CountDownExpiredListener? = null

    private var countDownDuration: Long = 0

    private var timer: CountDownTimer? = null

    init {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TMTicketsCountdownTimerView,
            0, 0
        )
        val title: String?
        try {
            title = typedArray.getString(R.styleable.TMTicketsCountdownTimerView_timerTitle)
            countDownDuration =
                typedArray.getInt(R.styleable.TMTicketsCountdownTimerView_countDownDuration, 0)
                    .toLong()
        } finally {
            typedArray.recycle()
        }
        root.ticketsTimerTitle.text = title
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A zero or negative duration shows no countdown and never calls the listener. Each attach
        // starts a new timer from the full duration.
        if (countDownDuration > 0) {
            timer = object : CountDownTimer(countDownDuration, TICK_INTERVAL_MILLIS) {
                override fun onFinish() {
                    expiredListener?.onCountDownExpired()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // For 90061000 ms left: s is 90061, m is 1501, s becomes 1 and h is 25, giving
                    // 1 day, 1 hour, 1 minute and 1 second.
                    var s = millisUntilFinished / 1000
                    val m = s / 60
                    s %= 60
                    val h = m / 60

                    days.setValue(h / 24)
                    hours.setValue(h % 24)
                    minutes.setValue(m % 60)
                    seconds.setValue(s % 60)
                }
            }

            timer?.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
    }
}
