/*
 * Pulls the verifiedDeviceToken field out of a JSON token string and returns it. It also saves the
 * value through the token saver unless the smart-queue flag is set.
 */
package auth.mfa

import timber.log.Timber
import org.json.JSONObject

internal class SaveVerifiedTokenCoroutine(
    private val token: String?, private val isSmartQueue: Boolean,

    private val tokenSaver: MfaTokenSaver
) {

    suspend fun saveVerifiedToken(): String? {
        val token = token ?: return null
        // Malformed JSON or a missing field yields null instead of throwing.
        val dvtStored = runCatching {
            JSONObject(token).getString("verifiedDeviceToken")
        }.getOrNull() ?: return null

        val nonEmptyValue = dvtStored.takeIf { it.isNotBlank() } ?: return null

        if (isSmartQueue) {
            return nonEmptyValue
        } else {
            Timber.d("DVT saved")
            tokenSaver.tokenRepository.saveDeviceVerification(nonEmptyValue)

            return nonEmptyValue
        }


    }
}
