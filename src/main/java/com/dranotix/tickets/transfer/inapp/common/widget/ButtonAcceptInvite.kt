/*
 * Provides an accept button that swaps between a label and a progress spinner. Each constructor
 * inflates the same layout into the frame and looks up both child views. The two state methods
 * toggle their visibility, and a click listener is shared by the frame and the label.
 */
package com.dranotix.tickets.transfer.inapp.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.dranotix.tickets.R

class ButtonAcceptInvite : FrameLayout {

    /**
     * Set only inside the constructors' inflate branch; the state methods and setOnClickListener
     * read them and fail if they were never set.
     */
    lateinit var textView: TextView
    lateinit var progressBar: ProgressBar

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (inflate(
                context, R.layout.tickets_action_buttons_accept_transfer_invite,
                this
            ) != null
        ) {
            textView =
                findViewById(R.id.tickets_transfer_inapp_accept_button_text)
            progressBar =
                findViewById(R.id.tickets_transfer_inapp_accept_button_loader)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        if (inflate(
                context, R.layout.tickets_action_buttons_accept_transfer_invite,
                this
            ) != null
        ) {
            textView =
                findViewById(R.id.tickets_transfer_inapp_accept_button_text)
            progressBar =
                findViewById(R.id.tickets_transfer_inapp_accept_button_loader)
        }
    }

    constructor(context: Context) : super(context) {
        if (inflate(
                context, R.layout.tickets_action_buttons_accept_transfer_invite,
                this
            ) != null
        ) {
            textView =
                findViewById(R.id.tickets_transfer_inapp_accept_button_text)
            progressBar =
                findViewById(R.id.tickets_transfer_inapp_accept_button_loader)
        }
    }


    /**
     * INVISIBLE rather than GONE keeps the hidden view's space, so the button keeps its size while
     * switching between text and spinner.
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
     * The same listener goes on the label and on the frame, so a tap on either runs it; passing
     * null clears both.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        textView.setOnClickListener(l)
        super.setOnClickListener(l)
    }
}
