/*
 * Defines the suspending MFA check; the nested no-op implementation rejects every code, whatever
 * its arguments.
 */
package auth.mfa

interface MfaVerifier {
    suspend fun verify(
        mfaToken: String?, rememberMeOption: String?, verificationCode: String?
    ): Boolean

    class NoOpMfaVerifier : MfaVerifier {
        override suspend fun verify(
            mfaToken: String?, rememberMeOption: String?, verificationCode: String?
        ): Boolean {

            return false
        }
    }
}
