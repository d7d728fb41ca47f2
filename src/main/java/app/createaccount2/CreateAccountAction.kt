/*
 * Defines every action the create-account screen can send: a no-op, an initial load, form edits
 * grouped under InputAction, opening a link, and submitting.
 */
package app.createaccount2

import app.country.CountryOption

sealed interface CreateAccountAction {
    object Empty : CreateAccountAction

    data class Load(val showOnBoardingNavigation: Boolean) : CreateAccountAction

    /**
     * InputAction is sealed, so a when over it must cover every edit subtype declared here, and
     * one `is InputAction` check matches them all.
     */
    sealed interface InputAction : CreateAccountAction

    data class UpdateEmail(val email: String) : InputAction

    data class UpdatePassword(val password: String) : InputAction

    data class UpdateConfirmPassword(val confirmPassword: String) : InputAction

    data class SelectFavouriteTeam(val option: TeamOption) : InputAction

    data class SelectCountry(val option: CountryOption) : InputAction

    object ToggleFirstCheckbox : InputAction

    object ToggleSecondCheckbox : InputAction

    /**
     * OpenUrl and Submit implement CreateAccountAction directly, so an InputAction check does not
     * match them.
     */
    data class OpenUrl(val url: String) : CreateAccountAction

    object Submit : CreateAccountAction

    /**
     * ToggleThirdCheckbox is declared as an InputAction, unlike Submit, so it is handled with the
     * input actions.
     */
    object ToggleThirdCheckbox : InputAction
}
