package app.sollefen;

import kotlin.text.Regex;

/**
 * Pattern for email checks: local part of 1 to 256 allowed characters, then domain labels that
 * each start with a letter or digit.
 */
public final class EmailValidator {
    /**
     * Requires at least one dot-separated label after the first domain label, so an address with
     * no dot in its domain never matches.
     */
    public static final Regex emailPattern = new Regex("[a-zA-Z\\d+._%\\-]{1,256}@[a-zA-Z\\d][a-zA-Z\\d\\-]{0,64}(\\.[a-zA-Z\\d][a-zA-Z\\d\\-]{0,25})+");
}
