package app.config

/**
 * The app config source bound in Koin; NoOpBridge is its no-op implementation.
 */
interface AppConfigRepository
