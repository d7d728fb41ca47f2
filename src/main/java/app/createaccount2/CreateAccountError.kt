/*
 * Pairs each way the create-account form can refuse its input with the string resource shown under
 * the field; callers read messageRes to display it.
 */
package app.createaccount2

import androidx.annotation.StringRes
import com.obdezo.gc1112.free.R

/**
 * A create-account form field the form refuses, with the message shown under it.
 */
enum class CreateAccountError(@StringRes val messageRes: Int) {
    /**
     * Email, password and confirm-password each have an empty case and a content case; country and
     * team only have a not-selected case.
     */
    EMPTY_EMAIL(R.string.create_account_empty_email_error_message),
    INVALID_EMAIL(R.string.create_account_invalid_email_error_message),
    EMPTY_PASSWORD(R.string.create_account_empty_password_error_message),
    PASSWORD_TOO_SHORT(R.string.create_account_password_too_short_error_message),
    EMPTY_CONFIRM_PASSWORD(R.string.create_account_empty_confirm_password_error_message),
    PASSWORDS_DONT_MATCH(R.string.create_account_passwords_dont_match_error_message),
    COUNTRY_NOT_SELECTED(R.string.create_account_country_not_selected_error_message),
    TEAM_NOT_SELECTED(R.string.create_account_team_not_selected_error_message)
}
