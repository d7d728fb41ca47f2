package component

/**
 * Provides the Modern Accounts login screen's repository and custom-tabs holder.
 */
interface LoginComponent
