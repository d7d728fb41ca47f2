/*
 * Single shared function object that maps a CountryOption to its value string.
 */
package account.create.ui

import options.CountryOption

internal object FieldValueSelector : (CountryOption) -> String {
  override fun invoke(it: CountryOption) = it.value
}
