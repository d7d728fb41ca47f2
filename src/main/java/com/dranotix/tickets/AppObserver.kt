package com.dranotix.tickets

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Observes the app's process lifecycle for the tickets SDK, registered when a client is built.
 */
class AppObserver : DefaultLifecycleObserver
