package app.auth.setup

import authdata.FederatedTokenSource

/**
 * Holds the token source of the registered component, filled in once the component exists, so the
 * authenticator built before it can reach it.
 */
class RefreshTokenContainer {
    var source: FederatedTokenSource? = null
}
