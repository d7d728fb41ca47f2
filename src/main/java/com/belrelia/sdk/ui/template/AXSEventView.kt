/*
 * A ConstraintLayout that inflates an event layout, styles its five text fields from XML
 * attributes and fills them from an AXSEvent. The widest constructor inflates the layout and then
 * styles each field, and the shorter constructors delegate to it. fromEvent passes the event to
 * the companion's formatEventDate, which builds day, date and time strings from the start date,
 * the doors-open time and the start date's time zone. It then writes those strings and the title
 * and venue text through the string properties, which look up each child view by id on every read
 * and write.
 */
package com.belrelia.sdk.ui.template

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.StyleableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.belrelia.sdk.core.models.AXSEvent
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.data.Services
import com.belrelia.sdk.ui.base.utils.ext.inflate
import com.belrelia.sdk.ui.base.utils.ext.marquee
import com.belrelia.sdk.ui.base.utils.widgets.ExtTextView
import com.belrelia.sdk.ui.data.DateFormatStyle
import com.belrelia.sdk.ui.data.dateFormatter
import com.belrelia.sdk.ui.data.dayOfWeekFormatter
import com.belrelia.sdk.ui.data.timeFormatter
import java.util.Locale
import java.util.TimeZone

/**
 * Open so subclasses can pass their own layoutRes to the widest constructor. That layout needs the
 * same five view ids, and axsEventInfoTime must be an ExtTextView.
 */
open class AXSEventView : ConstraintLayout {

    constructor(context: Context) : this(context, null)
    constructor (context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor (
            context: Context,
            attributeSet: AttributeSet?,
            defStyleAttr: Int
    ) : this(context, attributeSet, defStyleAttr, 0, R.layout.axs_widget_event)

    /**
     * Inflation has to come before the findViewById calls below. If any of the five ids is missing
     * from layoutRes, the lookup yields null and applyTextAttrs, which has a non-null receiver,
     * throws during construction.
     */
    constructor (
            context: Context,
            attributeSet: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int,
            layoutRes : Int
    ) : super(context, attributeSet, defStyleAttr) {
        context.inflate(layoutRes, this, true)

        // The TypedArray is read once for each field and recycled only after all five reads.
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.AXSEventView, defStyleAttr, defStyleRes)
        findViewById<TextView>(R.id.axsEventInfoDay).applyTextAttrs(array, R.styleable.AXSEventView_axsUIDayStyle, R.styleable.AXSEventView_axsUIDayTextColor)
        findViewById<TextView>(R.id.axsEventInfoDate).applyTextAttrs(array, R.styleable.AXSEventView_axsUIDateStyle, R.styleable.AXSEventView_axsUIDateTextColor)
        findViewById<ExtTextView>(R.id.axsEventInfoTime).applyTextAttrs(array, R.styleable.AXSEventView_axsUITimeStyle, R.styleable.AXSEventView_axsUITimeTextColor)
        findViewById<TextView>(R.id.axsEventInfoTitle).applyTextAttrs(array, R.styleable.AXSEventView_axsUITitleStyle, R.styleable.AXSEventView_axsUITitleTextColor)
        findViewById<TextView>(R.id.axsEventInfoDescription).applyTextAttrs(array, R.styleable.AXSEventView_axsUIDescriptionStyle, R.styleable.AXSEventView_axsUIDescriptionTextColor)
        array.recycle()
    }

    /**
     * None of these properties cache anything, so a getter also returns text that other code set
     * directly on the child view.
     */
    var day: String
        get() = findViewById<TextView>(R.id.axsEventInfoDay).text.toString()
        set(value) {
            findViewById<TextView>(R.id.axsEventInfoDay).text = value
        }

    var date: String
        get() = findViewById<TextView>(R.id.axsEventInfoDate).text.toString()
        set(value) {
            findViewById<TextView>(R.id.axsEventInfoDate).text = value
        }

    var time: String
        get() = findViewById<ExtTextView>(R.id.axsEventInfoTime).text.toString()
        set(value) {
            findViewById<ExtTextView>(R.id.axsEventInfoTime).apply {
                text = value
            }
        }

    var title: String
        get() = findViewById<TextView>(R.id.axsEventInfoTitle).text.toString()
        set(value) {
            findViewById<TextView>(R.id.axsEventInfoTitle).text = value
        }


    var description: String
        get() = findViewById<TextView>(R.id.axsEventInfoDescription).text.toString()
        set(value) {
            findViewById<TextView>(R.id.axsEventInfoDescription).text = value
        }

    /**
     * Passing marqueeTime as false only skips the marquee call. It does not undo a marquee started
     * by an earlier call.
     */
    fun fromEvent(event: AXSEvent, marqueeTime : Boolean = false, hideTime: Boolean = false) {

        val dateTimeContents = formatEventDate(context, event, hideTime)

        day = dateTimeContents.day
        date = dateTimeContents.date
        time = dateTimeContents.time
        title = event.title
        // The formatted venue string is used only when both city and state are non-null. If either
        // is null, the venue title is shown alone.
        description = event.venue.let {
            if (it.city != null && it.state != null) {
                context.getString(R.string.axs_template_order_venue, it.title, it.city, it.state)
            } else {
                it.title
            }
        }

        if (marqueeTime) {
            val time = findViewById<ExtTextView>(R.id.axsEventInfoTime)
            time.marquee()
        }

    }

    /**
     * getResourceId returns 0 for an unset style attribute, so a text appearance is applied only
     * when one was given. The color is set after the appearance, so an explicit color overrides
     * the color from the appearance.
     */
    protected fun TextView.applyTextAttrs(attrs: TypedArray, @StyleableRes styleEnum: Int, @StyleableRes textColorEnum: Int) {
        val resId = attrs.getResourceId(styleEnum, 0)
        if (resId != 0) {
            TextViewCompat.setTextAppearance(this, resId)
        }
        attrs.getColorStateList(textColorEnum)?.let { textColor ->
            setTextColor(textColor)
        }
    }

    data class FormattedDateTime(
            val day: String,
            val date: String,
            val time: String
    )


    companion object {
        /**
         * Returns a short zone name only when the start date has both a date and a time zone, and
         * returns null otherwise. inDaylightTime(date) makes the name match the daylight state at
         * the event's start, not at the current time.
         */
        private fun getTimeZone(event : AXSEvent) : String?{
            var timeZone : String? = null
            event.startDate.apply{
                this.date?.let{ date ->
                    this.timeZone?.let {
                        val tz = it
                        timeZone = tz.getDisplayName(tz.inDaylightTime(date), TimeZone.SHORT)
                    }
                }
            }

            return timeZone
        }

        /**
         * A null zone returns the time unchanged. Otherwise the time and the zone name fill the
         * timezone format string.
         */
        private fun applyTimezoneFormat(time : String, context: Context, timeZone: String?) : String{
            var timeValue = time
            timeZone?.let {
                timeValue = context.getString(R.string.axs_ticket_detail_timezone_format, time, it)
            }

            return timeValue

        }

        /**
         * Builds the three display strings. The twelve branches below cover every combination of
         * isDateOnly, hideTime, date being null and doorsTime being null. Each branch leaves both
         * date and eventTime non-null, which the non-null assertions at the return rely on.
         */
        fun formatEventDate(context: Context, event: AXSEvent, hideTime: Boolean = false): FormattedDateTime {
            // A null weekday from format falls back to the TBD string. Otherwise the weekday is
            // upper-cased in the default locale.
            val day = event.startDate.format(Services.INSTANCE.dayOfWeekFormatter())?.uppercase(Locale.getDefault())?.let {
                it
            } ?: context.getString(R.string.axs_template_order_tbd)

            val dateFormat = Services.INSTANCE.dateFormatter(DateFormatStyle.Medium)
            val timeFormat = Services.INSTANCE.timeFormatter(DateFormatStyle.Short)

            // The zone is taken from the start date only and is appended to both the start time
            // and the doors time.
            val timeZone = getTimeZone(event)

            var date = event.startDate.format(dateFormat)?.uppercase(Locale.getDefault())
            // Null when the start date cannot be formatted as a time. In that case the timezone
            // suffix is skipped as well.
            var eventTime = event.startDate.format(timeFormat)?.let {  applyTimezoneFormat(it, context, timeZone) }
            val doorsTime = event.doorsOpenedTime.format(timeFormat)?.let {  applyTimezoneFormat(it, context, timeZone) }

            // For date-only events the start time is never shown. The time field holds either the
            // doors time or an empty string.
            if (event.isDateOnly && hideTime && date != null) {
                eventTime = ""
            } else if (event.isDateOnly && hideTime && date == null) {
                eventTime = ""
                date = ""
            } else if (event.isDateOnly && !hideTime && date != null && doorsTime != null) {
                date = context.getString(R.string.axs_ticket_detail_date_format, date)
                eventTime = context.getString(R.string.axs_ticket_detail_door_time_format, doorsTime)
            } else if (event.isDateOnly && !hideTime && date != null && doorsTime == null) {
                eventTime = ""
            } else if (event.isDateOnly && !hideTime && date == null && doorsTime != null) {
                // The date is unknown but a doors time exists, so a dash placeholder fills the
                // date slot.
                date = context.getString(R.string.axs_ticket_detail_date_dash)
                eventTime = context.getString(R.string.axs_ticket_detail_door_time_format, doorsTime)
            } else if (event.isDateOnly && !hideTime && date == null && doorsTime == null) {
                eventTime = ""
                date = ""
            } else if (!event.isDateOnly && hideTime && date != null) {
                date = context.getString(R.string.axs_ticket_detail_date_format, date)
                eventTime = ""
            } else if (!event.isDateOnly && hideTime && date == null) {
                eventTime = ""
                date = ""
            } else if (!event.isDateOnly && !hideTime && date != null && doorsTime != null) {
                date = context.getString(R.string.axs_ticket_detail_date_format, date)
                val doorsOpenedTime = context.getString(R.string.axs_ticket_detail_door_time_format, doorsTime)
                eventTime = context.getString(R.string.axs_ticket_detail_event_time_format, eventTime)
                eventTime = context.getString(R.string.axs_ticket_detail_time_full_format, doorsOpenedTime, eventTime)
            } else if (!event.isDateOnly && !hideTime && date != null && doorsTime == null) {
                date = context.getString(R.string.axs_ticket_detail_date_format, date)
                eventTime = context.getString(R.string.axs_ticket_detail_event_time_format, eventTime)
            } else if (!event.isDateOnly && !hideTime && date == null && doorsTime != null) {
                eventTime = context.getString(R.string.axs_ticket_detail_door_time_format, doorsTime)
                date = ""
            } else if (!event.isDateOnly && !hideTime && date == null && doorsTime == null) {
                eventTime = ""
                date = ""
            }

            // The assertions cannot fail here, because every branch above assigned non-null
            // strings.
            return FormattedDateTime(
                    day = day,
                    date = date!!,
                    time = eventTime!!
            )

        }
    }
}
