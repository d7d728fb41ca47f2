package auth

import com.dranotix.authenticationsdk.TMXDeploymentEnvironment

/**
 * The device id and environment a Modern Accounts sign-in page is opened for.
 */
class ScreenParams(val clientId: String, val environment: TMXDeploymentEnvironment)
