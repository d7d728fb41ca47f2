/*
 * Immutable snapshot of the create-account inputs. CreateAccountForm() starts blank: empty text
 * fields, no team or country chosen, and all three options unchecked.
 */
package app.createaccount2

import app.country.CountryOption

data class CreateAccountForm(
    val email: String = "",
    val password: String = "",
    val confirmPassword: String = "",
    val selectedTeam: TeamOption? = null,
    val selectedCountry: CountryOption? = null,
    val firstOptionValue: Boolean = false,
    val secondOptionValue: Boolean = false,
    val thirdOptionValue: Boolean = false,
)
