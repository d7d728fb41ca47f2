/*
 * Pairs each stoppage reason string of the play-by-play service with the string resource that
 * words it.
 */
package game.model

import com.obdezo.gc1112.free.R

/**
 * Why play was stopped: [value] is the reason the play-by-play service sends, [description] its
 * wording (a string resource).
 */
enum class StoppageReasonType(val value: String, val description: Int) {
    ICING("icing", R.string.stoppage_reason_icing),
    OFFSIDE("offside", R.string.stoppage_reason_offside),
    PUCK_IN_NETTING("puck-in-netting", R.string.stoppage_reason_puck_in_netting),
    PUCK_IN_CROWD("puck-in-crowd", R.string.stoppage_reason_puck_in_crowd),
    PUCK_IN_BENCHES("puck-in-benches", R.string.stoppage_reason_puck_in_benches),
    PUCK_FROZEN("puck-frozen", R.string.stoppage_reason_puck_frozen),
    GOALIE_STOPPED_AFTER_SOG("goalie-stopped-after-sog", R.string.stoppage_reason_goalie_stopped),
    HIGH_STICK("high-stick", R.string.stoppage_reason_high_stick),
    HAND_PASS("hand-pass", R.string.stoppage_reason_hand_pass),
    /**
     * The only entry whose value is not its name lowercased with hyphens for underscores, so
     * deriving the sent text from name() would give net-dislodged here instead of the full value.
     */
    NET_DISLODGED("net-dislodged-defensive-skater", R.string.stoppage_reason_net_dislodged),
    TV_TIMEOUT("tv-timeout", R.string.stoppage_reason_tv_timeout),
    VIDEO_REVIEW("video-review", R.string.stoppage_reason_video_review),
}
