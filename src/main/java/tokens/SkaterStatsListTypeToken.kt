package tokens

import app.stats.StatsPlayer
import com.google.gson.reflect.TypeToken

/**
 * Gson type of one skater category's leader list.
 */
class SkaterStatsListTypeToken : TypeToken<List<StatsPlayer>>()
