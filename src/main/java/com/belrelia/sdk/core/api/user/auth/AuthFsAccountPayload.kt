/*
 * Carries an email and password pair as one immutable value.
 */
package com.belrelia.sdk.core.api.user.auth

data class AuthFsAccountPayload(
    val email: String,
    val password: String
)
