package app.main.ui

/**
 * What the main screen asks of its NavigationViewModel.
 */
sealed interface ViewAction {
    /** Sent on first composition and on every resume: (re)loads the navigation config. */
    object Start : ViewAction
}
