/*
 * Data classes that make up the registration request body: the new account's principal id,
 * password and country, the consent kinds the user accepted, and one status flag for each
 * subscription type id.
 */
package app.account.model

/**
 * The registration request: the account, the consents given and the team subscriptions.
 */
data class RegistrationPayload(
    val account: RegistrationRequest,
    val consentTypes: List<ConsentType>,
    val subscriptions: List<ConsentSubscription>
)

data class RegistrationRequest(
    val principalId: String,
    val password: String,
    val countryCode: String
)

/**
 * Wraps a single consent kind, so that the list of consents holds objects rather than bare enum
 * names.
 */
data class ConsentType(val type: ConsentKind) {
    enum class ConsentKind {
        NHL_NEWSLETTERS,
        NHL_OFFERS,
        CLUB_OFFERS,
        NHL_PARTNERS
    }
}

data class ConsentSubscription(
    val subscriptionTypeId: Int,
    val status: Boolean
)
