/*
 * Builds the repository and preferences a LorriLin member-details fetch needs from the sign-in
 * component the builder holds. It then runs that fetch on the IO dispatcher and returns its
 * result.
 */
package app.member

import app.auth3.AltAuthComponent
import app.auth3.ComponentBuilder
import app.mfa.ApiError
import app.mfa.AuthResult
import app.prefs.KeyValueStore
import app.prefs.UserDetailsRepository
import app.user.api.UserServiceFactory
import app.userdetails.RequestHandler
import com.dranotix.authenticationsdk.TMMemberInfo
import device.HeaderBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lorrilin.auth.LorriLinDependencies
import lorrilin.auth.UserDetailsFetchLambda

/**
 * Fetches the LorriLin member's details for the component the builder holds.
 */
class MemberInfoAdapter(private val builder: ComponentBuilder) : RequestHandler {

    override suspend fun requestMemberInfo(memberId: String): AuthResult<ApiError, TMMemberInfo> {
        // The cast throws ClassCastException when the builder holds any other kind of component.
        val component = builder.target as AltAuthComponent
        // A new service, header builder and key-value store are built from the component on every
        // call; nothing is kept between requests.
        val dependencies = LorriLinDependencies(
            UserDetailsRepository.UserDetailsRepositoryImpl(
                UserServiceFactory.createService(component.scope),
                HeaderBuilder(component.clientId, component.sessionKey),
                KeyValueStore.SharedPrefsKeyValueStore(component.context)
            ),
            component.createPreferences(),
            component.sessionKey
        )
        return withContext(Dispatchers.IO) {
            UserDetailsFetchLambda(dependencies).invoke(this)
        }
    }
}
