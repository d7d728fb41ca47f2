/*
 * One shared, message-less exception object; its stack trace is captured once, when first created.
 */
package com.dranotix.tickets.util

internal object UnauthorizedException: Exception()
