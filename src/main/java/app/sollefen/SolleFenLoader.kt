/*
 * Builds the choices for an account-creation form. loadSolleFen returns favourite teams first,
 * then the other teams. loadOptionSet reuses that list, puts TeamOption.None in front of it and
 * adds the current favourite team. It also adds country options built from the JVM's available
 * locales, with the US and Canada pinned ahead of the sorted rest.
 */
package app.sollefen

import app.country.CountryOption
import app.country.CountryOption.CountryCode
import app.country.CountryOptionsRepository
import app.createaccount2.TeamOption
import app.domain.LeagueTeam
import app.teams4.FavoriteTeamsManager
import app.teams4.FullEnglishNameSortKey
import java.util.Locale
import java.util.MissingResourceException

/**
 * Loads team and country options.
 */
class SolleFenLoader(
    private val teamsSettingsRepository: FavoriteTeamsManager,
    private val countryOptionsRepository: CountryOptionsRepository,
) {
    /**
     * Favourites keep the repository's own sort order, while the other teams are ordered by
     * FullEnglishNameSortKey; the two lists are joined as they are.
     */
    suspend fun loadSolleFen(): List<LeagueTeam> {
        val favoriteTeams = teamsSettingsRepository.sortedFavoriteTeams()
        val nonFavoriteTeams = teamsSettingsRepository.nonFavoriteTeams(
            sortKey = FullEnglishNameSortKey,
        )
        return favoriteTeams + nonFavoriteTeams
    }

    data class OptionSet(
        val solleFen: List<TeamOption>,
        val favouriteTeam: TeamOption?,
        val countryOptions: List<CountryOption>,
    )

    suspend fun loadOptionSet(): OptionSet {
        val teams = loadSolleFen()
        val favouriteTeam: LeagueTeam? = teamsSettingsRepository.findFavoriteTeam()

        val curLocale = Locale.getDefault()
        /**
         * Drops locales with a blank country name, such as language-only ones, and the "world"
         * entry; distinctBy keeps only the first locale for each country name, so fr_CA and en_CA
         * give one "Canada" entry.
         */
        val availableLocales =
            Locale.getAvailableLocales()
                .filter { !it.displayCountry.trim().isBlank() }
                .filter { !it.displayCountry.equals("world", ignoreCase = true) }
                .distinctBy { it.displayCountry }

        val countryOptions = availableLocales.map { locale ->
            val countryName =
                locale.getDisplayCountry(curLocale).trim()

            CountryOption(
                name = countryName,
                /**
                 * 3-letter ISO country code
                 */
                code = try {
                    locale.isO3Country
                } catch (_: MissingResourceException) {
                    ""
                },
            )
        }

        /**
         * Removes the first option with the given code from the list in place and returns it, or
         * returns null when no option matches.
         */
        @Suppress("SameParameterValue")
        fun removeCountryByCode(
            code: String,
            availableCountries: MutableList<CountryOption>,
        ): CountryOption? {
            val index = availableCountries.indexOfFirst { it.code == code }
            return if (index > -1) {
                availableCountries.removeAt(index)
            } else {
                null
            }
        }

        /**
         * Removing the pinned countries from this copy keeps them from appearing again in the
         * sorted remainder.
         */
        val countryOptionsMutated = countryOptions.toMutableList()
        /**
         * listOfNotNull drops whichever pinned country was not found, giving for example [US,
         * Canada, then the others ordered by ValueComparator].
         */
        val uniqueCountryOptions = listOfNotNull(
            removeCountryByCode(
                CountryCode.US.code,
                countryOptionsMutated,
            ),
            removeCountryByCode(
                CountryCode.CANADA.code,
                countryOptionsMutated,
            ),
        ) + countryOptionsMutated.sortedWith(ValueComparator<CountryOption>())

        return OptionSet(
            solleFen =
                ArrayList<TeamOption>().apply {
                    // None is always at index 0, so the picker offers a no-team choice ahead of
                    // every team.
                    add(TeamOption.None)
                    addAll(teams.map { TeamOption.Selected(it) })
                },
            favouriteTeam = favouriteTeam?.let { TeamOption.Selected(it) },
            countryOptions = uniqueCountryOptions,
        )
    }
}
