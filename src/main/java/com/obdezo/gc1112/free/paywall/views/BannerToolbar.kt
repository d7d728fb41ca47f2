/*
 * Toolbar layout for paywall screens. On construction it injects its resource helper (skipped in
 * the layout editor), inflates its child layout and applies the BannerToolbar styled attributes.
 * Those attributes pick the close-button style, an optional header image, the shadow and
 * background, and sign-in visibility. The public setters change the same child views later, and
 * clicks on either the skip text or the close icon reach one callback.
 */
package com.obdezo.gc1112.free.paywall.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calvetra.config.strings.ui.OverrideTextView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.core.application.NHLApplication
import javax.inject.Inject
import unnamed.ResourceResolver

class BannerToolbar @JvmOverloads constructor(context: Context,
                                              private val attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Only injected outside edit mode, so setHeaderBanner(String) fails in the layout preview.
     */
    @Inject lateinit var resourceHelper: ResourceResolver

    init {
        if (!isInEditMode) {
            (context.applicationContext as NHLApplication).applicationComponent.inject(this)
        }

        // Inflation must come before applyAttributes, which looks up the inflated child views by
        // id.
        inflate(context, 2131558582, this)
        applyAttributes()
    }

    private fun applyAttributes() {
        context.theme.obtainStyledAttributes(attrs, R.styleable.BannerToolbar, 0, 0).apply {
            try {
                // Missing attributes default to the X close button, no sign-in, no shadow and no
                // header image.
                val closeButtonType = getInteger(1, CLOSE_BUTTON_TYPE_X)
                val showSignIn = getBoolean(3, false)
                val showShadow = getBoolean(2, false)
                val headerBanner = getResourceId(0, 0)

                setCloseButton(closeButtonType)
                if (headerBanner != 0) {
                    setHeaderBanner(headerBanner)
                }

                if (showShadow) {
                    findViewById<View>(R.id.bannerToolbarShadow).visibility = VISIBLE
                    setBackgroundColor(ContextCompat.getColor(context, 2131099736))
                } else {
                    // A background set by the layout or style is kept; the fallback color applies
                    // only when none is set.
                    if (background == null) {
                        setBackgroundColor(ContextCompat.getColor(context, 2131100249))
                    }
                    findViewById<View>(R.id.bannerToolbarShadow).visibility = GONE
                }
                setSignInVisible(showSignIn)
            } finally {
                // The TypedArray is recycled even if reading an attribute throws.
                recycle()
            }
        }
    }

    fun setSignInVisible(visible: Boolean) {
        findViewById<OverrideTextView>(R.id.bannerToolbarSignIn).visibility = if (visible) VISIBLE else GONE
    }

    fun setCloseButton(closeButtonType: Int) {
        findViewById<OverrideTextView>(R.id.bannerToolbarSkip).visibility =
                if (closeButtonType == CLOSE_BUTTON_TYPE_TEXT) VISIBLE else GONE

        // X and BACK both show the icon, and TEXT shows only the skip label. Any other value hides
        // both.
        findViewById<AppCompatImageView>(R.id.bannerToolbarClose).visibility =
                if (closeButtonType != CLOSE_BUTTON_TYPE_X && closeButtonType != CLOSE_BUTTON_TYPE_BACK)
                    GONE else VISIBLE

        if (closeButtonType == CLOSE_BUTTON_TYPE_BACK) {

            // For BACK, the icon is replaced by the homeAsUpIndicator drawable resolved from a
            // fixed style resource.
            context.theme.obtainStyledAttributes(2132017163,
                    intArrayOf(R.attr.homeAsUpIndicator)).apply {
                try {
                    val backIcon = getResourceId(0, 0)
                    findViewById<AppCompatImageView>(R.id.bannerToolbarClose)
                            .setImageDrawable(ContextCompat.getDrawable(context, backIcon))
                } finally {
                    recycle()
                }
            }
        }
    }

    fun setHeaderBanner(headerBanner: String) {
        findViewById<AppCompatImageView>(R.id.bannerToolbarLogo)
                .setImageResource(resourceHelper.getDrawableResourceId(headerBanner))
    }

    /**
     * Takes a drawable resource id directly, unlike the String overload, which resolves a name
     * through resourceHelper.
     */
    @JvmName("setHeaderBanner")
    fun setHeaderBanner(@DrawableRes headerBanner: Int) {
        findViewById<AppCompatImageView>(R.id.bannerToolbarLogo).setImageResource(headerBanner)
    }

    /**
     * Replaces any earlier listener on both controls, so only the last callback passed is invoked.
     */
    fun setOnCloseListener(onClose: () -> Unit) {
        findViewById<OverrideTextView>(R.id.bannerToolbarSkip).setOnClickListener { onClose() }
        findViewById<AppCompatImageView>(R.id.bannerToolbarClose).setOnClickListener { onClose() }
    }

    fun setSignInListener(onSignIn: () -> Unit) {
        findViewById<OverrideTextView>(R.id.bannerToolbarSignIn).setOnClickListener { onSignIn() }
    }

    companion object {
        const val CLOSE_BUTTON_TYPE_X = 2
        const val CLOSE_BUTTON_TYPE_BACK = 1
        const val CLOSE_BUTTON_TYPE_TEXT = 3
    }
}
