package tokens

import app.stats.StatsPlayer
import com.google.gson.reflect.TypeToken

/**
 * Gson type of one goalie category's leader list.
 */
class GoalieStatsListTypeToken : TypeToken<List<StatsPlayer>>()
