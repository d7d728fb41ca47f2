/*
 * Object implementing Int-to-nullable function; invoke ignores input and returns null.
 */
package com.belrelia.sdk.ui.content.tickets.transfer

private object OnViewCreatedLambda5 : Function1<Int, Nothing?> {
    override fun invoke(p1: Int) = null
}
