/*
 * Drives the terms-of-use screen. start shows terms the model already holds when the config is
 * Archtics-only; otherwise it requests them through the model. acceptTerms sends a version picked
 * from the same sources. declineTerms notifies the view and then dismisses it.
 */
package com.dranotix.tickets.entrance

import app.entrance.handlers.TermsAcceptCallback
import app.entrance.handlers.TermsTextCallback
import com.dranotix.tickets.base.BasePresenter
import com.dranotix.tickets.login.ConfigManager

class TermsOfUsePresenter(
    private val model: TermsOfUseModel,
    private val configManager: ConfigManager
) : BasePresenter<TermsOfUseContract.View>(), TermsOfUseContract.Presenter {
    var termsResponse: TermsOfUseModel.TermsOfUseTextResponse? = null

    override fun acceptTerms() {
        var version = ""
        // The stored version is used only for Archtics-only configs when it is non-empty.
        // Otherwise the version comes from termsResponse, and it falls back to "" if there is no
        // response or no version.
        if (configManager.isArchticsOnly && !model.termsOfUseVersion.isEmpty()) {
            version = model.termsOfUseVersion
        } else if (termsResponse != null) {
            version = termsResponse!!.version ?: ""
        }
        model.acceptTermsOfUse(version, TermsAcceptCallback(this))
    }

    override fun declineTerms() {
        val view = view
        if (view != null) {
            view.onTermsRejected()
            view.dismissView()
        }
    }

    override fun start() {
        var view = view
        if (view != null) view.setLoading(true)
        // Only this branch turns loading off here. The other branch leaves the loading state set
        // above in place and requests the text with a TermsTextCallback around this presenter.
        if (configManager.isArchticsOnly && !model.termsOfUse.isEmpty()) {
            val termsText = model.termsOfUse
            view = this.view
            if (view != null) {
                view.setLoading(false)
                view.showTermsText(termsText)
            }
        } else {
            model.loadTermsOfUse(TermsTextCallback(this))
        }
    }
}
