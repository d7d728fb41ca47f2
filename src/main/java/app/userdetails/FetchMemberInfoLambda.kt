/*
 * Reads the host, Archtics and MFX access tokens and HMAC ids stored under the source's API key,
 * builds one SourceHeaders entry per non-null token, and hands the list to the repository's fetch.
 * If all three tokens are null or blank, it returns Failure(ApiError(0)) without calling fetch.
 */
package app.userdetails

import authdata.AuthDataSchema.AuthDataKey
import app.mfa.ApiError
import app.mfa.AuthResult
import app.mfa.AuthSource
import app.prefs.UserDetailsRepository
import app.prefs.UserDetailsRepository.SourceHeaders
import com.dranotix.authenticationsdk.TMMemberInfo

/**
 * Function to get a member info
 */
suspend fun UserDetailsSource.fetchMemberInfo(memberId: String): AuthResult<ApiError, TMMemberInfo> {
    val hostToken = authRepository.getToken(
        apiKey, AuthSource.HOST, AuthDataKey.ACCESS_TOKEN
    )
    val hostHmacId = authRepository.getToken(
        apiKey, AuthSource.HOST, AuthDataKey.HMAC_ID
    )
    val archticsToken = authRepository.getToken(
        apiKey, AuthSource.ARCHTICS, AuthDataKey.ACCESS_TOKEN
    )
    val archticsHmacId = authRepository.getToken(
        apiKey, AuthSource.ARCHTICS, AuthDataKey.HMAC_ID
    )
    val mfToken = authRepository.getToken(
        apiKey, AuthSource.MFX, AuthDataKey.ACCESS_TOKEN
    )
    val mfHmacId = authRepository.getToken(
        apiKey, AuthSource.MFX, AuthDataKey.HMAC_ID
    )

    // Fails only when every token is null or blank. For example, with a blank host token and
    // Archtics token "abc", it goes on and still adds a host entry, because the checks below test
    // only for null.
    if (hostToken.isNullOrBlank() && mfToken.isNullOrBlank() && archticsToken.isNullOrBlank()) {
        return AuthResult.Failure(ApiError(0))
    }
    // Entries go in host, Archtics, MFX order, and each entry's HMAC id may be null even when its
    // token is present.
    val headers = ArrayList<SourceHeaders>()
    hostToken?.let { _hostToken ->
        headers.add(
            SourceHeaders(
                sourceName = SourceHeaders.SourceType.HOST,
                headers = mutableMapOf("Access-Token-Host" to _hostToken),
                hmacId = hostHmacId
            )
        )
    }
    archticsToken?.let { _archticsToken ->
        val map = hashMapOf("Access-Token-Archtics" to _archticsToken)
        // member-id is sent only with the Archtics headers, and only for a non-empty memberId.
        if (memberId.isNotEmpty()) map["member-id"] = memberId
        headers.add(
            SourceHeaders(
                sourceName = SourceHeaders.SourceType.ARCHTICS,
                headers = map,
                hmacId = archticsHmacId
            )
        )
    }

    mfToken?.let { _mfToken ->
        headers.add(
            SourceHeaders(
                sourceName = SourceHeaders.SourceType.MICROFLEX,
                headers = mutableMapOf("Access-Token-MFX" to _mfToken),
                hmacId = mfHmacId
            )
        )
    }

    // The cast throws ClassCastException unless the source holds a UserDetailsRepositoryImpl.
    return (userDetailsRepository as UserDetailsRepository.UserDetailsRepositoryImpl).fetch(
        headers
    )
}
