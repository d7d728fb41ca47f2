package tokens

import app.stats.StatsTeam
import com.google.gson.reflect.TypeToken

/**
 * Gson type of one team category's leader list.
 */
class TeamStatsListTypeToken : TypeToken<List<StatsTeam>>()
