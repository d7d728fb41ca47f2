/*
 * Actions for the account screen: submit, load with an onboarding-navigation flag, reset, and
 * UpdateAction edits of the email or password.
 */
package app.auth.state

sealed interface AccountAction {
    object Submit : AccountAction
    data class Load(val showOnBoardingNavigation: Boolean) : AccountAction
    sealed interface UpdateAction : AccountAction
    data class UpdateEmail(val email: String) : UpdateAction
    data class UpdatePassword(val password: String) : UpdateAction
    object Reset : AccountAction
}
