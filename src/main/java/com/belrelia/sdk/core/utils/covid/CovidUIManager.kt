package com.belrelia.sdk.core.utils.covid

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.belrelia.sdk.core.R
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.models.AXSOrder
import com.belrelia.sdk.core.models.flashseats.User
import com.belrelia.sdk.core.utils.Listener
import com.belrelia.sdk.core.utils.SourceListener
import com.belrelia.sdk.core.utils.SpannableBuilder

/**
 * Takes providers rather than instances so the covid manager and user repository are resolved on
 * every call, not captured at construction.
 */
class CovidUIManager(
  private val covidManagerProvider: () -> CovidManager,
  private val userRepositoryProvider: () -> UserRepository
) {

  /**
   * Determines if covid 19 agreement should be shown for the order
   *
   * @return boolean statement for if covid alert should be shown
   */
  fun shouldShowCovidAgreement(order: AXSOrder): Boolean =
    covidManagerProvider().shouldShowCovidAgreement(order)

  /**
   * Displays prompt with covid 19 agreement
   *
   * @param context -> Android Context required for text and display
   * @param order -> Object required to be used for saving prompt
   * @param onAgree -> function to be called when user presses accept button
   * @param onNavigateToWebPage -> function to be called with the alert and the url of the web page being requested
   */
  fun showAlert(
    context: Context,
    order: AXSOrder,
    onAgree: (() -> Unit)? = null,
    onNavigateToWebPage: (alertDialog: AlertDialog, url: String) -> Unit
  ) {
    // Create alert from trimmed down listeners
    showAlert(
      context = context,
      onAgree = onAgree,
      onNavigateToWebPage = onNavigateToWebPage,
      saveCovidPrompt = { timestamp ->
        userRepositoryProvider().scheduleCovidAgreementSave(
          order = order,
          monitorAgreement = timestamp
        )
      }
    )
  }

  /**
   * Determines if covid 19 agreement should be shown for the user
   *
   * @return boolean statement for if covid alert should be shown
   */
  fun shouldShowCovidAgreement(user: User): Boolean =
    covidManagerProvider().shouldShowCovidAgreement(user)

  /**
   * Displays prompt with covid 19 agreement
   *
   * @param context -> Android Context required for text and display
   * @param user -> Object required to be used for saving prompt
   * @param onAgree -> function to be called when user presses accept button
   * @param onNavigateToWebPage -> function to be called with the alert and the url of the web page being requested
   */
  fun showAlert(
    context: Context,
    user: User,
    onAgree: (() -> Unit)? = null,
    onNavigateToWebPage: (alertDialog: AlertDialog, url: String) -> Unit
  ) {
    // Create alert from trimmed down listeners
    showAlert(
      context = context,
      onAgree = onAgree,
      onNavigateToWebPage = onNavigateToWebPage,
      saveCovidPrompt = { timestamp ->
        userRepositoryProvider().scheduleCovidAgreementSave(
          user = user,
          monitorAgreement = timestamp
        )
      }
    )
  }

  /**
   * Displays prompt with covid 19 agreement
   *
   * @param context -> Android Context required for text and display
   * @param order -> Object required to be used for saving prompt
   * @param listener -> function to be called when user presses accept button
   * @param onNavigateToWebPage -> listener called with the alert and the url of the web page being requested
   */
  fun showAlert(
    context: Context,
    order: AXSOrder,
    listener: Listener<Unit>? = null,
    onNavigateToWebPage: SourceListener<AlertDialog, String>
  ) {
    // Create alert from trimmed down listeners
    showAlert(
      context = context,
      onAgree = listener,
      onNavigateToWebPage = onNavigateToWebPage,
      saveCovidPrompt = { timestamp ->
        userRepositoryProvider().scheduleCovidAgreementSave(
          order = order,
          monitorAgreement = timestamp
        )
      }
    )
  }

  /**
   * Displays prompt with covid 19 agreement
   *
   * @param context -> Android Context required for text and display
   * @param user -> Object required to be used for saving prompt
   * @param listener -> function to be called when user presses accept button
   * @param onNavigateToWebPage -> listener called with the alert and the url of the web page being requested
   */
  fun showAlert(
    context: Context,
    user: User,
    listener: Listener<Unit>? = null,
    onNavigateToWebPage: SourceListener<AlertDialog, String>
  ) {
    // Create alert from trimmed down listeners
    showAlert(
      context = context,
      onAgree = listener,
      onNavigateToWebPage = onNavigateToWebPage,
      saveCovidPrompt = { timestamp ->
        userRepositoryProvider().scheduleCovidAgreementSave(
          user = user,
          monitorAgreement = timestamp
        )
      }
    )
  }

  /**
   * Used to display the covid 19 UI
   */
  private fun showAlert(
    context: Context,
    onAgree: (() -> Unit)?,
    onNavigateToWebPage: (alertDialog: AlertDialog, url: String) -> Unit,
    saveCovidPrompt: (timestamp: Long) -> Unit
  ) {
    // Wraps the plain function in a SourceListener so lambda and listener overloads share one
    // builder path; it only forwards the dialog and url unchanged.
    val navListener = object : SourceListener<AlertDialog, String> {
      override fun invoke(source: AlertDialog, data: String) {
        onNavigateToWebPage(source, data)
      }
    }
    // Adapts the optional lambda into a non-null Listener; when onAgree is null the agree button
    // still saves the agreement but calls nothing further.
    val agreeListener = object : Listener<Unit> {
      override fun invoke(data: Unit) {
        onAgree?.invoke()
      }
    }
    // Create alert from full listener
    showAlert(
      context = context,
      onAgree = agreeListener,
      onNavigateToWebPage = navListener,
      saveCovidPrompt = saveCovidPrompt
    )
  }

  /**
   * Used to display the covid 19 UI
   */
  private fun showAlert(
    context: Context,
    onAgree: Listener<Unit>?,
    onNavigateToWebPage: SourceListener<AlertDialog, String>,
    saveCovidPrompt: (timestamp: Long) -> Unit
  ) {
    // Variable for later capture
    var dialog: AlertDialog? = null
    // Creation of the message
    val message = SpannableBuilder
      .newBuilder(
        context = context,
        linkColor = ContextCompat.getColor(
          context,
          R.color.axsAlertLinkColor
        )
      ) { onLinkClick ->
        // Send clicked link urls to the navigation listener along with the shown alert
        onLinkClick { url ->
          if (url != null) {
            // Assigned only after show() returns; safe here because a link can only be clicked
            // once the dialog is visible, so a click before assignment would throw on the non-null
            // assertion.
            onNavigateToWebPage.invoke(dialog!!, url)
          }
        }
      }
      .text(R.string.axs_shared_covid_alert_message_start)
      .link(R.string.axs_shared_covid_alert_message_terms, covidManagerProvider()::loadTermsUrl)
      .text(R.string.axs_shared_covid_alert_message_separator_1)
      .link(R.string.axs_shared_covid_alert_message_purchase, covidManagerProvider()::loadPurchaseAgreementUrl)
      .text(R.string.axs_shared_covid_alert_message_separator_2)
      .link(R.string.axs_shared_covid_alert_message_liability) { callback ->
        // Ask handler to provide the url used for the liability link
        covidManagerProvider().loadPurchaseAgreementUrl { liabilityUrl ->
          liabilityUrl?.let {
            // Take the url provided and format its call to action
            context.getString(
              R.string.axs_shared_covid_alert_message_risk_assumption_format,
              liabilityUrl
            )?.let {
              // Nothing is delivered to the callback when the loader yields a null url, so the
              // liability link is then given no url.
              callback(it)
            }
          }
        }
      }
      .text(R.string.axs_shared_covid_alert_message_end)
      // End with creation of the spannable
      .build()

    // Creation of the alert
    dialog = AlertDialog.Builder(context)
      // Set the title for the alert
      .setTitle(R.string.axs_shared_covid_alert_title)
      // Set the message of the alert
      .setMessage(message)
      // Can not be cancelled
      .setCancelable(false)
      // Required button for agreement
      .setNeutralButton(R.string.axs_shared_covid_alert_btn) { dialog, buttonPress ->
        // Schedule save of agreement
        saveCovidPrompt(System.currentTimeMillis())

        // Called onto listener if given
        onAgree?.invoke(Unit)
      }
      // Show that dialog
      .show()
      // Linkify alert in order to make properly clickable
      .enableHyperlinks()
  }

  /**
   * Make the message in alert hyperlinkable in order to href into given functions
   */
  private fun AlertDialog.enableHyperlinks(): AlertDialog =
    this.apply {
      // Findview for messageview
      findViewById<TextView>(android.R.id.message)?.apply {
        // Set that movement method sends hyperlinked text interactions to the attached spannables
        movementMethod = LinkMovementMethod.getInstance()
      }
    }
}
