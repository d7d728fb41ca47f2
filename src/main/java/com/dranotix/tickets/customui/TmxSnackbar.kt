/*
 * Builds a banner in two steps. The constructor inflates the panel, then make() fills the two text
 * lines, the error code, the button and the close handler, and returns the banner without
 * attaching it. show() and dismiss() only post runnables, to the parent and to the banner's view,
 * so attaching and removing happen on a later pass of the UI thread's queue. topMargin is stored
 * on the banner at creation.
 */
package com.dranotix.tickets.customui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.banner.BannerButtonFinder
import ui.banner.BannerCloseFinder
import ui.banner.BannerErrorCodeFinder
import ui.banner.BannerPanelInflater
import ui.banner.BannerText1Finder
import ui.banner.BannerText2Finder
import ui.banner.SnackbarAttachRunnable
import ui.banner.SnackbarDismissListener
import ui.banner.SnackbarRemoveRunnable

/**
 * The SDK's banner: a panel with two lines of text, an error code, an optional button and a close
 * icon, laid over the top of a parent view.
 */
class TmxSnackbar private constructor(val parent: ViewGroup) {

    enum class ButtonType {
        NONE,
        BUTTON_OK
    }

    val inflater: LayoutInflater = LayoutInflater.from(parent.context)
    /**
     * Initialisers run from top to bottom, so inflater is already set when this half-built object
     * is passed on here, while view is not.
     */
    val view: View = BannerPanelInflater(this)()
    var topMargin: Int = 0

    fun show(parent: ViewGroup) {
        parent.post(SnackbarAttachRunnable(parent, this))
    }

    fun dismiss() {
        view.post(SnackbarRemoveRunnable(this))
    }

    companion object {
        /** Run when the user closes a banner. */
        @JvmStatic
        var onDismiss: (() -> Unit)? = null

        @JvmStatic
        fun make(
            parent: ViewGroup,
            line1: String?,
            line2: String?,
            errorCode: Double,
            buttonType: ButtonType,
            topMargin: Int
        ): TmxSnackbar {
            val snackbar = TmxSnackbar(parent)
            snackbar.topMargin = topMargin
            BannerText1Finder(snackbar)().text = line1
            BannerText2Finder(snackbar)().apply {
                text = line2
                // A null or empty second line takes the row out of the layout.
                visibility = if (line2.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            BannerErrorCodeFinder(snackbar)().apply {
                // The code is cut to a whole number, so 404.7 shows as "404". Zero or a negative
                // value hides it. makeErrorBanner passes 0.0, so its banners never show a code.
                text = if (errorCode > 0) errorCode.toInt().toString() else ""
                visibility = if (errorCode > 0) View.VISIBLE else View.GONE
            }
            BannerButtonFinder(snackbar)().apply {
                visibility = if (buttonType == ButtonType.BUTTON_OK) View.VISIBLE else View.GONE
                // By default the button only dismisses the banner. makeErrorBanner sets a new
                // listener over this one, which dismisses and then runs the retry.
                setOnClickListener { snackbar.dismiss() }
            }
            // The finder's result may be null. In that case the banner gets no close listener.
            BannerCloseFinder(snackbar)()?.setOnClickListener(SnackbarDismissListener(snackbar))
            return snackbar
        }
    }
}
