/*
 * A ConstraintLayout module that inflates a base layout with a header container and three action
 * buttons. Each constructor calls init, which inflates the layout and reads the branding and text
 * colors that the button text setters later apply. The header setters empty the container before
 * adding new content, so it holds one header at a time. Each click setter replaces the button's
 * listener with one that first reports the button text and a side label to the optional delegate,
 * then calls the caller's callback.
 */
package com.dranotix.presencesdk.event_tickets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton
import com.dranotix.presencesdk.PresenceModuleBaseDelegate
import com.dranotix.presencesdk.PresenceModuleDelegate
import com.dranotix.presencesdk.R
import com.dranotix.presencesdk.util.PresenceSdkBrandingColor
import com.dranotix.presencesdk.util.PresenceSdkThemeUtil

class ModuleBase : ConstraintLayout {

    /**
     * presenceOrder defaults to null, and the order-selector setters in this class build it from
     * the clicked view alone.
     */
    data class ExtraData(val view: View, val presenceOrder: PresenceModuleDelegate.PresenceOrder? = null)

    var presenceModuleBaseDelegate: PresenceModuleBaseDelegate? = null

    constructor(context: Context) : super(context) {
        // Every constructor calls init, so the layout is inflated whichever constructor the layout
        // inflater uses.
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    private fun inflateView() {
        View.inflate(context, R.layout.presence_sdk_base_module_layout, this)
    }

    private fun init() {
        inflateView()
        // Runs after inflateView; the colors are stored now but only reach a button when one of
        // the button text setters runs.
        brandingColor = PresenceSdkBrandingColor.getBrandingColor(context)
        textColor = PresenceSdkThemeUtil.getTheme(context).color
    }

    /**
     * Property initializers run before secondary constructor bodies, so init's calls overwrite
     * these defaults.
     */
    private var brandingColor: Int = 0xFF026CDF.toInt()
    private var textColor: Int = 0xFFFFFFFF.toInt()
    private fun setButtonTheme(button: MaterialButton) {
        button.setTextColor(textColor)
        // A single-color ColorStateList gives the button the same tint in every state.
        button.backgroundTintList = ColorStateList.valueOf(brandingColor)
    }

    /**
     * This method will overwrite/replace any existing header view
     * */
    fun setHeader(layoutResId: Int) {
        // Clearing first makes the new layout replace the header instead of stacking under the old
        // one.
        val headerContainer = findViewById<ConstraintLayout>(R.id.presence_sdk_header_container).apply {
            removeAllViews()
        }
        // Passing the container as root attaches the inflated layout to it.
        View.inflate(headerContainer.context, layoutResId, headerContainer)
    }

    /**
     * This method will overwrite/replace any existing header view
     * */
    fun setHeader(view: View): Unit =
        findViewById<ConstraintLayout>(R.id.presence_sdk_header_container).run {
            // The view is added before its params are read, and the cast below needs them to be
            // ConstraintLayout.LayoutParams.
            removeAllViews()
            addView(view)
            (view.layoutParams as ConstraintLayout.LayoutParams).also {
                // Here id is the container's own id, so the header is pinned to the container's
                // top, start and end.
                it.topToTop = id
                it.startToStart = id
                it.endToEnd = id
                // Assigning the params back lets the view lay out again with the new constraints.
                view.layoutParams = it
            }
        }

    /**
     * An ImageView argument resolves to this overload, since it is more specific than the View
     * one.
     */
    fun setHeader(imageView: ImageView): Unit =
        findViewById<ConstraintLayout>(R.id.presence_sdk_header_container).run {
            removeAllViews()
            addView(imageView)
            (imageView.layoutParams as ConstraintLayout.LayoutParams).also {
                it.topToTop = id
                it.startToStart = id
                it.endToEnd = id
                imageView.layoutParams = it
            }
            // Lets the image keep its aspect ratio when the constraints size it.
            imageView.adjustViewBounds = true
        }

    /**
     * Applies the stored colors and makes the button visible on every call.
     */
    fun setLeftButtonText(text: String) {
        findViewById<MaterialButton>(R.id.presence_sdk_module_btn1).run {
            setButtonTheme(this)
            visibility = View.VISIBLE
            setText(text)
        }
    }

    fun setMiddleButtonText(text: String) {
        findViewById<MaterialButton>(R.id.presence_sdk_module_btn2).run {
            setButtonTheme(this)
            visibility = View.VISIBLE
            setText(text)
        }
    }

    fun setRightButtonText(text: String) {
        findViewById<MaterialButton>(R.id.presence_sdk_module_btn3).run {
            setButtonTheme(this)
            visibility = View.VISIBLE
            setText(text)
        }
    }

    /**
     * Replaces any listener already on the left button, including one set by
     * setLeftClickListenerWithOrderSelector.
     */
    fun setLeftClickListener(listener: (View) -> Unit) {
        val materialButton = findViewById<MaterialButton>(R.id.presence_sdk_module_btn1)
        materialButton.setOnClickListener {
            // The delegate is read when the click happens, so setListener may be called before or
            // after this setter.
            presenceModuleBaseDelegate?.userDidPressActionButton(
                (it as MaterialButton).text.toString(),
                "LeftClick"
            )
            listener.invoke(it)
        }
    }

    fun setMiddleClickListener(listener: (View) -> Unit) {
        val materialButton = findViewById<MaterialButton>(R.id.presence_sdk_module_btn2)
        materialButton.setOnClickListener {
            // This button reports the label MiddleButton, while the other two report LeftClick and
            // RightClick.
            presenceModuleBaseDelegate?.userDidPressActionButton(
                (it as MaterialButton).text.toString(),
                "MiddleButton"
            )
            listener.invoke(it)
        }
    }

    fun setRightClickListener(listener: (View) -> Unit) {
            val materialButton = findViewById<MaterialButton>(R.id.presence_sdk_module_btn3)
            materialButton.setOnClickListener {
                presenceModuleBaseDelegate?.userDidPressActionButton(
                    (it as MaterialButton).text.toString(),
                    "RightClick"
                )
                listener.invoke(it)
            }
    }

    /**
     * The setter is private, so only the matching WithOrderSelector method assigns it; the plain
     * click setters leave it unchanged.
     */
    var leftClickListenerForOrderSelector: ((ExtraData) -> Unit)? = null
        private set

    var middleClickListenerForOrderSelector: ((ExtraData) -> Unit)? = null
        private set

    var rightClickListenerForOrderSelector: ((ExtraData) -> Unit)? = null
        private set

    fun setLeftClickListenerWithOrderSelector(listener: (ExtraData) -> Unit) {
        leftClickListenerForOrderSelector = listener
        val materialButton = findViewById<MaterialButton>(R.id.presence_sdk_module_btn1)
        materialButton.setOnClickListener {
            presenceModuleBaseDelegate?.userDidPressActionButton(
                (it as MaterialButton).text.toString(),
                "LeftClick"
            )
            // The callback receives the clicked view with presenceOrder left null.
            listener.invoke(ExtraData(it))
        }
    }

    fun setMiddleClickListenerWithOrderSelector(listener: (ExtraData) -> Unit) {
        middleClickListenerForOrderSelector = listener
        val materialButton = findViewById<MaterialButton>(R.id.presence_sdk_module_btn2)
        materialButton.setOnClickListener {
            presenceModuleBaseDelegate?.userDidPressActionButton(
                (it as MaterialButton).text.toString(),
                "MiddleButton"
            )
            listener.invoke(ExtraData(it))
        }
    }

    fun setRightClickListenerWithOrderSelector(listener: (ExtraData) -> Unit) {
        rightClickListenerForOrderSelector = listener
        val materialButton = findViewById<MaterialButton>(R.id.presence_sdk_module_btn3)
        materialButton.setOnClickListener {
            presenceModuleBaseDelegate?.userDidPressActionButton(
                (it as MaterialButton).text.toString(),
                "RightClick"
            )
            listener.invoke(ExtraData(it))
        }
    }


    /**
     * Assigns the same property that each click handler reads when a button is pressed.
     */
    fun setListener(listener: PresenceModuleBaseDelegate) {
        presenceModuleBaseDelegate = listener
    }

}
