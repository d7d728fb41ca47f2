/*
 * Holds the state for the Google binding and wallet link flows. completeGoogleBinding fetches the
 * host access token on the IO dispatcher and sends it with the Google token through the
 * repository. It then posts the server's reply to response, or null if the request fails.
 * getAndroidWalletUrl reads the stored ticket list and builds a Google Pay save link from the
 * matching ticket's wallet JWT. Factory returns the one prebuilt instance for any requested class.
 */
package com.dranotix.tickets.safetix

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.mfa.accessToken
import app.mfa.AuthSource
import com.dranotix.tickets.event_tickets.EventTicketsView
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.util.Log
import com.dranotix.tickets.util.PresenceSdkFileUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoogleBindingModel(
    private val repository: GoogleBindingRepository
) : ViewModel() {

    private val responseData = MutableLiveData<String?>()

    val response: LiveData<String?>
        get() = responseData

    fun completeGoogleBinding(googleToken: String) {
        viewModelScope.launch {
            // Nothing is posted when there is no authentication object or the token is null, so
            // observers see no change in those cases.
            TicketsSDKSingleton.getTMAuthentication()?.let { authentication ->
                // Fetches the host access token off the main thread
                val tmIdentityToken = withContext(Dispatchers.IO) {
                    authentication.accessToken(AuthSource.HOST)
                }
                if (tmIdentityToken != null) {
                    val bindingData =
                        GoogleBindingData(
                            tmIdToken = tmIdentityToken,
                            googleIdToken = googleToken
                        )
                    try {
                        responseData.postValue(repository.startGoogleBinding(bindingData))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Log.e(EventTicketsView.TAG, "Google binding request failed.")
                        responseData.postValue(null)
                    }
                }
            }
        }
    }

    fun getAndroidWalletUrl(context: Context, ticketId: String): String? {
        val fileName = "presence_sdk_tickets_for_barcode_view.ser"
        if (fileName.isEmpty()) {
            Log.e(
                EventTicketsView.TAG,
                "Error retrieving file name where event tickets are stored."
            )
            return null
        }

        val tickets = PresenceSdkFileUtils.retrieveTicketList(context, fileName) ?: return null
        // Ticket ids are compared ignoring case, and the first match wins.
        val ticket = tickets.find { ticketId.equals(it.mTicketId, true) }

        // The method returns null when no ticket matches ticketId or the ticket has no wallet
        // token.
        return ticket?.let {
            // An empty JWT counts as missing, so a link is built only for a non-empty token.
            it.mDelivery?.getAndroidWalletJwt()?.takeIf { jwt -> jwt.isNotEmpty() }
                ?.let { jwt -> "https://pay.google.com/gp/v/save/$jwt" }
        }
    }

    class Factory(private val viewModel: GoogleBindingModel) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked, so every requested ViewModel class gets this same instance.
            return viewModel as T
        }
    }
}
