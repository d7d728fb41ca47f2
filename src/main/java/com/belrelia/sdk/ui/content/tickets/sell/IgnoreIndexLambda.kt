/*
 * Maps any index to null; the Nothing? return type allows no other value.
 */
package com.belrelia.sdk.ui.content.tickets.sell

internal object IgnoreIndexLambda : (Int) -> Nothing? {

    override fun invoke(index: Int): Nothing? {
        return null
    }
}
