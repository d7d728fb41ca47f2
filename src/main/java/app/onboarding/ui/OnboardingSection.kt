package app.onboarding.ui

/**
 * The onboarding steps the progress bar shows, with how far along each one is (0 to 1).
 */
enum class OnboardingSection(val currentStep: Float) {
    FOLLOWED_TEAMS(0.25f),
    FAVOURITE_TEAMS(0.5f),
    PERMISSIONS(0.75f),
    CREATE_ACCOUNT(1f),
}
