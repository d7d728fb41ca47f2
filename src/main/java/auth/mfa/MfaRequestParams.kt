package auth.mfa

import com.dranotix.authenticationsdk.MFAConfiguration

/**
 * Groups the MFA configuration, client properties and token needed for one request.
 */
class MfaRequestParams(
    val mfaConfiguration: MFAConfiguration,
    val clientProperties: Map<String, Any>,
    val mfaToken: String
)
