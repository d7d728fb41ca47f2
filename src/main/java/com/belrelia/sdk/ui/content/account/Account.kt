package com.belrelia.sdk.ui.content.account

import android.graphics.Bitmap
import com.belrelia.sdk.core.models.flashseats.User

/** Models the account area's screens share. */
object Account {

    /** A Flash Seats member's sales balance; null until it is loaded. */
    data class SalesBalance(val user: User, var balance: Double? = null)

    /** The outcome of a bank request: done, or failed with the server's message (if any). */
    sealed class SimpleResponse {
        object Success : SimpleResponse()
        data class Error(val message: String?) : SimpleResponse()
    }

    /** The banners the account page shows: a balance that failed to load, the user signed out. */
    enum class Notification { LoadBalancesError, LoggedOut }

    /** The signed-in user as the account pages show them: name, email and profile image. */
    open class GeneralUserInfo(val firstName: String, val lastName: String, val email: String, val image: Bitmap?)
}
