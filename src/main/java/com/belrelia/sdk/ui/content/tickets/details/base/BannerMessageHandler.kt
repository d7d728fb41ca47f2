/*
 * Forwards show and hide requests to an AXSBanner, turning each message config's type, auto-hide
 * flag and optional retry label into banner calls.
 */
package com.belrelia.sdk.ui.content.tickets.details.base

import com.belrelia.sdk.ui.template.AXSBanner

class BannerMessageHandler(
    private val banner: AXSBanner,
) : SdkMessageHandler {

    override fun hide() {
        banner.hide()
    }

    override fun show(config: SdkMessageHandler.MessageConfig) {
        banner.reset()
            .message(config.type.toBannerType(), config.message).apply {
                if (config.autoHide) autoHide()
                // The retry button is added only when a label is given, and tapping it calls
                // onRetry only if one is set.
                config.retryButton?.let {
                    button(it) {
                        config.onRetry?.invoke()
                    }
                }
            }
            .show()
    }
}
