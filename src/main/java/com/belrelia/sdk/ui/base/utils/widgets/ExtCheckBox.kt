/*
 * Check box with a third, intermediate state, changed only through setChecked, setUnchecked and
 * setIntermediate; taps do not toggle it. Each state change refreshes the drawable state, so the
 * intermediate attribute can drive how the box is drawn.
 */
package com.belrelia.sdk.ui.base.utils.widgets

import android.content.Context
import android.util.AttributeSet
import com.belrelia.sdk.ui.base.R

class ExtCheckBox : FixedCheckBox {
	constructor(context: Context) : super(context)
	
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
	
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
		attrs,
		defStyleAttr)
	
    companion object {
        private val STATE_INTERMEDIATE = intArrayOf(R.attr.state_axs_ui_intermediate)
    }
	
	enum class State {
        Checked, Unchecked, Intermediate
    }
	
	/**
	 * Starts unchecked. The setter calls refreshDrawableState, so onCreateDrawableState runs again
	 * with the new value.
	 */
	private var state = State.Unchecked
		set(value) {
			field = value
			refreshDrawableState()
		}
	
	override fun isChecked(): Boolean {
        // Intermediate also counts as checked here, so use isIntermediate to tell the two states
        // apart.
        return state.let { it == State.Checked || it == State.Intermediate }
    }
	
	val isIntermediate: Boolean
        get() {
            return state == State.Intermediate
        }
	
    val isUnchecked: Boolean
        get() {
            return state == State.Unchecked
        }
	
    fun setIntermediate() {
        state = State.Intermediate
    }
	
    fun setChecked() {
        state = State.Checked
    }
	
    fun setUnchecked() {
        state = State.Unchecked
    }
	
    override fun toggle() {
        // The state only changes through the explicit setters
    }
	
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Increase the extra space for the custom state
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isIntermediate) {
            mergeDrawableStates(drawableState, STATE_INTERMEDIATE)
        }
        return drawableState
    }
}
