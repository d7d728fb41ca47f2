/*
 * Adapts one untyped target to two roles. As a RequestHandler it builds a user-details source from
 * the target's auth graph and fetches member info on the IO dispatcher. As a ThrowingSupplier it
 * unwraps an ads handle from a session wrapper and turns any failure into AdServiceException.
 * Which role succeeds depends on the target's runtime type.
 */
package auth

import ads.AdServiceException
import adsapi.AdSessionWrapper
import ads.ThrowingSupplier
import adsapi.AdsHandle
import app.auth3.EnvironmentAuthComponent
import app.prefs.KeyValueStore
import app.prefs.UserDetailsRepository
import app.mfa.ApiError
import app.mfa.AuthResult
import app.userdetails.fetchMemberInfo
import app.user.api.UserServiceFactory
import com.dranotix.authenticationsdk.TMMemberInfo
import app.userdetails.RequestHandler
import app.userdetails.UserDetailsSource
import device.HeaderBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.auth3.AuthComponent

/**
 * target must be an EnvironmentAuthComponent for requestMemberInfo and an AdSessionWrapper for get;
 * any other type throws ClassCastException.
 */
class DetailsRepositoryAdapter(@JvmField val target: Any?) : ThrowingSupplier, RequestHandler {

    /**
     * The AuthComponent becomes target unchanged, so requestMemberInfo works only when it is also
     * an EnvironmentAuthComponent.
     */
    constructor(modernAccountsDetailsComponent: AuthComponent) : this(modernAccountsDetailsComponent as Any)

    override suspend fun requestMemberInfo(memberId: String): AuthResult<ApiError, TMMemberInfo> {
        val graph = target as EnvironmentAuthComponent
        // A fresh repository, header builder, key-value store and preferences are built on every
        // call from the graph's scope, client id, session key and context.
        val source = UserDetailsSource(
            UserDetailsRepository.UserDetailsRepositoryImpl(
                UserServiceFactory.createService(graph.scope),
                HeaderBuilder(graph.clientId, graph.sessionKey),
                KeyValueStore.SharedPrefsKeyValueStore(graph.context)
            ),
            graph.createPreferences(),
            graph.sessionKey
        )
        // Only the fetch runs on Dispatchers.IO; the caller resumes in its own context with the
        // result.
        return withContext(Dispatchers.IO) {
            source.fetchMemberInfo(memberId)
        }
    }

    @Throws(AdServiceException::class)
    override fun get(): AdsHandle {
        val wrapper = target as AdSessionWrapper
        // Any Throwable, Errors included, is rethrown as AdServiceException, so callers handle one
        // type.
        try {
            return wrapper.session.unwrap()
        } catch (e: Throwable) {
            throw AdServiceException(e)
        }
    }
}
