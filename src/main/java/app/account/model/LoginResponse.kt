package app.account.model

/**
 * A failed token request's body; error names the OAuth error, e.g. "invalid_grant".
 */
data class LoginResponse(val error: String?)
