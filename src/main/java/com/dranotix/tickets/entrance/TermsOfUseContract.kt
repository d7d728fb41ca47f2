/*
 * Splits the terms-of-use screen into a presenter, which handles start and the user's accept or
 * decline, and a view, which shows loading, text and the outcome.
 */
package com.dranotix.tickets.entrance

interface TermsOfUseContract {
    interface Presenter {
        fun start()
        fun acceptTerms()
        fun declineTerms()
    }

    interface View {
        fun setLoading(isLoading: Boolean)
        fun showTermsText(text: String)
        fun dismissView()
        fun onTermsAccepted()
        fun onTermsRejected()
    }
}
