package com.belrelia.sdk.core.api.user.auth

/** Body of a password reset: the account's email. */
class ForgetPasswordPayload(val email: String)
