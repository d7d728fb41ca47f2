package app.mfa

/**
 * Why a multi-factor verification did not give a token; the screens only tell a generic failure.
 */
sealed class MfaError {
    object Generic : MfaError()
}
