package app.auth3

/**
 * The host source's part of the Modern Accounts logout.
 */
class HostLogoutModule
