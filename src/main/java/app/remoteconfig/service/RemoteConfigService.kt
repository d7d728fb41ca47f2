package app.remoteconfig.service

/**
 * Bound once the remote config has its settings and its defaults from the app's XML.
 */
class RemoteConfigService
