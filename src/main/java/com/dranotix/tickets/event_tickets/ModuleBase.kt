/*
 * A module card that inflates its layout into itself. The layout has a header container and three
 * MaterialButtons, and each button is made visible only when its text is set. Each button's click
 * handler is kept in two properties. The ForOrderSelector one has a private setter, so only
 * set*ClickListener can change it, and it keeps the module's own listener. The WithOrderSelector
 * one can be written from outside, and its setter rewires the button. This lets code swap in
 * another handler while the module's own listener stays readable.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.tickets.ui.LeftButtonExtraClickListener
import app.tickets.ui.MiddleButtonExtraClickListener
import app.tickets.ui.RightButtonExtraClickListener
import com.bumptech.glide.Glide
import com.dranotix.tickets.ModuleBaseDelegate
import com.dranotix.tickets.databinding.TicketsBaseModuleLayoutBinding
import com.google.android.material.button.MaterialButton

/**
 * A module card under an order's tickets: a header and up to three action buttons, each shown
 * once its text is set.
 */
class ModuleBase @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), TicketsSDKModule {

    /**
     * The value handed to every click lambda. The listener setters cast the click data to this
     * type.
     */
    data class ExtraData(val view: View)

    /** An image for a header's image view: a drawable id or an image address, shown at [alpha]. */
    class ImageOverride(val image: Any, val alpha: Float) {
        fun override(imageView: ImageView) {
            // An Int is taken as a drawable resource id. Any other value, such as a String
            // address, is passed to Glide's load. The alpha is set either way.
            if (image is Int) imageView.setImageResource(image) else Glide.with(imageView).load(image).into(imageView)
            imageView.alpha = alpha
        }
    }

    /** A text for a header's text view, aligned to the [orientation] side. */
    data class TextOverride(val text: String, val orientation: Orientation) {
        enum class Orientation { LEFT, RIGHT }

        fun override(textView: TextView) {
            textView.text = text
            // START and END follow the layout direction, so in a right-to-left layout LEFT puts
            // the text on the right.
            textView.gravity = if (orientation == Orientation.LEFT) Gravity.START else Gravity.END
        }
    }

    /**
     * Passing this as the parent inflates the layout straight into the module.
     */
    private val binding = TicketsBaseModuleLayoutBinding.inflate(LayoutInflater.from(context), this)

    var delegate: ModuleBaseDelegate? = null

    /**
     * Gives direct access to the left button.
     */
    val firstButton: MaterialButton get() = binding.ticketsModuleBtn1

    fun setListener(listener: ModuleBaseDelegate) {
        delegate = listener
    }

    /** Replaces the header with the given layout and returns the inflated header. */
    fun setHeader(layoutResId: Int): View {
        // Any earlier header is removed first, so the container always holds only one header.
        binding.ticketsHeaderContainer.removeAllViews()
        // Inflating without attaching returns the header's own root, not the container. The root
        // is then added and returned so the caller can find views inside it.
        return LayoutInflater.from(context).inflate(layoutResId, binding.ticketsHeaderContainer, false)
            .also { binding.ticketsHeaderContainer.addView(it) }
    }

    fun setHeader(view: View) {
        binding.ticketsHeaderContainer.removeAllViews()
        binding.ticketsHeaderContainer.addView(view)
    }

    fun setLeftButtonText(text: String) = showButton(binding.ticketsModuleBtn1, text)

    fun setMiddleButtonText(text: String) = showButton(binding.ticketsModuleBtn2, text)

    fun setRightButtonText(text: String) = showButton(binding.ticketsModuleBtn3, text)

    /**
     * Shows the button in the same step as setting its text. No method here hides it again.
     */
    private fun showButton(button: MaterialButton, text: String) {
        button.visibility = View.VISIBLE
        button.text = text
    }

    var leftClickListenerForOrderSelector: ((ExtraData) -> Unit)? = null
        private set
    var middleClickListenerForOrderSelector: ((ExtraData) -> Unit)? = null
        private set
    var rightClickListenerForOrderSelector: ((ExtraData) -> Unit)? = null
        private set

    /** The click listener the left button runs (the module's own, or one that asks for an order first). */
    var leftClickListenerWithOrderSelector: ((ExtraData) -> Unit)? = null
        set(value) {
            field = value
            // A null value clears the click listener. A non-null value is wrapped with this
            // module, and the wrapper's data is cast to ExtraData before the lambda runs, so data
            // of any other type would make the cast throw.
            binding.ticketsModuleBtn1.setOnClickListener(value?.let { LeftButtonExtraClickListener(this) { data -> it(data as ExtraData) } })
        }
    var middleClickListenerWithOrderSelector: ((ExtraData) -> Unit)? = null
        set(value) {
            field = value
            // Same wiring as the left button, for the middle button.
            binding.ticketsModuleBtn2.setOnClickListener(value?.let { MiddleButtonExtraClickListener(this) { data -> it(data as ExtraData) } })
        }
    var rightClickListenerWithOrderSelector: ((ExtraData) -> Unit)? = null
        set(value) {
            field = value
            // Same wiring as the left button, for the right button.
            binding.ticketsModuleBtn3.setOnClickListener(value?.let { RightButtonExtraClickListener(this) { data -> it(data as ExtraData) } })
        }

    fun setLeftClickListener(listener: (ExtraData) -> Unit) {
        // Both properties get the same lambda. The second assignment's setter is what attaches it
        // to the button.
        leftClickListenerForOrderSelector = listener
        leftClickListenerWithOrderSelector = listener
    }

    fun setMiddleClickListener(listener: (ExtraData) -> Unit) {
        middleClickListenerForOrderSelector = listener
        middleClickListenerWithOrderSelector = listener
    }

    fun setRightClickListener(listener: (ExtraData) -> Unit) {
        rightClickListenerForOrderSelector = listener
        rightClickListenerWithOrderSelector = listener
    }
}
