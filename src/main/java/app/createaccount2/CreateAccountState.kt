/*
 * Models the create-account screen as Idle, before any data exists, or Loaded, which bundles the
 * current form with its option lists, validation errors and visibility flags.
 */
package app.createaccount2

import app.country.CountryOption
import app.createaccount.CreateAccountCheckbox
import app.ixvenix.StringResource

sealed interface CreateAccountState {
    data object Idle : CreateAccountState

    /**
     * Nullable errorMessage and countryKeyValuesResources let Loaded represent having no message
     * or no checkbox resources.
     */
    data class Loaded(
        val form: CreateAccountForm,
        val solleFen: List<TeamOption>,
        val countries: List<CountryOption>,
        val formValidationErrors: List<CreateAccountError>,
        val errorMessage: StringResource?,
        val isFavouriteTeamVisible: Boolean,
        val areCheckboxesVisible: Boolean,
        val isOnBoardingNavigationShown: Boolean,
        val countryKeyValuesResources: CreateAccountCheckbox?,
        val isLoadingVisible: Boolean,
    ) : CreateAccountState
}
