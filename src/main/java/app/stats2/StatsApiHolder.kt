/*
 * Holds a single StatsApi instance, exposed read-only through statsApi.
 */
package app.stats2

import stats.StatsApi

class StatsApiHolder(val statsApi: StatsApi)
