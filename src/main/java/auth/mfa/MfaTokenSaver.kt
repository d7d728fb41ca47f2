/*
 * Holds the consumer credentials store that verified device tokens are saved through.
 */
package auth.mfa

import app.auth2.Credentials

class MfaTokenSaver(MFATokenSaverRepository: Credentials.ConsumerCredentials) {
    val tokenRepository: Credentials.ConsumerCredentials = MFATokenSaverRepository
}
