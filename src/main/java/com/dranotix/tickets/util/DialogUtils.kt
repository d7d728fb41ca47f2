/*
 * Builds dialogs for server alerts, sign-in and transfer errors, session expiry and health checks.
 * Four of the five methods create an AuroraDialog, set its title, text and buttons, attach a
 * result listener and show it at once. The session-expired dialog is an AlertDialog that is built
 * and returned unshown, so the caller decides when to display it. Button presses are reported
 * through the listener the caller passes in.
 */
package com.dranotix.tickets.util

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dranotix.tickets.R
import com.dranotix.tickets.common.TmxAlertMessageResponseObject
import com.dranotix.tickets.customui.dialog.AuroraBaseDialog
import com.dranotix.tickets.customui.dialog.AuroraDialog
import com.dranotix.tickets.eventlist.TmxEventListResponseBody
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

import com.squareup.picasso.Picasso
import app.ui2.SessionExpiredDismissListener
import app.ui2.SessionExpiredOkListener

object DialogUtils {
    @JvmStatic
    fun showAlertDialog(
        context: Context,
        alertMessageResponseObject: TmxAlertMessageResponseObject
    ) {
        val dialog = AuroraDialog(context)
        dialog.setTitle(alertMessageResponseObject.title)
        dialog.setText(alertMessageResponseObject.body)
        val actions = alertMessageResponseObject.actions
        // With no actions the method returns before show, so an alert without actions is never
        // displayed.
        if (actions.isNullOrEmpty()) return
        // Buttons are added in the order of the actions list, and a new AlertActionResultListener
        // is created and set for each action.
        for (action in actions) {
            dialog.addButton(action.actionTitle, AuroraDialog.ButtonStyle.WHITE)
            dialog.setResultListener(AlertActionResultListener())
        }
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * Signing in on the modern accounts page failed: the dialog says so, and its button hands the
     * result to the listener.
     */
    @JvmStatic
    fun showModernAccountsAlertDialog(
        context: Context,
        resultListener: AuroraBaseDialog.ResultListener?
    ) {
        val dialog = AuroraDialog(context)
        dialog.setTitle(context.getString(R.string.tickets_modern_accounts_error_title))
        dialog.setText(context.getString(R.string.tickets_modern_accounts_error_message))
        dialog.addButton(context.getString(R.string.tickets_okay), AuroraDialog.ButtonStyle.COLOR)
        dialog.setResultListener(resultListener)
        dialog.show()
    }

    @JvmStatic
    fun showNeedDifferentRecipientDialog(
        context: Context,
        resultListener: AuroraBaseDialog.ResultListener?
    ) {
        val dialog = AuroraDialog(context)
        dialog.setTitle(context.getString(R.string.tickets_transfer_pardon_the_interruption))
        dialog.setText(context.getString(R.string.tickets_transfer_recipient_different_from_account_holder))
        dialog.addButton(
            context.getString(R.string.tickets_transfer_ok),
            AuroraDialog.ButtonStyle.COLOR
        )
        dialog.setResultListener(resultListener)
        dialog.show()
    }

    /**
     * Returns the dialog without showing it. It is not cancelable, so back presses and outside
     * touches do not dismiss it, and sessionExpiredListener is handed to the dismiss listener that
     * runs when it closes.
     */
    fun getSessionExpiredDialog(
        context: Context,
        sessionExpiredListener: (Unit) -> Unit
    ): AlertDialog {
        return AlertDialog.Builder(
            context, R.style.TMTicketsBrandingColorDialogStyle
        ).setTitle(
            context.getString(R.string.tickets_session_expired)
        ).setMessage(
            context.getString(R.string.tickets_please_signed_in_again)
        ).setCancelable(
            false
        ).setPositiveButton(
            context.getString(R.string.tickets_session_expired_ok_button),
            SessionExpiredOkListener()
        ).setOnDismissListener(
            SessionExpiredDismissListener(sessionExpiredListener)
        ).create()
    }

    /**
     * The title, icon and description are each set only when present, while both buttons, Learn
     * more then Got it, are always added.
     */
    fun showHealthCheckDialog(
        context: Context,
        healthCheck: TmxEventListResponseBody.HealthCheck,
        resultListener: AuroraBaseDialog.ResultListener?
    ) {
        val dialog = AuroraDialog(context)
        if (!TextUtils.isEmpty(healthCheck.mSummary)) {
            dialog.setTitle(healthCheck.mSummary)
            dialog.setTitleSize(20)
        }
        val icon = healthCheck.mSmallIcon
        if (icon != null && icon.isNotEmpty()) {
            // The 24 dp icon size converted to pixels and rounded to a whole number, used for both
            // width and height.
            val iconSize = context.dpToPx(24f).roundToInt()
            dialog.titleIcon.visibility = View.VISIBLE
            val request = Picasso.get().load(icon)
            request.resize(iconSize, iconSize)
            // The bundled health_check_small drawable shows while the remote icon loads.
            request.placeholder(R.drawable.health_check_small)
            // No callback is passed, so load failures are not reported here.
            request.into(dialog.titleIcon, null)
        }
        val description = healthCheck.mDescription
        if (description != null && description.isNotEmpty()) dialog.setText(
            healthCheck.mDescription
        )
        dialog.addButton(
            context.resources.getString(R.string.tickets_learn_more),
            AuroraDialog.ButtonStyle.WHITE
        )
        dialog.addButton(
            context.resources.getString(R.string.tickets_got_it),
            AuroraDialog.ButtonStyle.COLOR
        )
        dialog.setResultListener(resultListener)
        dialog.show()
    }
}
