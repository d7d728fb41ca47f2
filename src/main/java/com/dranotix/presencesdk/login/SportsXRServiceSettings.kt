/*
 * Optional login settings; the URL builder skips null client, redirect, scope and tenant values.
 */
package com.dranotix.presencesdk.login

data class SportsXRServiceSettings(
    val consumerKey: String?,
    val tenantId: String?,
    val redirectScheme: String?,
    val scope: String?,
    val host: String?,
    val cookieName: String?
)
