/*
 * Onboarding screen states; Ready and Loaded both carry the list of pages.
 */
package app.onboarding.ui2

import whatsnew.WhatsNewPages

interface OnboardingState {
    object Empty : OnboardingState
    class Ready(val pages: List<WhatsNewPages>) : OnboardingState
    class Loaded(val pages: List<WhatsNewPages>) : OnboardingState
}
