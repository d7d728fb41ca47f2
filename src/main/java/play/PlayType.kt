package play

/**
 * The kind of a play-by-play event, by the numeric type code the play-by-play service sends.
 */
enum class PlayType(val code: Int) {
    FACE_OFF(502),
    HIT(503),
    GIVEAWAY(504),
    GOAL(505),
    SHOT_ON_GOAL(506),
    MISSED_SHOT(507),
    BLOCKED_SHOT(508),
    PENALTY(509),
    STOPPAGE(516),
    PERIOD_START(520),
    PERIOD_END(521),
    SHOOTOUT_COMPLETE(523),
    GAME_END(524),
    TAKEAWAY(525),
    DELAYED_PENALTY(535),
    FAILED_SHOT_ATTEMPT(537);

    companion object {
        fun fromCode(code: Int): PlayType? = entries.firstOrNull { it.code == code }
    }
}
