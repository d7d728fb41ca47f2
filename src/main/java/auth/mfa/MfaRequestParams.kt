package auth.mfa

import com.dranotix.authenticationsdk.MFAConfiguration
import org.json.JSONObject

/**
 * Groups the MFA configuration, client properties and token needed for one request.
 */
class MfaRequestParams(
    val mfaConfiguration: MFAConfiguration,
    val clientProperties: Map<String, Any>,
    val mfaToken: String
) {
    /**
     * The widget's render options, as the members of a JavaScript object literal: the client
     * token, the language and the client's properties, each value JSON-encoded.
     */
    fun widgetProperties(): String = JSONObject().apply {
        put("token", mfaToken)
        put("language", mfaConfiguration.language ?: "")
        clientProperties.forEach { (key, value) -> put(key, value) }
    }.toString().removeSurrounding("{", "}")
}
