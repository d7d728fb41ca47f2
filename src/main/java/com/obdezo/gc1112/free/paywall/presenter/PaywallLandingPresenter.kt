/*
 * Turns a loaded paywall config item into view calls. These set the button tint, the restore and
 * toolbar sign-in visibility, the bottom buttons, the title, description and explore link, and the
 * header. The title and description use their personalized versions when the user has exactly one
 * favorite team. It then may fetch that team's color to build team data for the view. The tracking
 * callback runs exactly once, with the data on success, or with null on error or when no fetch is
 * made.
 */
package com.obdezo.gc1112.free.paywall.presenter

import com.calvetra.config.strings.StringProvider
import com.obdezo.core.model.User
import com.obdezo.core.model.club.ClubListManager
import com.obdezo.core.model.config.ConfigManager
import com.obdezo.core.model.config.ConfigResourceManager
import com.obdezo.core.model.dagger.ActivityScope
import com.obdezo.core.model.paywall.PaywallAction
import com.obdezo.core.model.paywall.PaywallConfigItem
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.paywall.model.PaywallTeamData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import unnamed.ConfigRepository
import unnamed.Logger
import com.brivovex.mobile.android.lib.calvetra_services.inapp.Market
import unnamed.OverrideStringsHelper
import unnamed.PaywallInteractor
import unnamed.PaywallLandingView
import unnamed.TrackingInteractor

@ActivityScope
class PaywallLandingPresenter @Inject constructor(
    view: PaywallLandingView,
    configManager: ConfigManager,
    market: Market,
    user: User,
    debugSettings: ConfigRepository,
    paywallInteractor: PaywallInteractor,
    private val trackingInteractor: TrackingInteractor,
    private val configResourceManager: ConfigResourceManager,
    private val clubListManager: ClubListManager,
    private val overrideStrings: StringProvider
) : PaywallBasePresenter<PaywallLandingView>(
    view,
    configManager,
    market,
    user,
    debugSettings,
    paywallInteractor,
    trackingInteractor
) {

    override fun onConfigItemLoaded(paywallConfig: PaywallConfigItem) {

        view.setButtonTint(resolveColor(paywallConfig))
        view.setRestoreVisible(paywallConfig.isShowRestore)
        // The toolbar sign-in shows only when the config asks for it and the user is not logged
        // in.
        view.requestLogin(paywallConfig.isShowSignInOnToolbar && !user.isLoggedIn)

        // A null list skips every bottom button. Buttons that are not listed are never changed
        // here, and the plans button is set hidden when the config has no plans.
        paywallConfig.bottomButtons?.forEach {
            when (it) {
                PaywallAction.PLANS ->
                    view.setSelectPlanVisible(!paywallConfig.plans.isNullOrEmpty())
                PaywallAction.SIGN_IN ->
                    view.setSignInVisible(true)
                PaywallAction.CREATE_ACCOUNT ->
                    view.setCreateAccountVisible(true)
                else -> Unit
            }
        }

        // Prefer the personalized text for a single favorite team, otherwise the
        // regular text; hide the view when the chosen text is blank.
        val personalizedTitle = if (isSingleFavorite() && !paywallConfig.titlePersonalized.isNullOrBlank()) {
            paywallConfig.titlePersonalized
        } else {
            paywallConfig.title
        }
        if (!personalizedTitle.isNullOrBlank()) {
            view.setSelectTitleVisible(true)
            view.setTitle(OverrideStringsHelper.formatText(overrideStrings, personalizedTitle))
        } else {
            view.setSelectTitleVisible(false)
        }

        // The same choice as the title: for example, with two favorites the plain description is
        // used even if a personalized one exists.
        val personalizedDescription = if (isSingleFavorite() && !paywallConfig.descriptionPersonalized.isNullOrBlank()) {
            paywallConfig.descriptionPersonalized
        } else {
            paywallConfig.description
        }
        if (!personalizedDescription.isNullOrBlank()) {
            view.setSelectDescriptionVisible(true)
            view.setSelectDescription(OverrideStringsHelper.formatText(overrideStrings, personalizedDescription))
        } else {
            view.setSelectDescriptionVisible(false)
        }

        if (!paywallConfig.exploreLink.isNullOrBlank()) {
            view.setExploreVisible(true)
            // The link and title both go through the override strings before the view wires them
            // to the explore button.
            view.setExploreLink(OverrideStringsHelper.resolveString(overrideStrings, paywallConfig.exploreLink),
                OverrideStringsHelper.resolveString(overrideStrings, paywallConfig.exploreTitle),
                paywallConfig.isExploreExternal)
        } else {
            view.setExploreVisible(false)
        }

        view.setHeader(paywallConfig.headerBanner)

        // When no team data is available, tracking gets a fixed default team code.
        loadTeamData(paywallConfig) { teamData ->
            trackingInteractor.trackLandingView(teamData?.teamCode ?: "NHL", user.isRogersUser)
        }

        // This runs right after the team request starts, so it passes null rather than waiting for
        // team data.
        if (paywallConfig.isShowRestore) {
            launchPlans(null)
        }
    }

    /**
     * True only for exactly one favorite; no favorites or several give false.
     */
    private fun isSingleFavorite() = clubListManager.hasFavorites() && clubListManager.favoriteCount == 1

    private fun loadTeamData(item: PaywallConfigItem, q: ((PaywallTeamData?) -> Unit)?) {
        var teamDataRequested = false
        // Team data is fetched only when the team banner is enabled, the user has a postal code,
        // there is exactly one favorite, and that team is not in the user's blacked-out list.
        if (item.isTeamBannerEnabled && !user.postalCode.isNullOrBlank() && isSingleFavorite()) {
            val favorite = clubListManager.getTopFavoriteTeams(1)[0]
            if (!user.blackedOutTeams.contains(favorite.abbreviation)) {
                teamDataRequested = true
                disposables.add(paywallInteractor.getTeamColor(favorite)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { teamColor: Int ->
                            val teamImageUrl = configResourceManager.getImageUrl(overrideStrings.getString(R.string.paywall_team_image_template)
                                .replace("{teamId}", favorite.id.value.toString()))
                            Logger.debug("Paywall Team url: %s", teamImageUrl)
                            val data = PaywallTeamData(favorite.abbreviation,
                                teamColor,
                                teamImageUrl)
                            view.showTeamData(data)
                            q?.invoke(data)
                            // The view and the callback get the data before the shared teamData
                            // field is set.
                            teamData = data
                        },
                        { error -> onTeamError(error, q) })
                )
            }
        }
        // When no fetch was made, the callback runs at once with null.
        if (!teamDataRequested && q != null) {
            q(null)
        }
    }

    /**
     * showTeamData is not called, so the activity keeps its placeholder image and null team data.
     */
    private fun onTeamError(error: Throwable, q: ((PaywallTeamData?) -> Unit)?) {
        Logger.error(error)
        q?.invoke(null)
    }
}
