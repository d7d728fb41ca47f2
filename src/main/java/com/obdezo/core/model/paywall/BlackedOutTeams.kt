/*
 * Wraps a list of team strings with data-class equality and copying.
 */
package com.obdezo.core.model.paywall

data class BlackedOutTeams(
  val teams: List<String>
)
