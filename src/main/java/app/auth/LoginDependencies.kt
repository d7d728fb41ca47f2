/*
 * Bundles the federated login repository with the token saver, so a credentials login can both
 * authenticate and persist its token.
 */
package app.auth

import auth.token2.AuthDataSaver
import com.dranotix.authenticationsdk.internal.federated.data.FederatedLoginRepository

class LoginDependencies constructor(
    repository: FederatedLoginRepository.RemoteFederatedLoginRepository,
    val authDataSaver: AuthDataSaver
) {

    val loginRepository: FederatedLoginRepository.RemoteFederatedLoginRepository = repository

}
