package app.media.ui

/**
 * Hands the sign-in component to the member-details requests built from it.
 */
class SessionBuilder(@JvmField val component: Any)
