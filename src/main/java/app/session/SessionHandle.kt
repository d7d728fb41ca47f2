package app.session

/**
 * Hands the session component to the login screen it was created for.
 */
class SessionHandle(@JvmField val component: Any)
