/*
 * Formatter that hands back its input string unchanged.
 */
package com.belrelia.sdk.ui.base.utils.ext

import kotlin.jvm.internal.Lambda

internal object IdentityTextFormatter : Lambda<String>(1), (String) -> String {

    override fun invoke(it: String): String {
        return it
    }
}
