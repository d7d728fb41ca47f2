/*
 * Gives the page count of a loaded onboarding state as a function.
 */
package app.onboarding.ui2

class PageCountProvider(
    private val loaded: OnboardingState.Loaded
) : () -> Int {
    override fun invoke(): Int = loaded.pages.size
}
