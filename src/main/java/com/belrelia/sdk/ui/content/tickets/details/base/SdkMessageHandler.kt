/*
 * Contract for showing and hiding an SDK message, described by a type, styled text, an optional
 * retry label and callback, and an auto-hide flag.
 */
package com.belrelia.sdk.ui.content.tickets.details.base

import android.text.Spannable
import com.belrelia.sdk.ui.template.AXSBanner

interface SdkMessageHandler {
    fun show(config: MessageConfig)
    fun hide()

    data class MessageConfig(
        val type: MessageType,
        val message: Spannable,
        val retryButton: String? = null,
        val onRetry: (() -> Unit)? = null,
        val autoHide: Boolean = false,
    )

    enum class MessageType {
        Info,
        Warning,
        Success,
        Error;

        fun toBannerType() = when (this) {
            Info -> AXSBanner.Type.Info
            Warning -> AXSBanner.Type.Warning
            Success -> AXSBanner.Type.Success
            Error -> AXSBanner.Type.Error
        }

        companion object {
            /**
             * Reverse of toBannerType; first throws NoSuchElementException if no message type maps
             * to the given banner type.
             */
            internal fun fromBannerType(type: AXSBanner.Type) = values().first { it.toBannerType() == type }
        }
    }
}
