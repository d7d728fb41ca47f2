package com.belrelia.sdk.core.api.user.auth

import com.belrelia.sdk.core.location.models.Location

/**
 * Body of an email sign-up: a sign-in's fields plus the user's name, the legal pages accepted, the
 * marketing consent and the user's location if known.
 */
class MigrateSignUpPayload(
    email: String,
    password: String,
    axsClientId: Int,
    type: String,
    clientId: String,
    clientSecret: String,
    firstName: String,
    lastName: String,
    val privacyPolicy: String,
    val terms: String,
    val marketingConsent: Boolean,
    val location: Location?
) : SignInPayload(email, password, axsClientId, type, clientId, clientSecret) {
    val name = Name(firstName, lastName)

    class Name(val first: String, val last: String)
}
