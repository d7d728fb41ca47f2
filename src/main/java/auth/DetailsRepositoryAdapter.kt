package auth

import ads.AdServiceException
import app.ads2.AdSessionWrapper
import ads.ThrowingSupplier
import adsapi.AdsHandle
import app.measurement.ProviderFactory
import app.prefs.UserDetailsRepository
import app.userdetails.FetchMemberInfoLambda
import app.userdetails.RequestHandler
import app.userdetails.UserDetailsSource
import app.user.api.UserService
import device.HeaderBuilder
import builders.CoroutineBuilders
import app.auth3.AuthComponent
import di.AuthGraph
import dispatchers.DispatcherProvider

/**
 * target must be an AuthComponent for fetchMemberInfo and an AdSessionWrapper for get; any other
 * type throws ClassCastException.
 */
class DetailsRepositoryAdapter(@JvmField val target: Any?) : ThrowingSupplier, RequestHandler {

    constructor(modernAccountsDetailsComponent: AuthComponent) : this(modernAccountsDetailsComponent as Any)

    override suspend fun fetchMemberInfo(memberId: String): Any? {
        val graph = (target as AuthComponent).graph as AuthGraph
        val source = UserDetailsSource(
            UserService.Factory(
                ProviderFactory.create(graph.environment),
                HeaderBuilder(graph.deviceId, graph.apiKey),
                UserDetailsRepository.create(graph.context)
            ),
            graph.tokenProvider(),
            graph.apiKey
        )
        // The member lookup runs on the IO dispatcher, and a new UserDetailsSource is built on
        // every call.
        return CoroutineBuilders.runIn(
            DispatcherProvider.io,
            FetchMemberInfoLambda(
                source,
                memberId,
                null
            )
        )
    }

    @Throws(AdServiceException::class)
    override fun get(): AdsHandle {
        val wrapper = target as AdSessionWrapper
        // Any throwable from unwrapping, including errors, is rethrown wrapped in
        // AdServiceException, as the declared contract requires.
        try {
            return wrapper.session.unwrap()
        } catch (e: Throwable) {
            throw AdServiceException(e)
        }
    }
}
