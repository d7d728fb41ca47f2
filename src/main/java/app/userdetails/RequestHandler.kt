package app.userdetails

import app.mfa.ApiError
import app.mfa.AuthResult
import com.dranotix.authenticationsdk.TMMemberInfo

/**
 * Fetches the member details of the signed-in sources; an empty member id asks for the current
 * member.
 */
interface RequestHandler {
    suspend fun requestMemberInfo(memberId: String): AuthResult<ApiError, TMMemberInfo>
}
