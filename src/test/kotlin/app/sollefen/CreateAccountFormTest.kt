/*
 * Checks EmailValidator.validateCreateAccountForm on a complete CreateAccountForm and on copies
 * with one or two fields broken. A valid form yields no errors, each broken field adds its own
 * CreateAccountError, and two errors come back in a fixed order. The email errors are also
 * resolved through messageRes to the app's string text.
 */
package app.sollefen

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.country.CountryOption
import app.createaccount2.CreateAccountError
import app.createaccount2.CreateAccountForm
import app.createaccount2.TeamOption
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateAccountFormTest {

    /**
     * A valid baseline with matching passwords, no team and a country set; each case changes only
     * the fields under test through copy.
     */
    private val complete = CreateAccountForm(
        email = "fan@example.com",
        password = "secret-pass",
        confirmPassword = "secret-pass",
        selectedTeam = TeamOption.None,
        selectedCountry = CountryOption("Canada", CountryOption.CountryCode.CANADA.code)
    )

    @Test
    fun emptyOrMalformedEmailIsRefusedWithItsMessage() {
        val validator = EmailValidator()
        val context = ApplicationProvider.getApplicationContext<Application>()

        assertEquals(emptyList<CreateAccountError>(), validator.validateCreateAccountForm(complete))

        val empty = validator.validateCreateAccountForm(complete.copy(email = ""))
        assertEquals(listOf(CreateAccountError.EMPTY_EMAIL), empty)
        assertEquals("Enter your email address.", context.getString(empty[0].messageRes))

        // A domain without a dot-suffix is refused as malformed, not as empty.
        val malformed = validator.validateCreateAccountForm(complete.copy(email = "fan@example"))
        assertEquals(listOf(CreateAccountError.INVALID_EMAIL), malformed)
        assertEquals("Enter a valid email address.", context.getString(malformed[0].messageRes))
    }

    @Test
    fun passwordsMustMatchAndCountryBeChosen() {
        val errors = EmailValidator().validateCreateAccountForm(
            complete.copy(confirmPassword = "other-pass", selectedCountry = null)
        )
        // The password mismatch is listed before the missing country.
        assertEquals(listOf(CreateAccountError.PASSWORDS_DONT_MATCH, CreateAccountError.COUNTRY_NOT_SELECTED), errors)
    }
}
