/*
 * Checks a create-account form and collects every problem at once instead of stopping at the
 * first. Each field adds at most one error: email blank or malformed, password empty or short,
 * confirmation empty or mismatched, then a missing country and team.
 */
package app.sollefen;

import app.createaccount2.CreateAccountError;
import app.createaccount2.CreateAccountForm;
import java.util.ArrayList;
import java.util.List;
import kotlin.text.Regex;

public final class EmailValidator {
    public static final Regex emailPattern = new Regex("[a-zA-Z\\d+._%\\-]{1,256}@[a-zA-Z\\d][a-zA-Z\\d\\-]{0,64}(\\.[a-zA-Z\\d][a-zA-Z\\d\\-]{0,25})+");

    public static final int MIN_PASSWORD_LENGTH = 8;

    /**
     * Every refused field of the form, in the order the form shows them; empty when it may be
     * sent.
     */
    public List<CreateAccountError> validateCreateAccountForm(CreateAccountForm form) {
        List<CreateAccountError> errors = new ArrayList<>();
        // Blank also covers whitespace-only input; the pattern then runs on the trimmed email, so
        // surrounding spaces pass.
        if (form.getEmail().isBlank()) {
            errors.add(CreateAccountError.EMPTY_EMAIL);
        } else if (!emailPattern.matches(form.getEmail().trim())) {
            errors.add(CreateAccountError.INVALID_EMAIL);
        }
        // The password is not trimmed: a space counts toward length, so seven letters plus a space
        // reaches the minimum of 8.
        if (form.getPassword().isEmpty()) {
            errors.add(CreateAccountError.EMPTY_PASSWORD);
        } else if (form.getPassword().length() < MIN_PASSWORD_LENGTH) {
            errors.add(CreateAccountError.PASSWORD_TOO_SHORT);
        }
        // The match is tested against the raw password even when that is empty or short, so an
        // empty password with a filled confirmation yields both EMPTY_PASSWORD and
        // PASSWORDS_DONT_MATCH.
        if (form.getConfirmPassword().isEmpty()) {
            errors.add(CreateAccountError.EMPTY_CONFIRM_PASSWORD);
        } else if (!form.getConfirmPassword().equals(form.getPassword())) {
            errors.add(CreateAccountError.PASSWORDS_DONT_MATCH);
        }
        if (form.getSelectedCountry() == null) {
            errors.add(CreateAccountError.COUNTRY_NOT_SELECTED);
        }
        if (form.getSelectedTeam() == null) {
            errors.add(CreateAccountError.TEAM_NOT_SELECTED);
        }
        return errors;
    }
}
