package app.auth

import authdata.AuthDataSaver
import com.dranotix.authenticationsdk.internal.federated.data.FederatedLoginRepository

internal class LoginDependencies constructor(
    repository: FederatedLoginRepository.RemoteFederatedLoginRepository,
    val authDataSaver: AuthDataSaver
) {

    /**
     * Exposed as the interface type so callers only see FederatedLoginRepository.
     */
    val loginRepository: FederatedLoginRepository = repository

}
