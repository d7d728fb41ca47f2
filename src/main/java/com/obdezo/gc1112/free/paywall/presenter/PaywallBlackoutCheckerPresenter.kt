/*
 * Shows the blackout checker: it picks a header banner from a user flag, then queries blacked-out
 * teams for a postal code and shows either the list or a no-results state. It observes its view's
 * lifecycle from construction and disposes every pending query on ON_DESTROY.
 */
package com.obdezo.gc1112.free.paywall.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.obdezo.core.model.User
import com.obdezo.core.model.dagger.ActivityScope
import com.obdezo.gc1112.free.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import unnamed.BlackoutCheckerInteractor
import androidx.lifecycle.LifecycleObserver
import io.reactivex.disposables.CompositeDisposable
import unnamed.Logger
import unnamed.BlackoutCheckerView

@ActivityScope
class PaywallBlackoutCheckerPresenter @Inject constructor(
    private val view: BlackoutCheckerView,
    private val user: User,
    private val blackoutCheckerInteractor: BlackoutCheckerInteractor
) : LifecycleObserver {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        view.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        compositeDisposable.dispose()
    }

    fun updateBlackoutStatus() {
        if (user.isRogersUser) {
            view.showHeaderBanner(R.drawable.user_rogers)
        } else {
            view.showHeaderBanner(R.drawable.user)
        }
        if (!user.postalCode.isNullOrEmpty()) {
            // Every non-digit is removed, so "12345-6789" becomes "123456789", which is nine
            // characters and starts no query; the digits are still put into the view.
            val postalCode: String = user.postalCode.replace("[^0-9]".toRegex(), "")
            checkPostalCode(postalCode)
            view.setPostalCode(postalCode)
        }
    }

    fun checkPostalCode(postalCode: String?) {
        // Only query with a five-character postal code
        if (!postalCode.isNullOrEmpty() && postalCode.length == 5) {
            view.hideNoResults()
            view.hideBlackedOutTeams()
            // Old results are hidden first. On error the failure is only logged, so both result
            // views stay hidden.
            compositeDisposable.add(blackoutCheckerInteractor.checkBlackouts(postalCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.showTeams(it) }, { Logger.error(it) }))
        }
    }

    private fun showTeams(result: List<com.obdezo.core.model.club.Team>) {
        if (result.isEmpty()) {
            view.showNoResults()
        } else {
            view.showBlackedOutTeams(result)
        }
    }
}
