/*
 * Describes one paywall entry: banner, texts with personalized variants, explore link, bottom
 * buttons, plans and display flags; the adapter fills these from the paywallContexts JSON map.
 */
package com.obdezo.core.model.paywall

data class PaywallConfigItem(
    val headerBanner: String,
    val isShowSignInOnToolbar: Boolean,
    val title: String?,
    val titlePersonalized: String?,
    val description: String?,
    val descriptionPersonalized: String?,
    val exploreLink: String?,
    val exploreTitle: String?,
    val isExploreExternal: Boolean,
    val bottomButtons: List<PaywallAction>?,
    val isShowRestore: Boolean,
    val isTeamBannerEnabled: Boolean,
    val plansBottomWidget: PaywallPlansBottomWidget?,
    val termsAndConditions: String?,
    val color: String?,
    val plans: List<Plan>?
)  {
  /**
   * One purchasable option in plans; every field except isBestValue may be null.
   */
  data class Plan(
      val title: String?,
      val description: String?,
      val sku: String?,
      val purchaseCtaText: String?,
      val isBestValue: Boolean,
      val trackingString: String?,
      val priceFormat: String?
  )
}
