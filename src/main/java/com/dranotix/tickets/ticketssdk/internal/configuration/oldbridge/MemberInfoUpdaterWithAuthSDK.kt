/*
 * Fetches member info from the authentication SDK, blocking the calling thread with runBlocking. A
 * successful by-id fetch stores its id in lastMemberId, and the plain update fetches that stored
 * id again. On the plain update a 401 failure becomes UnauthorizedException and any other failure
 * becomes null.
 */
package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

import app.mfa.AuthResult
import com.dranotix.authenticationsdk.TMAuthentication
import com.dranotix.authenticationsdk.TMMemberInfo
import com.dranotix.tickets.util.UnauthorizedException
import java.net.HttpURLConnection
import kotlinx.coroutines.runBlocking

internal class MemberInfoUpdaterWithAuthSDK : MemberDetailsUpdater {

    /**
     * Changes only when a by-id fetch returns non-null, so a failed fetch keeps the previous id.
     */
    var lastMemberId = ""

    override fun updateMemberDetails(authenticationSDKClient: TMAuthentication): TMMemberInfo? {
        return runBlocking {
            val result = authenticationSDKClient.fetchMemberInfo(lastMemberId)
            when (result) {
                is AuthResult.Success -> result.value
                is AuthResult.Failure -> {
                    if (result.error.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        throw UnauthorizedException
                    }
                    null
                }
            }
        }
    }

    override fun updateMemberDetailsByMemberId(authenticationSDKClient: TMAuthentication, memberId: String): TMMemberInfo? {
        return runBlocking {
            val result = authenticationSDKClient.fetchMemberInfo(memberId)
            result.valueOrNull
        }?.apply {
            lastMemberId = memberId
        }
    }
}
