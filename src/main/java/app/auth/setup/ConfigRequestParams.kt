/*
 * Holds the inputs for the keys request in AuthSdkInitializer: the API key, environment, region,
 * the repository that fetches, and the dispatcher, which is IO unless given.
 */
package app.auth.setup

import apigee.ApigeePathBuilder
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.authenticationsdk.TMXDeploymentRegion
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import auth2.ApigeeConfigRepository

internal class ConfigRequestParams(
    val apiKey: String,
    val environment: TMXDeploymentEnvironment,
    val region: TMXDeploymentRegion,
    val configurationRepository: ApigeeConfigRepository,
    val apigeePathBuilder: ApigeePathBuilder,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
)
