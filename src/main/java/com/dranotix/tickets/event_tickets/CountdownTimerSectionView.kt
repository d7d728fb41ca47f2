/*
 * Custom view showing one countdown segment: a zero-padded number and a localised unit label. The
 * value, digit width and unit type come from XML attributes that are read once in init. After that
 * only the number changes, through setValue, and the label stays fixed.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dranotix.tickets.R
import com.dranotix.tickets.databinding.TicketsViewCountdownTimerSectionBinding

internal class CountdownTimerSectionView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    /**
     * Lazy inflation attaches the binding to this view on first use, which happens in init when
     * the label is set.
     */
    private val root by lazy {
        TicketsViewCountdownTimerSectionBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val valueView by lazy {
        root.ticketsTimerSectionValue
    }
    private val nameView by lazy {
        root.ticketsTimerSectionName
    }

    enum class TimerSectionType(private val mResourceId: Int) {
        DAY(R.string.tickets_countdown_timer_section_view_type_day),
        HOUR(R.string.tickets_countdown_timer_section_view_type_hour),
        MIN(R.string.tickets_countdown_timer_section_view_type_min),
        SEC(R.string.tickets_countdown_timer_section_view_type_sec),
        MILLIS(R.string.tickets_countdown_timer_section_view_type_millis);

        fun toLocalisedString(resources: Resources): String {
            return resources.getString(mResourceId)
        }
    }

    /**
     * Fixed at construction; setValue uses it as the minimum printed width.
     */
    private val digitCount: Int

    init {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TMTicketsCountdownTimerSectionView,
            0, 0
        )
        val value: Long
        val type: TimerSectionType
        try {
            value = typedArray.getInt(R.styleable.TMTicketsCountdownTimerSectionView_value, 0)
                .toLong()
            digitCount =
                typedArray.getInt(R.styleable.TMTicketsCountdownTimerSectionView_width, 2)
            // The type attribute is an ordinal into TimerSectionType, so it must lie between 0 and
            // 4; the default 0 means DAY.
            type =
                TimerSectionType.values()[typedArray.getInt(
                    R.styleable.TMTicketsCountdownTimerSectionView_type,
                    0
                )]
        } finally {
            // Recycled in finally so the attribute array is released even if reading fails.
            typedArray.recycle()
        }
        nameView.text = type.toLocalisedString(context.resources)

        setValue(value)
    }

    fun setValue(value: Long) {
        // With digitCount 2, value 5 prints as 05 and value 123 as 123, since the width is only a
        // minimum.
        val format = "%0${digitCount}d"
        valueView.text = String.format(format, value)
    }

}
