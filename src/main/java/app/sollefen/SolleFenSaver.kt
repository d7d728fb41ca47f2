/*
 * Saves the create-account form. It waits a fixed two seconds, then registers the account through
 * AuthRepository. After that it brings the stored favourite-team settings in line with the team
 * chosen on the form. If registration throws, the preferences are left untouched.
 */
package app.sollefen

import app.createaccount2.CreateAccountForm
import app.createaccount2.TeamOption
import app.account.data.AuthRepository
import app.teams4.FavoriteTeamsManager
import kotlinx.coroutines.delay

/**
 * Registers the account and then updates the favourite team preferences.
 */
class SolleFenSaver(
    private val teamsSettingsRepository: FavoriteTeamsManager,
    private val accountManager: AuthRepository,
) {
    @Suppress("MagicNumber")
    suspend fun save(form: CreateAccountForm) {
        delay(2000L)
        // Only a Selected option yields a team; TeamOption.None and any other option become null.
        val favouriteTeam = when (val ft = form.selectedTeam) {
            is TeamOption.Selected -> ft.team
            else -> null
        }
        accountManager.registerAccount(
            email = form.email,
            password = form.password,
            countryCode = form.selectedCountry?.code ?: error("Country not selected"),
            favoriteTeam = favouriteTeam,
            optInNewsletters = form.firstOptionValue,
            optInPartners = form.secondOptionValue,
            optInOffers = form.thirdOptionValue,
        )
        val favouriteTeams = teamsSettingsRepository.sortedFavoriteTeams()
        // This is an identity check, so an equal but different team instance still counts as a
        // change. With no saved favourites, a null choice returns early and a real team is first
        // saved as the only favourite.
        if (favouriteTeam !== teamsSettingsRepository.findFavoriteTeam()) {
            if (favouriteTeams.isEmpty()) {
                favouriteTeam ?: return
                teamsSettingsRepository.saveFavoriteTeams(
                    listOf(favouriteTeam),
                )
            }
            teamsSettingsRepository.setFavoriteTeam(favouriteTeam)
        }
    }
}
