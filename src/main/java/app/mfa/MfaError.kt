package app.mfa

import java.io.Serializable

/**
 * Why a multi-factor verification did not give a token; the screens only tell a generic failure.
 * The MFA screen hands it back in its result intent, so it is serializable.
 */
sealed class MfaError : Serializable {
    object Generic : MfaError()
    object UserCancelled : MfaError()
    object MaxAttemptsError : MfaError()
    object UnauthorizedUserError : MfaError()
}
