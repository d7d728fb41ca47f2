/*
 * A custom accept button that inflates its own layout with a label and a loader, and swaps which
 * one is visible to show a loading or normal state. Every constructor runs init, so both child
 * views are bound before any state or click method can run.
 */
package com.dranotix.presencesdk.transfer.inapp.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.dranotix.presencesdk.R

internal class ButtonAcceptInvite : FrameLayout {

    lateinit var textView: TextView
    lateinit var progressBar: ProgressBar

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        init()
    }

    private fun init() {
        // Inflating with this as the root attaches the layout to the button, so the lookups below
        // find the children and fill the lateinit fields.
        inflate(context, R.layout.presence_sdk_action_buttons_accept_transfer_invite, this)?.apply {
            textView =
                findViewById(R.id.presence_sdk_transfer_inapp_accept_button_text)
            progressBar =
                findViewById(R.id.presence_sdk_transfer_inapp_accept_button_loader)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden child's space, so the button keeps its size in
     * either state.
     */
    fun setLoadingState() {
        progressBar.visibility = View.VISIBLE
        textView.visibility = View.INVISIBLE
    }

    fun setNormalState() {
        textView.visibility = View.VISIBLE
        progressBar.visibility = View.INVISIBLE
    }

    /**
     * The same listener goes on both the label and the frame, so taps on either one reach it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        textView.setOnClickListener(l)
        super.setOnClickListener(l)
    }
}
