package mfa

import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.tickets.TmxGlobalConstants

/**
 * Gives the MFA page's host (scheme and authority, no trailing slash) for an environment: the
 * tickets SDK's MFA host setting, which is the stand-in server's where one is set.
 */
class ConfigProviderImpl {
    fun getHost(environment: TMXDeploymentEnvironment): String = when (environment) {
        TMXDeploymentEnvironment.Production -> TmxGlobalConstants.MFA_HOST
        else -> TmxGlobalConstants.MFA_HOST_PREPROD
    }
}
