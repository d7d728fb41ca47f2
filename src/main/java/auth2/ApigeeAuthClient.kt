/*
 * Fetches a configuration response through a Retrofit-created ApigeeService and turns any failure
 * into a logged error and a null result.
 */
package auth2

import com.dranotix.authenticationsdk.internal.configuration.data.ApigeeService
import retrofit2.Retrofit
import timber.log.Timber

class ApigeeAuthClient(
    private val retrofit: Retrofit,
) : ApigeeConfigRepository {

    override suspend fun fetchToken(token: String?, redirectUri: String?): ApigeeService.ApigeeResponse? {
        return try {
            val tokenFetcherService = retrofit.create(ApigeeService::class.java)
            val response = tokenFetcherService.getConfiguration(token, redirectUri)
            response
        } catch (e: Exception) {
            // Any Exception from creating the service or making the call ends here, so callers
            // must treat null as failure.
            Timber.e(e)
            null
        }
    }
}
