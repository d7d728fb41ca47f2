/*
 * Shows a vertically scrolling calendar as a 7-column grid of months and lets the user pick
 * nothing, a single day or a day range, depending on selectionMode. setUpRange fills the flat
 * items list month by month through getItemsData, and the grid layout and multi-type adapter built
 * in init turn each item into a holder whose type sets its width and look. A tap in a day holder
 * updates rangeStart and rangeEnd, and setSelectedRange puts the pair in order, rebinds every item
 * and reports the range to the listener. Each day cell paints its selection with a
 * SelectionDrawable that animates between states. Formatters and the first day of week are read
 * only while setUpRange builds items, so they must be set before it is called.
 */
package com.belrelia.sdk.ui.base.utils.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrelia.sdk.core.utils.set
import com.belrelia.sdk.ui.base.R
import com.belrelia.sdk.ui.base.utils.SimpleAnimator
import com.belrelia.sdk.ui.base.utils.adapters.MultiTypeRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.adapters.ViewTypeHandler
import com.belrelia.sdk.ui.base.utils.ext.asTextView
import com.belrelia.sdk.ui.base.utils.ext.asViewGroup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.min

/**
 * A RecyclerView that creates and owns its own layout manager and adapter; its content exists only
 * after setUpRange has run.
 */
class ExtCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Both default formatters take the locale in effect when the view is constructed.
     */
    private val defaultMonthTitleFormatter = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
    private val defaultWeekDayFormatter = SimpleDateFormat("EEE", Locale.getDefault())
    private var dayTitleFormatter: ((Date) -> String)? = null
    private var monthTitleFormatter: ((Date) -> String)? = null
    /**
     * Receives the start and the end, where the end falls back to the start when only one day is
     * chosen.
     */
    private var onRangeChanged: ((DayData?, DayData?) -> Unit)? = null

    /**
     * Sunday-first order; the FirstDayOfWeek attribute indexes into this list, so 0 means Sunday
     * and 6 means Saturday.
     */
    private val daysList: List<Int> = listOf(Calendar.SUNDAY, Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY)
    private val selectionPaint = Paint()
    private val selectionCalendar = Calendar.getInstance()
    private val selectionRect = Rect()

    /**
     * daysList rotated so that the configured first day of the week sits at index 0; the bind and
     * layout code read grid columns from it.
     */
    private var actualDaysList: List<Int> = daysList
    /**
     * The same list object is passed to the adapter in init, and setUpRange and getItemsData
     * change it in place.
     */
    private var items: ArrayList<ItemData> = ArrayList()

    internal var selectionMode = SelectionType.None

    private var showExtraDays: Boolean = false
    /**
     * Null leaves the Calendar default for the current locale in charge of the first day of the
     * week.
     */
    private var firsDayOfWeek: Int? = null

    @StyleRes
    private var monthDividerStyle = 0

    @StyleRes
    private var monthTitleTextStyle = 0

    @StyleRes
    private var dayTitleTextStyle = 0

    @StyleRes
    private var dayTextStyle = 0

    @StyleRes
    private var todayTextStyle = 0

    @StyleRes
    private var extraDayTextStyle = 0

    @ColorInt
    private var selectionColor: Int = 0

    @ColorInt
    private var subSelectionColor: Int = 0

    /**
     * After setSelectedRange, a non-null end is never before the start, and an end is never set
     * without a start.
     */
    var rangeStart: DayData? = null
        private set
    var rangeEnd: DayData? = null
        private set

    init {
        selectionPaint.isAntiAlias = true

        context.obtainStyledAttributes(attrs, R.styleable.ExtCalendarView, defStyleAttr, 0).also { array ->
            showExtraDays = array.getBoolean(R.styleable.ExtCalendarView_axsUIShowExtraDays, true)

            // -1 means the attribute is absent, which leaves firsDayOfWeek null.
            val firstDayOfWeekIndex = array.getInteger(R.styleable.ExtCalendarView_axsUIFirstDayOfWeek, -1)
            if (firstDayOfWeekIndex >= 0) {
                firsDayOfWeek = daysList[firstDayOfWeekIndex]
            }
            monthDividerStyle = array.getResourceId(R.styleable.ExtCalendarView_axsUIMonthDividerStyle, 0)
            monthTitleTextStyle = array.getResourceId(R.styleable.ExtCalendarView_axsUIMonthTitleTextStyle, 0)
            dayTitleTextStyle = array.getResourceId(R.styleable.ExtCalendarView_axsUIDayTitleTextStyle, 0)
            dayTextStyle = array.getResourceId(R.styleable.ExtCalendarView_axsUIDayTextStyle, 0)
            todayTextStyle = array.getResourceId(R.styleable.ExtCalendarView_axsUITodayTextStyle, 0)
            extraDayTextStyle = array.getResourceId(R.styleable.ExtCalendarView_axsUIExtraDayTextStyle, 0)
            selectionColor = array.getColor(R.styleable.ExtCalendarView_axsUISelectionColor, 0)
            subSelectionColor = array.getColor(R.styleable.ExtCalendarView_axsUISubSelectionColor, 0)
            val selectionMode = array.getInt(R.styleable.ExtCalendarView_axsUISelectionMode, 0)
            // An id that matches no SelectionType falls back to None.
            this.selectionMode = SelectionType.values().firstOrNull { it.id == selectionMode } ?: SelectionType.None
        }.recycle()

        // Layout preview only: fills a 12-month range with a sample selection. The adapter is not
        // attached yet, so the notify call inside setUpRange does nothing.
        if (isInEditMode) {
            val currentDate = Calendar.getInstance()
            val year = currentDate.get(Calendar.YEAR)
            val month = currentDate.get(Calendar.MONTH)
            rangeStart = DayData(year, month, 7)
            rangeEnd = DayData(year, month, 14)

            setUpRange(year, month, 12)
        }

        // The public setters are blocked, so the super implementations are used here
        super.setLayoutManager(GridLayoutManager(this.context, 7).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // MonthTitle and Divider take all 7 spans, so each starts its own full row; every
                // other item fills one column.
                override fun getSpanSize(position: Int) = items[position].type.spans
            }
        })

        super.setAdapter(MultiTypeRecyclerViewAdapter(
            items, { item: ItemData -> item.id },
            ViewTypeHandler({ item: ItemData -> item.type == ItemType.MonthTitle }, { parent ->
                MonthTitleItemHolder(parent)
            }),
            ViewTypeHandler({ item: ItemData -> item.type == ItemType.DayTitle }, { parent ->
                DayTitleItemHolder(parent)
            }, 16),
            ViewTypeHandler({ item: ItemData -> item.type == ItemType.Day }, { parent ->
                DayItemHolder(parent)
            }, 32),
            ViewTypeHandler({ item: ItemData -> item.type == ItemType.Today }, { parent ->
                TodayItemHolder(parent)
            }),
            ViewTypeHandler({ item: ItemData -> item.type == ItemType.ExtraDay }, { parent ->
                ExtraDayItemHolder(parent)
            }, 16),
            ViewTypeHandler({ item: ItemData -> item.type == ItemType.Divider }, { parent ->
                DividerItemHolder(parent)
            })
        ))
    }

    /**
     * The TextView gets the style through a ContextThemeWrapper, and the FrameLayout wrapper is
     * what AbsDayHolder gives its selection background.
     */
    private fun createItemView(context: Context, @StyleRes style: Int) = FrameLayout(context).apply {
        addView(AppCompatTextView(ContextThemeWrapper(context, style)), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Returns the title, weekday header and day cells of one month, with month zero-based as in
     * Calendar.MONTH.
     */
    private fun getItemsData(calendar: Calendar, year: Int, month: Int, needDivider: Boolean): List<ItemData> {
        // Gives each month its own block of ids. For year 5 and month 3 the block starts at 50300,
        // and at most 51 items (divider, title, 7 headers, 42 cells) keep every id below the next
        // month's block.
        var id = year * 10000L + month * 100L

        // The divider goes straight into items, ahead of the month entries returned below
        if (needDivider) {
            items.add(ItemData(id, ItemType.Divider, null, ""))
            id++
        }

        // Reads today's date first, because the same calendar object is then moved to the target
        // month.
        calendar.time = Date(System.currentTimeMillis())
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val today = calendar.get(Calendar.DAY_OF_MONTH)
        calendar.set(year, month, dayOfMonth = 1)

        val list = ArrayList<ItemData>()

        // Day 0 marks a whole month; scrollToMonth compares only the year and month of this value.
        val monthData = DayData(year, month, 0)
        list.add(ItemData(id++, ItemType.MonthTitle, monthData, (monthTitleFormatter?.invoke(calendar.time)
            ?: defaultMonthTitleFormatter.format(calendar.time))))

        actualDaysList.forEach { weekDay ->
            calendar.set(null, null, null, weekDay)
            list.add(ItemData(id++, ItemType.DayTitle, monthData, (dayTitleFormatter?.invoke(calendar.time)
                ?: defaultWeekDayFormatter.format(calendar.time))))
        }

        calendar.set(year, month, dayOfMonth = 1)
        // Column of the first day. For example, with a Sunday-first week, a 30-day month that
        // starts on Wednesday gives 3, and its day 30 is a Thursday, which gives an end shift of
        // 4.
        val monthStartShift = actualDaysList.indexOf(calendar.get(Calendar.DAY_OF_WEEK))
        val actualMaximumDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar.set(null, null, actualMaximumDays)
        val monthEndShift = actualDaysList.indexOf(calendar.get(Calendar.DAY_OF_WEEK))
        // Steps back one month from the last day so the previous month's length can be read for
        // the leading filler cells.
        calendar.add(Calendar.MONTH, -1)
        val prevMonthActualMaximumDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        ((1 - monthStartShift)..(actualMaximumDays + 6 - monthEndShift)).forEach { day ->
            list.add(
                when {
                    // This check runs before the range checks, so today is always shown as Today
                    // and never as Day. Year is compared too, so only the current date is marked
                    // across the range.
                    year == currentYear && month == currentMonth && day == today -> ItemData(id++, ItemType.Today, DayData(year, month, day), day.toString())
                    // The loop runs from 1 minus the start shift to the month length plus 6 minus
                    // the end shift, so whole weeks are filled. In the 30-day example, days -2 to
                    // 32 make 35 cells. Days -2..0 show the previous month's last three dates, for
                    // example 29, 30 and 31, and days 31 and 32 show 1 and 2.
                    day <= 0 -> ItemData(id++, ItemType.ExtraDay, null, (day + prevMonthActualMaximumDays).toString())
                    day <= actualMaximumDays -> ItemData(id++, ItemType.Day, DayData(year, month, day), day.toString())
                    else -> ItemData(id++, ItemType.ExtraDay, null, (day - actualMaximumDays).toString())
                }
            )
        }

        return list
    }

    /**
     * Does nothing if the month is not in the built range. Otherwise it places the month title at
     * the top edge.
     */
    fun scrollToMonth(year: Int, month: Int) {
        items.firstOrNull { it.type == ItemType.MonthTitle && it.date?.year == year && it.date?.month == month }?.also { itemData ->
            (layoutManager as GridLayoutManager).scrollToPositionWithOffset(items.indexOf(itemData), 0)
        }
    }

    /**
     * Any outside call throws, because init wires the adapter and layout manager to items and must
     * keep them.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        throw RuntimeException("Don't use it")
    }

    override fun setLayoutManager(layout: LayoutManager?) {
        throw RuntimeException("Don't use it")
    }

    fun setOnRangeChangedListener(listener: ((DayData?, DayData?) -> Unit)?) {
        onRangeChanged = listener
    }

    /**
     * Swaps reversed ends, so a later end passed as the start still gives a range in order.
     */
    fun setSelectedRange(rangeStart: DayData?, rangeEnd: DayData?) {
        if (rangeStart != null && rangeEnd != null && rangeEnd < rangeStart) {
            this.rangeStart = rangeEnd
            this.rangeEnd = rangeStart
        } else {
            this.rangeStart = rangeStart
            this.rangeEnd = rangeEnd
        }

        // Moves a lone end into the start, so that a single day is always held in rangeStart.
        if (this.rangeStart == null && this.rangeEnd != null) {
            this.rangeStart = this.rangeEnd
            this.rangeEnd = null
        }

        // Rebinds every cell, because any day may have entered or left the range.
        adapter?.notifyDataSetChanged()

        onRangeChanged?.invoke(this.rangeStart, this.rangeEnd ?: this.rangeStart)
    }

    /**
     * Discards every item and rebuilds monthCount months starting at the given month.
     */
    fun setUpRange(fromYear: Int, fromMonth: Int, monthCount: Int) {
        val calendar = Calendar.getInstance().apply {
            firsDayOfWeek?.also { firstDayOfWeek ->
                setFirstDayOfWeek(firstDayOfWeek)
            }
        }
        // Rotates the week so it starts at the calendar's first day. For example, Monday has index
        // 1, which gives Monday through Saturday followed by Sunday.
        actualDaysList = daysList.indexOf(calendar.firstDayOfWeek).let { index -> if (index == 0) daysList else daysList.subList(index, daysList.size) + daysList.subList(0, index) }

        items.clear()

        (0 until monthCount).forEach { index ->
            val year = fromYear + (fromMonth + index) / 12
            val month = (fromMonth + index) % 12

            items.addAll(getItemsData(calendar, year, month, needDivider = index != 0))
        }

        adapter?.notifyDataSetChanged()
    }

    fun setupDayTitleFormatter(formatter: (Date) -> String) {
        dayTitleFormatter = formatter
    }

    fun setupMonthTitleFormatter(formatter: (Date) -> String) {
        monthTitleFormatter = formatter
    }

    /**
     * Same lookup as scrollToMonth, but it animates and does not align the title to the top.
     */
    fun smoothScrollToMonth(year: Int, month: Int) {
        items.firstOrNull { it.type == ItemType.MonthTitle && it.date?.year == year && it.date?.month == month }?.also { itemData ->
            smoothScrollToPosition(items.indexOf(itemData))
        }
    }

    /**
     * id is the value stored in the SelectionMode attribute.
     */
    enum class SelectionType(val id: Int) {
        None(0),
        Single(1),
        Range(2)
    }

    /**
     * spans is the number of grid columns an item of this type takes.
     */
    internal enum class ItemType(val spans: Int) {
        MonthTitle(7),
        DayTitle(1),
        Day(1),
        Today(1),
        ExtraDay(1),
        Divider(7)
    }

    /**
     * Year, zero-based month and day of month.
     */
    data class DayData(val year: Int, val month: Int, val day: Int) : Comparable<DayData> {
        fun toDate(): Date = Calendar.getInstance().set(year, month, dayOfMonth = day).time
        fun toDayStart(): Date = Calendar.getInstance().set(year, month, day, null, 0, 0, 0, 0).time
        fun toDayEnd(): Date = Calendar.getInstance().set(year, month, day, null, 23, 59, 59, 999).time

        override fun compareTo(other: DayData): Int {
            // Encodes each date as day + (month + year * 12) * 31, which puts dates in calendar
            // order. For example, year 1, month 11, day 31 gives 744, and year 2, month 0, day 1
            // gives 745.
            return (day + (month + year * 12) * 31).compareTo(other.day + (other.month + other.year * 12) * 31)
        }
    }

    /**
     * date is null for dividers and filler days. value is the text shown in the cell.
     */
    internal data class ItemData(val id: Long, val type: ItemType, val date: DayData?, val value: String)

    private inner class MonthTitleItemHolder(parent: ViewGroup) : ItemHolder(parent, monthTitleTextStyle)
    private inner class DayTitleItemHolder(parent: ViewGroup) : ItemHolder(parent, dayTitleTextStyle)
    private inner class DayItemHolder(parent: ViewGroup) : AbsDayHolder(parent, dayTextStyle)

    /**
     * Activated state lets the today style look different from other days.
     */
    private inner class TodayItemHolder(parent: ViewGroup) : AbsDayHolder(parent, todayTextStyle) {
        init {
            text.isActivated = true
        }
    }

    private inner class ExtraDayItemHolder(parent: ViewGroup) : ItemHolder(parent, extraDayTextStyle) {
        override fun bind(item: ItemData) {
            super.bind(item)
            // A zero alpha hides filler days but keeps their cells, so the columns stay aligned.
            itemView.alpha = if (showExtraDays) 0.5f else 0f
        }
    }

    /**
     * A plain View; the monthDividerStyle is passed as the default style resource.
     */
    private inner class DividerItemHolder(parent: ViewGroup) : SimpleViewHolder<ItemData>(View(parent.context, null, 0, monthDividerStyle))

    private open inner class ItemHolder(parent: ViewGroup, @StyleRes style: Int) : SimpleViewHolder<ItemData>(createItemView(parent.context, style)) {
        protected val root = itemView.asViewGroup()
        /**
         * The TextView added by createItemView, which is always child 0.
         */
        protected val text = root.getChildAt(0).asTextView()

        override fun bind(item: ItemData) {
            super.bind(item)

            text.text = item.value
        }
    }

    /**
     * Paints the range band and the selected-day circle behind a day cell. The paddings are those
     * of the cell's text, so the shapes fit the text's content height.
     */
    private inner class SelectionDrawable(val paddingTop: Int, val paddingBottom: Int) : Drawable() {
        /**
         * Each change starts a fade of the band toward fully shown or hidden, and repeating the
         * same value does nothing.
         */
        var drawBg = false
            set(value) {
                if (field == value) return
                field = value
                bgAnimator.animate(toValue = if (value) 1.0f else 0.0f)
            }
        var drawSelection = false
            set(value) {
                if (field == value) return
                field = value
                selectionAnimator.animate(toValue = if (value) 1.0f else 0.0f)
            }
        /**
         * Set only for days in a range: a rounded edge gets a half circle, and the other side
         * fills the cell to its edge.
         */
        var roundedLeft = false
        var roundedRight = false
        private var drawableAlpha = 255

        var selectionAnimator = SimpleAnimator(100)
        var bgAnimator = SimpleAnimator(150)

        override fun draw(canvas: Canvas) {
            // Reuses the shared selectionRect, so there are no allocations while drawing.
            canvas.getClipBounds(selectionRect)

            val selectionValue = selectionAnimator.value
            val bgValue = bgAnimator.value

            selectionRect.set(selectionRect.left, selectionRect.top + paddingTop, selectionRect.right, selectionRect.bottom - paddingBottom)
            if (bgValue > 0.01f) {
                selectionPaint.color = subSelectionColor
                selectionPaint.alpha = (bgValue * drawableAlpha).toInt()
                // A band cell rounded on one side draws a circle plus a rectangle on its open
                // half, which joins it to the neighbouring cell. A cell rounded on both sides
                // draws only the circle.
                if (roundedLeft || roundedRight) {
                    canvas.drawCircle(selectionRect.centerX().toFloat(), selectionRect.centerY().toFloat(), min(selectionRect.width(), selectionRect.height()) / 2f, selectionPaint)
                }
                if (!roundedLeft || !roundedRight) {
                    if (roundedLeft) canvas.drawRect(selectionRect.centerX().toFloat(), selectionRect.top.toFloat(), selectionRect.right.toFloat(), selectionRect.bottom.toFloat(), selectionPaint)
                    else if (roundedRight) canvas.drawRect(selectionRect.left.toFloat(), selectionRect.top.toFloat(), selectionRect.centerX().toFloat(), selectionRect.bottom.toFloat(), selectionPaint)
                    else canvas.drawRect(selectionRect, selectionPaint)
                }
            }
            if (selectionValue > 0.01f) {
                selectionPaint.color = selectionColor
                // The selection color's own alpha is scaled by the drawable alpha. The circle's
                // radius grows with the animator value instead of fading.
                selectionPaint.alpha = selectionPaint.alpha * drawableAlpha / 255
                canvas.drawCircle(selectionRect.centerX().toFloat(), selectionRect.centerY().toFloat(), min(selectionRect.width(), selectionRect.height()) / 2f * selectionValue, selectionPaint)
            }

            // Keeps asking for redraws until both animations finish.
            if (!selectionAnimator.isFinished || !bgAnimator.isFinished) {
                invalidateSelf()
            }
        }

        /**
         * Jumps both animations to their end values.
         */
        fun flush() {
            selectionAnimator.finish()
            bgAnimator.finish()
        }

        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
        override fun getAlpha(): Int = drawableAlpha
        /**
         * Scales both the band and the circle.
         */
        override fun setAlpha(alpha: Int) {
            drawableAlpha = alpha
            invalidateSelf()
        }
        override fun setColorFilter(colorFilter: ColorFilter?) { selectionPaint.colorFilter = colorFilter }
    }

    /**
     * Day cells that react to taps. Filler days are not day holders, so they cannot be selected.
     */
    private open inner class AbsDayHolder(parent: ViewGroup, @StyleRes style: Int) : ItemHolder(parent, style) {
        val selector = SelectionDrawable(text.paddingTop, text.paddingBottom)

        init {
            text.setOnClickListener {
                // Only Day and Today items reach here, and both carry a date.
                val dayData = itemData?.date ?: return@setOnClickListener

                when (selectionMode) {
                    SelectionType.None -> { }
                    SelectionType.Single -> {
                        setSelectedRange(dayData, dayData)
                    }
                    SelectionType.Range -> {
                        // Tapping a current end clears it. For example, with a range from D to F,
                        // tapping D leaves only F, and the normalizing call then moves F into the
                        // start.
                        if (dayData == rangeStart) rangeStart = null
                        if (dayData == rangeEnd) rangeEnd = null

                        val start = rangeStart
                        // An earlier day moves the start, and any other day replaces the end. With
                        // nothing selected, the first tap lands in rangeEnd, and setSelectedRange
                        // then moves it into rangeStart.
                        if (start != null && dayData < start) rangeStart = dayData
                        else rangeEnd = dayData

                        setSelectedRange(rangeStart, rangeEnd)
                    }
                }
            }
            root.background = selector
        }

        override fun bind(item: ItemData) {
            super.bind(item)

            item.date!!.also { date ->
                selectionCalendar.set(date.year, date.month, dayOfMonth = date.day)
                val isSelected = date == rangeStart || date == rangeEnd
                // Requires two different days, so a single selection draws only the circle and no
                // band.
                val isInRange = rangeStart != null && rangeEnd != null && rangeStart != rangeEnd
                selector.drawSelection = isSelected
                selector.drawBg = isInRange && rangeStart!! <= date && date <= rangeEnd!!
                // When not in a range, the rounded flags keep old values, but the band is already
                // fading out.
                if (isInRange) {
                    selector.roundedLeft =
                        rangeStart == date || date.day == 1 || actualDaysList.indexOf(selectionCalendar.get(Calendar.DAY_OF_WEEK)) == 0
                    selector.roundedRight =
                        rangeEnd == date || date.day == selectionCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) || actualDaysList.indexOf(selectionCalendar.get(Calendar.DAY_OF_WEEK)) == 6
                }
                text.isSelected = isSelected
            }
        }

        override fun bindHolder(data: ItemData, payload: List<Any>) {
            // A holder recycled for another item skips the fade, while rebinding the same item
            // after a selection change keeps the animation.
            val needFlush = itemData != data
            super.bindHolder(data, payload)
            if (needFlush) selector.flush()
        }
    }
}
