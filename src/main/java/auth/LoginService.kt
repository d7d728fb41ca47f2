/*
 * Exchanges a username, password and token for an AuthToken against one of three backends. The
 * implementations differ only in the backend name they pass to the shared login repository and in
 * how they choose the next step. Each reads client, placement and integrator ids from the modern
 * accounts data and saves any non-null token under its own source. It then returns a Response
 * bundling the token, the source and a NextAction telling the caller how to continue. Only the
 * Archtics variant ever returns something other than Finished.
 */
package auth

import app.mfa.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.ModernAccountsData
import com.dranotix.authenticationsdk.internal.modernaccounts.data.ModernAccountsLoginRepository.Default
import auth.token2.AuthDataSaver

interface LoginService {
    /**
     * Only ArchticsLogin reads rememberMe, mfaVerified and isGuest; the other two implementations
     * ignore them.
     */
    suspend fun login(username: String, password: String, rememberMe: Boolean, mfaVerified:Boolean, isGuest: Boolean, token: String): Response


    sealed class NextAction {
        object Finished : NextAction()
        object Retry : NextAction()
        object Pending : NextAction()
    }


    class ArchticsLogin(
        private val loginRepository: Default,
        private val modernAccountsData: ModernAccountsData,
        private val authDataSaver: AuthDataSaver
    ) : LoginService {

        override suspend fun login(
            username: String,
            password: String,
            rememberMe: Boolean,
            mfaVerified: Boolean,
            isGuest: Boolean,
            token: String
        ): Response {
            val clientId = modernAccountsData.clientId
            // Missing placement or integrator ids are sent as empty strings, while clientId is
            // passed as it stands.
            val placementId = modernAccountsData.placementId ?: ""
            val integratorId = modernAccountsData.integratorId ?: ""
            // The literal backend name is the only argument that differs between the three
            // implementations.
            val authToken = loginRepository.exchangeToken(
                username,
                "ARCHTICS",
                token,
                clientId,
                placementId,
                integratorId,
                password
            )
            // Only a non-null token is saved; a null result is still returned in the Response
            // without any error.
            authToken?.also { authDataSaver.saveToken(source, it) }

            // Guest logins always give Pending with the guest secret as openIdToken, whatever
            // rememberMe is. Otherwise (rememberMe, mfaVerified) = (true, false) gives Retry,
            // while (true, true) and (false, either) give Finished.
            return when {
                isGuest -> Response(
                    NextAction.Pending,
                    authToken,
                    modernAccountsData.guestSecret,
                    source
                )
                else -> Response(
                    if (rememberMe && !mfaVerified) NextAction.Retry else NextAction.Finished,
                    authToken,
                    null,
                    source
                )
            }

        }

        override val source: AuthSource = AuthSource.ARCHTICS
    }

    class HostLogin(
        private val loginRepository: Default,
        private val modernAccountsData: ModernAccountsData,
        private val authDataSaver: AuthDataSaver
    ) : LoginService {

        override suspend fun login(
            username: String,
            password: String,
            rememberMe: Boolean,
            mfaVerified: Boolean,
            isGuest: Boolean,
            token: String
        ): Response {

            val clientId = modernAccountsData.clientId
            val placementId = modernAccountsData.placementId ?: ""
            val integratorId = modernAccountsData.integratorId ?: ""
            val authToken = loginRepository.exchangeToken(
                username,
                "HOST",
                token,
                clientId,
                placementId,
                integratorId,
                password
            )
            authToken?.also { authDataSaver.saveToken(source, it) }

            // Host login always finishes in one step with no openIdToken.
            return Response(NextAction.Finished, authToken, null, source)
        }

        override val source: AuthSource = AuthSource.HOST
    }

    class MfxLogin(
        private val loginRepository: Default,
        private val modernAccountsData: ModernAccountsData,
        private val authDataSaver: AuthDataSaver
    ) : LoginService {

        override suspend fun login(
            username: String,
            password: String,
            rememberMe: Boolean,
            mfaVerified: Boolean,
            isGuest: Boolean, token: String
        ): Response {

            val clientId = modernAccountsData.clientId
            val placementId = modernAccountsData.placementId ?: ""
            val integratorId = modernAccountsData.integratorId ?: ""
            val authToken = loginRepository.exchangeToken(
                username,
                "MICROFLEX",
                token,
                clientId,
                placementId,
                integratorId,
                password
            )
            authToken?.also { authDataSaver.saveToken(source, it) }

            // Same outcome as HostLogin; only the backend name and source differ.
            return Response(NextAction.Finished, authToken, null, source)
        }

        override val source: AuthSource = AuthSource.MFX
    }

    /**
     * openIdToken is set only by ArchticsLogin guest logins; authToken is null when the exchange
     * returned none.
     */
    data class Response(
        val nextAction: NextAction,
        val authToken: AuthToken?,
        val openIdToken: String?,
        val source: AuthSource
    )

    /**
     * Also the key under which each implementation saves its token.
     */
    val source: AuthSource
}
