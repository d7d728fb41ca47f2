/*
 * Declares the Koin dependency graph that the app's view models and their helpers are built from,
 * using view-model-scoped entries for screens, singletons for shared services and factories for
 * short-lived helpers. Each get() is resolved by the type of the constructor parameter it fills,
 * lazily when that definition is first requested. Declaration order inside the block therefore
 * does not matter, and a missing binding only fails when something asks for it.
 */
package app

import app.settings.about.AboutSettingsViewModel
import account.create.ui.CreateAccountViewModel
import actions.NotificationsSettingsViewModel
import app.analytics2.AnalyticsLogger
import app.country.CountryOptionsRepository
import app.settings.defaulttab.DefaultTabViewModel
import app.teams3.FavoriteTeamsViewModel
import app.settings.followedteams.TeamSelectionViewModel
import app.settings.followedteams.TeamsViewModel
import app.mapping2.Labeled
import mapping.LabeledImpl
import app.coroutine.SyriZaViewModel
import onboarding.WhatsNewStore
import app.onboarding.ui2.WhatsNewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.notifications2.NotificationPreferenceFetcher
import providers.SettingsConfigurationProvider
import providers.SettingsConfigurationProviderImpl
import app.toggle.SnackbarProvider
import app.toggle.StatePresenter
import settings.SettingsViewModel
import app.settings3.SettingsStateLoader
import app.signin.SignInViewModel
import app.syriza.GoalHornNotifier
import app.syriza.SyriZaHolder
import app.sollefen.CheckBoxSetHolder
import app.sollefen.EmailValidator
import app.sollefen.SolleFenLoader
import app.sollefen.SolleFenSaver
import app.teams.settings.AccountHolder
import app.teams.settings.AccountLoggedInChecker
import app.teams.settings.TeamsSettingsHolder
import app.teams.settings.TeamsSettingsLoader
import app.teams.settings.TeamsSettingsReader
import app.teams4.FavoriteTeamsManager
import app.teams.settings.TriCodeFilterUseCase
import app.teams.settings2.TeamsSettingsViewModel
import app.util.AnalyticsViewModel

val module = module {
    // viewModel entries are created through the Android ViewModel machinery, so one instance is
    // kept per owner and survives configuration changes, while its factory dependencies are built
    // fresh for it.
    viewModel {
        FavoriteTeamsViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
    // The nine get() calls fill SettingsViewModel's constructor by position, so a change to that
    // constructor needs a matching change here, and each parameter type needs a definition in the
    // loaded modules.
    viewModel {
        SettingsViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModel {
        SyriZaViewModel(
            get(),
            get(),
            get()
        )
    }
    viewModel {
        DefaultTabViewModel(
            get(),
            get()
        )
    }
    viewModel { WhatsNewViewModel(get()) }
    viewModel { TeamSelectionViewModel(get(), get()) }
    viewModel {
        TeamsViewModel(
            get(),
            get()
        )
    }
    viewModel {
        AboutSettingsViewModel(
            get()
        )
    }
    viewModel {
        TeamsSettingsViewModel(
            get(),
            get()
        )
    }
    viewModel {
        NotificationsSettingsViewModel(
            get(),
            get()
        )
    }
    viewModel {
        CreateAccountViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModel {
        SignInViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
    viewModel { AnalyticsViewModel(get()) }
    // single keeps one AnalyticsLogger for the life of the Koin container, so every consumer
    // shares the same instance.
    single {
        AnalyticsLogger(
            get(),
            get()
        )
    }
    // factory builds a new instance on every get(), so consumers never share these objects.
    factory { CountryOptionsRepository() }
    factory { WhatsNewStore() }
    single {
        NotificationPreferenceFetcher(
            get()
        )
    }
    // Registered under SnackbarProvider, so parameters typed as that interface receive this one
    // shared StatePresenter; a parameter typed StatePresenter is not matched by this entry.
    single<SnackbarProvider> {
        StatePresenter()
    }
    // One SettingsConfigurationProviderImpl is shared by everything that asks for
    // SettingsConfigurationProvider.
    single<SettingsConfigurationProvider> {
        SettingsConfigurationProviderImpl()
    }
    factory {
        SettingsStateLoader(
            get()
        )
    }
    factory { SolleFenLoader(get(), get()) }
    factory { SolleFenSaver(get(), get()) }
    factory { EmailValidator() }
    factory { CheckBoxSetHolder() }
    factory { TeamsSettingsHolder(get()) }
    factory { TeamsSettingsReader(get()) }
    factory { AccountLoggedInChecker(get()) }
    factory { AccountHolder(get()) }
    factory { TeamsSettingsLoader(get()) }
    factory { TriCodeFilterUseCase(get()) }
    factory { FavoriteTeamsManager(get(), get(), get(), get()) }
    factory { SyriZaHolder(get()) }
    factory { GoalHornNotifier(get(), get()) }
    // Each request for Labeled gets its own new LabeledImpl.
    factory<Labeled> {
        LabeledImpl()
    }
}
