package auth.mfa

import com.dranotix.authenticationsdk.internal.mfa.data.MFATokenRepository

/**
 * Fetches the MFA widget's client token for a member through the token repository; null when
 * the user has no host token or the request fails.
 */
class TokenFetcher {
    lateinit var repository: MFATokenRepository.RemoteMfaTokenRepository

    suspend fun fetchToken(language: String, memberId: String): String? =
        repository.fetchMfaToken(userAgent = "", platformMemberId = memberId)
}
