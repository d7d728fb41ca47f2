/*
 * A banner view that is configured through chained builder calls and drawn only when show() runs.
 * The setters (message, icon, button, autoHide, reset) just store state in private fields. show()
 * reads those fields to fill the message, pick a background colour by type, set and toggle the
 * image or text button, and make the view visible. If a duration is set, it also posts a delayed
 * hide. The four background colours are read once from styled attributes at construction and fall
 * back to transparent. Both buttons share one click listener, which runs the stored action and
 * then hides the banner unless told not to.
 */
package com.belrelia.sdk.ui.template

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.ext.inflate
import com.belrelia.sdk.ui.base.utils.ext.makeGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisible
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.setHtmlText

@Suppress("MemberVisibilityCanBePrivate")
class AXSBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    // ----------------------------------
    // Vars
    // ----------------------------------

    private var type = Type.Info
    /**
     * Rendered as HTML by show(), and only when spannedMessage is null.
     */
    private var message = ""
    /**
     * Takes precedence over message in show(). Setting a String message afterwards has no visible
     * effect until reset() clears this.
     */
    private var spannedMessage: Spannable? = null
    /**
     * icon() and button() each null the other's field, so at most one of the two buttons is shown.
     */
    private var buttonIcon: Int? = null
    private var buttonText: String? = null
    private var action: ((AXSBanner) -> Unit)? = null
    /**
     * Only button() sets this; icon() keeps the earlier value, so an icon set after button(text,
     * false) also stays visible on click.
     */
    private var isHideOnClick = true
    /**
     * Zero means no auto hide; autoHide() sets it and reset() leaves it unchanged.
     */
    private var duration = 0L
    private var onHideListener: (() -> Unit)? = null
    private var infoBackgroundColor = 0
    private var warningBackgroundColor = 0
    private var successBackgroundColor = 0
    private var errorBackgroundColor = 0

    // ----------------------------------
    // Lifecycle
    // ----------------------------------

    init {
        // Inflate
        context.inflate(R.layout.axs_widget_banner, this, true)

        // Set style
        context.obtainStyledAttributes(attrs, R.styleable.AXSBanner, defStyle, R.style.Axs_Style_AxsBanner).apply {
            infoBackgroundColor = getColor(
                R.styleable.AXSBanner_axsUIInfoBackgroundColor,
                Color.TRANSPARENT
            )
            warningBackgroundColor = getColor(
                R.styleable.AXSBanner_axsUIWarningBackgroundColor,
                Color.TRANSPARENT
            )
            successBackgroundColor = getColor(
                R.styleable.AXSBanner_axsUISuccessBackgroundColor,
                Color.TRANSPARENT
            )
            errorBackgroundColor = getColor(
                R.styleable.AXSBanner_axsUIErrorBackgroundColor,
                Color.TRANSPARENT
            )
        }.recycle()

        // Set listeners
        val onClickListener = View.OnClickListener {
            // The action runs before hide(), so it sees the banner still visible and can
            // reconfigure it.
            action?.invoke(this)
            if (isHideOnClick) {
                hide()
            }
        }
        findViewById<ImageView>(R.id.axsBannerImageBtn).setOnClickListener(onClickListener)
        findViewById<Button>(R.id.axsBannerTextBtn).setOnClickListener(onClickListener)
        // Makes links inside the message text clickable and followable.
        findViewById<TextView>(R.id.axsBannerMessage).apply {
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    // ----------------------------------
    // DSL
    // ----------------------------------

    fun message(type: Type, @StringRes message: Int): AXSBanner {
        message(type, context.getString(message))
        return this
    }

    fun message(type: Type, message: String): AXSBanner {
        this.type = type
        this.message = message
        return this
    }

    fun message(type: Type, message: Spannable): AXSBanner {
        this.type = type
        spannedMessage = message
        return this
    }

    fun icon(@DrawableRes drawable: Int, action: ((AXSBanner) -> Unit)? = null): AXSBanner {
        buttonText = null
        buttonIcon = drawable
        this.action = action
        return this
    }

    fun button(
        @StringRes text: Int,
        isHideOnClick: Boolean = true,
        action: ((AXSBanner) -> Unit)? = null
    ): AXSBanner {
        return button(context.getString(text), isHideOnClick, action)
    }

    fun button(
        text: String,
        isHideOnClick: Boolean = true,
        action: ((AXSBanner) -> Unit)? = null
    ): AXSBanner {
        buttonText = text
        buttonIcon = null
        this.action = action
        this.isHideOnClick = isHideOnClick
        return this
    }

    /**
     * Sets the banner's own click listener, separate from the button listener; even a null
     * listener leaves the view clickable.
     */
    fun onClick(listener: ((AXSBanner) -> Unit)?): AXSBanner {
        setOnClickListener { listener?.invoke(this) }
        return this
    }

    @Suppress("UNNECESSARY_SAFE_CALL")
    fun show() {
        // Show message
        spannedMessage?.let {
            // A stored span is shown as is; otherwise the plain message goes through setHtmlText.
            findViewById<TextView>(R.id.axsBannerMessage).text = it
        } ?: findViewById<TextView>(R.id.axsBannerMessage).setHtmlText(message)
        // Show background
        val backgroudColor = when (type) {
            // type starts as Info, so a banner shown without a message call uses the info colour.
            Type.Info -> infoBackgroundColor
            Type.Warning -> warningBackgroundColor
            Type.Success -> successBackgroundColor
            Type.Error -> errorBackgroundColor
        }
        setBackgroundColor(backgroudColor)
        // Show image
        buttonIcon?.let {
            // The icon and text are applied only when set. Stale content on the unused button is
            // hidden by the visibility update below.
            findViewById<ImageView>(R.id.axsBannerImageBtn).setImageResource(it)
        }
        // Show text
        buttonText?.let {
            findViewById<Button>(R.id.axsBannerTextBtn).text = it
        }
        // Update visibilities
        findViewById<ImageView>(R.id.axsBannerImageBtn).makeVisibleOrGone(buttonIcon != null)
        findViewById<Button>(R.id.axsBannerTextBtn).makeVisibleOrGone(buttonText != null)

        makeVisible()

        // Auto hide handling
        if (duration > 0) {
            // Example: with autoHide() defaults, the banner hides and the listener fires 3000 ms
            // after show(). The hide listener runs only here, not when a click hides the banner.
            postDelayed({
                hide()
                onHideListener?.invoke()
            }, duration)
        }
    }

    /**
     * Only changes visibility and keeps the stored configuration, so a later show() redisplays the
     * same banner.
     */
    fun hide(): AXSBanner = makeGone()

    /**
     * Clears the message, span, buttons, action and hide listener. It keeps type, isHideOnClick,
     * duration and any onClick listener.
     */
    fun reset(): AXSBanner {
        buttonIcon = null
        buttonText = null
        action = null
        onHideListener = null
        message = ""
        spannedMessage = null
        return this
    }

    fun autoHide(
        time: Long = DEFAULT_AUTO_HIDE_DURATION,
        listener: (() -> Unit)? = null
    ): AXSBanner {
        this.duration = time
        onHideListener = listener
        return this
    }

    // ----------------------------------
    // Data
    // ----------------------------------

    enum class Type {
        Info, Warning, Success, Error
    }

    // ----------------------------------
    // Constants
    // ----------------------------------

    companion object {

        /**
         * In milliseconds, as passed to postDelayed in show().
         */
        const val DEFAULT_AUTO_HIDE_DURATION = 3000L
    }
}
