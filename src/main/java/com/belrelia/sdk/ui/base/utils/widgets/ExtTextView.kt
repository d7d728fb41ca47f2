/*
 * Text view that replaces the platform marquee with its own back-and-forth scroll. Asking for
 * MARQUEE turns ellipsizing off and starts a clock, and every draw then sets scrollX from the
 * elapsed time and schedules another redraw for as long as the first line is wider than the view.
 */
package com.belrelia.sdk.ui.base.utils.widgets

import android.content.Context
import android.graphics.Canvas
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.belrelia.sdk.core.utils.clamp
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos

open class ExtTextView: AppCompatTextView {
	
	constructor(context: Context) : this(context, null)
	
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)
	
	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
	
	private var marqueeOffset = 0L
	private var lrMarquee = false
	
	companion object {
		private const val MARQUEE_TIME_FACTOR = 10.0
		private const val MARQUEE_CALM_TIME = 2000.0
	}
	
	override fun setEllipsize(`where`: TextUtils.TruncateAt?) {
		val wasMarquee = lrMarquee
		lrMarquee = if (`where` == TextUtils.TruncateAt.MARQUEE){
			super.setEllipsize(null)
			true
		}else{
			super.setEllipsize(`where`)
			false
		}
		if (lrMarquee){
			marqueeOffset = System.currentTimeMillis()
		}else if (wasMarquee){
			scrollX = 0
		}
	}
	
	override fun getEllipsize(): TextUtils.TruncateAt? {
		// Reports null while the custom marquee is on, which matches what was passed to super.
		return if (lrMarquee) null else super.getEllipsize()
	}
	
	override fun draw(canvas: Canvas) {
		if (lrMarquee){
			val txtScroll = layout.getLineWidth(0) - measuredWidth
			if (txtScroll > 0){
				scrollX = getMarqueScroll(txtScroll.toFloat())
				postInvalidate()
			}else if (scrollX != 0){
				scrollX = 0
			}
		}
		super.draw(canvas)
	}
	
	// Eased back-and-forth scroll offset with a pause at both ends
	private fun getMarqueScroll(txtScroll: Float): Int{
		val d = System.currentTimeMillis() - marqueeOffset
		// Worked example for 200 px of overflow: the ratio 2000/(10*200) = 1 gives a cycle of 2+2
		// units of 2000 ms each. That cycle is a 1000 ms hold at the start, a 2000 ms pass, a 2000
		// ms hold at the end, a 2000 ms pass back and another 1000 ms at the start, 8000 ms in
		// all. Each pixel takes MARQUEE_TIME_FACTOR ms, and each pause lasts MARQUEE_CALM_TIME.
		val t = (
			((MARQUEE_CALM_TIME.toDouble() / (MARQUEE_TIME_FACTOR.toDouble() * txtScroll)) / 2 + 1 - abs(
				1 + (MARQUEE_CALM_TIME.toDouble() / (MARQUEE_TIME_FACTOR.toDouble() * txtScroll)) - (d.toDouble() / (MARQUEE_TIME_FACTOR.toDouble() * txtScroll)) % (2 + 2*(MARQUEE_CALM_TIME.toDouble() / (MARQUEE_TIME_FACTOR.toDouble() * txtScroll)))
			)).clamp(0.0,1.0) * PI)
		val r = ((0.5 - 0.5*cos(t)) * PI)
		return (txtScroll * (0.5 - 0.5*cos(r))).toInt()
	}
}
