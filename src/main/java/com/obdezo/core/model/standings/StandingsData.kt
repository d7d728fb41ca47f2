/*
 * Holds the standings rows built by StandingsDeserializer, in parse order.
 */
package com.obdezo.core.model.standings

class StandingsData(val standings: List<StandingsRowModel>)
