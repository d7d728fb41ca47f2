package app.auth.state

/**
 * A sign-in form field the form refuses.
 */
enum class FormValidationError {
    EMPTY_USERNAME,
    EMPTY_PASSWORD
}
