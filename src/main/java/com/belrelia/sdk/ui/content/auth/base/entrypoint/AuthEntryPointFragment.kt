/*
 * Abstract base for auth entry screens; subclasses supply the model. showDistilError fills a
 * banner with a warning made of two spans: a message in the regular font and a bold action that
 * opens the model's help URL in the browser when tapped. It also sets a close icon and shows the
 * banner.
 */
package com.belrelia.sdk.ui.content.auth.base.entrypoint

import android.net.Uri
import com.belrelia.sdk.core.utils.SpannableBuilder
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.ext.launchInBrowser
import com.belrelia.sdk.ui.content.auth.base.BaseAuthFragment
import com.belrelia.sdk.ui.template.AXSBanner

internal abstract class AuthEntryPointFragment : BaseAuthFragment() {

    protected abstract val model: AuthEntryPointViewModel

    protected fun showDistilError(banner: AXSBanner) {
        val data = listOf(
            SpannableBuilder.SpanData(
                text = getString(R.string.axs_app_distil_blocked_error_msg),
                fontRes = R.font.axs_sdk_font_regular
            ),
            SpannableBuilder.SpanData(
                text = getString(R.string.axs_app_distil_blocked_error_action),
                fontRes = R.font.axs_sdk_font_bold,
                onClick = {
                    context?.launchInBrowser(Uri.parse(model.helpUrl))
                }
            )
        )

        // The banner is reset before its message, icon and show calls are chained; context!!
        // throws if this runs while the fragment has no context.
        banner.reset()
            .message(AXSBanner.Type.Warning, SpannableBuilder.buildSpannable(context!!, data))
            .icon(R.drawable.axs_ic_close)
            .show()
    }
}
