package com.belrelia.sdk.core.api

/**
 * The newer APIs' delegate: the tokens each AXS service takes, the partner client and the user.
 */
interface AxsApiDelegate : ApiDelegate {
    val oAuthToken: String
    val identityToken: String
    val analyticsToken: String
    val errorReportingToken: String
    val clientConfigsToken: String
    val forgetPasswordToken: String
    val partnerClientId: String
    val orderHistoryTimeout: Long?
    fun getUserId(): String?
}
