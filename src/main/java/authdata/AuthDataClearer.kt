package authdata

import com.dranotix.authenticationsdk.TMApigeeConfig

/**
 * Clears the stored sign-in of the flow the config names; true when it was cleared.
 */
interface AuthDataClearer {
    suspend fun clear(apigeeConfig: TMApigeeConfig): Boolean
}
