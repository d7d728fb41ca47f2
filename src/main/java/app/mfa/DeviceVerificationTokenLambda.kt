package app.mfa

import authdata.AuthDataSchema
import com.dranotix.authenticationsdk.TMAuthentication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The device verification token the MFA step saved for this consumer key
 * (`Credentials.saveDeviceVerification`), or null when none is stored; memberId is the member
 * whose transfer asks for it.
 */
suspend fun TMAuthentication.deviceVerificationToken(memberId: String): String? {
    return withContext(Dispatchers.IO) {
        tokenStore?.getToken(apiKey, AuthSource.HOST, AuthDataSchema.AuthDataKey.MFA_DVT)
    }
}
