package app.syriza

import app.notifications2.NotificationPreferenceFetcher

/**
 * Holds the fetcher for callers that need only the preferences.
 */
class SyriZaHolder(
    val syriZaRepository: NotificationPreferenceFetcher,
)
