/*
 * Checks an MFA code through the device validator and returns the validator's answer unchanged. A
 * failed check first resets the stored tokens to the MFA token.
 */
package auth.mfa

import app.auth2.DeviceValidation
import authdata.AuthDataSchema

class MfaVerificationUseCase(
    verificationRepository: DeviceValidation.DeviceValidator, authRepository: AuthDataSchema
) {
    private val verificationRepository: DeviceValidation.DeviceValidator = verificationRepository
    private val authRepository: AuthDataSchema = authRepository
    suspend fun verifyMfa(
        mfaToken: String?, rememberMeOption: String?, verificationCode: String?
    ): Boolean {
        val isVerified = verificationRepository.validateDevice(
            mfaToken, rememberMeOption, verificationCode
        )

        if (!isVerified) {
            // The second value is stored as null; a successful check leaves stored tokens
            // untouched.
            authRepository.setTokens(mfaToken, null)
        }
        return isVerified
    }
}
