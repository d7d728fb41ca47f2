package app.auth2

import authdata.AuthDataSchema
import app.crypto.AuthRepository

interface Credentials {
    /**
     * Holds the repository typed as AuthDataSchema together with the consumer key; both are fixed
     * at construction.
     */
    class ConsumerCredentials(authRepository: AuthRepository, consumerKey: String) : Credentials {
        val authRepository: AuthDataSchema = authRepository
        val consumerKey: String = consumerKey

        /**
         * Keeps the verified-device token of the MFA step for this consumer key.
         */
        fun saveDeviceVerification(deviceToken: String) {
            authRepository.setTokens(consumerKey, deviceToken)
        }
    }
}
