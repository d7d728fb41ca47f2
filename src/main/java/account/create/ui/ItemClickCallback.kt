/*
 * Converts a list item click into a SelectCountry action for the loaded state's country at the
 * clicked index.
 */
package account.create.ui

import app.createaccount2.CreateAccountAction
import app.createaccount2.CreateAccountState
import options.CountryOption

internal class ItemClickCallback(
  private val onAction: (CreateAccountAction) -> Unit,
  private val state: CreateAccountState.Loaded
) : (Int, CountryOption) -> Unit {
  /**
   * The index must lie within state.countries, or the lookup throws.
   */
  override fun invoke(index: Int, item: CountryOption) =
    onAction(CreateAccountAction.SelectCountry(state.countries[index]))
}
