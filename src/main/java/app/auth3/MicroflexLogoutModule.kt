package app.auth3

/**
 * The Microflex source's part of the Modern Accounts logout.
 */
class MicroflexLogoutModule
