// Stand-in for the page indicator library's view (com.romandanylyk:pageindicatorview, not served):
// draws one dot per page, the selected page's dot filled, and follows a ViewPager's page changes.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Dots are always 4 dp and grey, and XML attributes are ignored, unlike the library, which styles
 * its dots from XML attributes and animates selection changes.
 */
class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val radius = 4f * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private var selected = 0

    var count: Int = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    fun setSelection(position: Int) {
        selected = position
        invalidate()
    }

    fun setViewPager(pager: ViewPager?) {
        pager ?: return
        count = pager.adapter?.count ?: 0
        setSelection(pager.currentItem)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = setSelection(position)
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (count * radius * 4).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((radius * 2).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until count) {
            paint.style = if (i == selected) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(radius * 2 + i * radius * 4, radius, radius - 1, paint)
        }
    }
}
