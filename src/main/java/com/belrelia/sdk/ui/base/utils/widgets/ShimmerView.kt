package com.belrelia.sdk.ui.base.utils.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame whose children show a light band sweeping across them while the effect is enabled: the
 * loading state of values still on their way (a sales balance).
 */
class ShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint = Paint()

    /** The band's position, from one band width left of the frame to its right edge. */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1200L
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { invalidate() }
    }

    var isEffectEnabled: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            if (value && isAttachedToWindow) animator.start() else animator.cancel()
            invalidate()
        }

    init {
        setWillNotDraw(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isEffectEnabled) animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!isEffectEnabled || width == 0 || height == 0) return
        val band = width / 3f
        val end = (width + band) * ((animator.animatedValue as? Float) ?: 0f)
        paint.shader = LinearGradient(end - band, 0f, end, 0f,
            intArrayOf(Color.TRANSPARENT, SHINE, Color.TRANSPARENT), null, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    private companion object {
        const val SHINE = 0x80FFFFFF.toInt()
    }
}
