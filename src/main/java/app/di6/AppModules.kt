/*
 * Declares the Koin module that wires the settings, notification and team objects. Each get()
 * resolves a constructor argument by its parameter type, so these definitions resolve only once a
 * context and a networkCountryProvider are also registered in the same Koin application. Single
 * entries are built once, on first lookup, and then shared. Factory entries build a new object on
 * every lookup.
 */
package app.di6

import app.settings.AccountTokenStore
import app.settings.ContextPreferences
import app.settings.FirebaseUserPropertiesHandler
import app.settings.GetGeoTargetUseCase
import app.settings.NotificationSettingsManager
import app.settings.NotificationType
import app.settings.RepositoryCoordinator
import app.settings.SettingsStore
import app.settings.GetStreamingByGeoTargetUseCase
import app.team.AirshipPushPreferences
import app.team.TeamSoundPlayer
import app.team.TicketCallback
import org.koin.core.module.Module
import org.koin.dsl.module

val appModule: Module = module {
    single<SettingsStore> {
        SettingsStore(context = get())
    }

    single<AccountTokenStore> {
        AccountTokenStore(context = get())
    }

    // Binds TicketCallback to AirshipPushPreferences, so NotificationType receives this shared
    // instance as its ticketCallback.
    single<TicketCallback> {
        AirshipPushPreferences()
    }

    single<NotificationType> {
        NotificationType(context = get(), ticketCallback = get())
    }

    single<ContextPreferences> {
        ContextPreferences(context = get())
    }

    single<NotificationSettingsManager> {
        NotificationSettingsManager(
            settingsPreferences = get(),
            airshipNotificationHandler = get(),
        )
    }

    single<FirebaseUserPropertiesHandler> {
        FirebaseUserPropertiesHandler(appConfig = get())
    }

    // Because this is single, every consumer shares one coordinator.
    single<RepositoryCoordinator> {
        RepositoryCoordinator(
            settingsPreferences = get(),
            firebaseUserPropertiesHandler = get(),
        )
    }

    // Each lookup builds a new TeamSoundPlayer and none is cached.
    factory<TeamSoundPlayer> { TeamSoundPlayer(context = get()) }

    factory<GetGeoTargetUseCase> {
        GetGeoTargetUseCase(networkCountryProvider = get())
    }

    // Each request gets a new GetStreamingByGeoTargetUseCase, but all share the single ContextPreferences.
    factory<GetStreamingByGeoTargetUseCase> {
        GetStreamingByGeoTargetUseCase(networkCountryProvider = get())
    }
}
