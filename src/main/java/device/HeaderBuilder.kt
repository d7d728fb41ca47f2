package device

/**
 * Builds the headers of the SDK's requests: the device id and API key it was made with, plus the
 * values each request gives (empty values are left out).
 */
class HeaderBuilder(private val clientId: String, private val locale: String) {

    fun buildHeaders(
        source: String?,
        userAgent: String?,
        eventFlowId: String?,
        eventFlowSubId: String?,
        environment: String?
    ): MutableMap<String, String?> {
        val headers = mutableMapOf<String, String?>(
            "x-native-device-uuid" to clientId,
            "X-API-Key" to locale
        )
        listOf(
            "x-auth-source" to source,
            "User-Agent" to userAgent,
            "x-event-flow-id" to eventFlowId,
            "x-event-flow-sub-id" to eventFlowSubId,
            "x-environment" to environment
        ).forEach { (name, value) -> if (!value.isNullOrEmpty()) headers[name] = value }
        return headers
    }
}
