package onboarding

/**
 * The What's New pages' source as Koin binds it; the view model builds its pages from resources
 * and reads nothing from it.
 */
class WhatsNewStore
