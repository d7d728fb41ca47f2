/*
 * Adapts VerificationCodeApi results for the presenter, always against the same account-link URL.
 * It normalizes errors: a resend result loses any error text, and a failed submit always carries
 * WRONG_VALIDATION_STRING in place of the server message. It also exposes the stored Archtics
 * member info that supplies the user's email.
 */
package com.dranotix.tickets.entrance

import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.UserInfoManager
import androidx.core.util.Consumer

class VerificationCodeModel(private val mApi: VerificationCodeApi,
                            private val mUserInfoManager: UserInfoManager) {
    companion object {
        const val WRONG_VALIDATION_STRING = "WRONG_VALIDATION_STRING"
    }

    /**
     * Recomputed on each read from the global base URL and config path, with the account-link path
     * appended.
     */
    val accountLinkUrl: String
        get() = TmxGlobalConstants.TMX_BASE_URL +
                TmxGlobalConstants.TMX_URL_CONFIG +
                "/postings/accountlink"

    val archticsMemberInfoFromStorage: UserInfoManager.MemberInfo?
        get() = mUserInfoManager.getMemberInfoFromStorage(TMLoginApi.BackendName.ARCHTICS)

    fun resendCode(consumer: Consumer<in VerificationCodeApi.Response>?) {
        val callback = Consumer<VerificationCodeApi.Response> { response ->
            consumer?.accept(response.setNullError())
        }
        mApi.resendCode(accountLinkUrl, callback)
    }

    fun submitCode(code: String?, consumer: Consumer<in VerificationCodeApi.Response>?) {
        val callback = Consumer<VerificationCodeApi.Response> { response ->
            consumer?.accept(if (response.isSuccess) response else response.setNewError(WRONG_VALIDATION_STRING))
        }
        mApi.submitCode(accountLinkUrl, code, callback)
    }
}
