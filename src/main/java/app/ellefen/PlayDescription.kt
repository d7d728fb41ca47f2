/*
 * Turns each kind of play in a game feed into a localized sentence for display. Each variant of
 * the sealed interface carries the data for one play kind, and its describe method builds the text
 * with stringResource, so it can only run inside composition. Most variants format a single string
 * resource with player names. Goal, ShotOnGoal, MissedShot and Penalty join several resources,
 * choosing pieces by boolean flags and nullable fields. Penalty also checks the device language
 * and branches on penalty type and reason.
 */
package app.ellefen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.analytics2.GameType
import app.domain.Team
import app.gamecenter.seldeza.SeldeZaBuilder
import app.ixvenix.StringResource
import app.ixvenix.resolve
import game.model.PenaltyReason
import game.model.PenaltyType
import game.model.StoppageReasonType
import com.obdezo.gc1112.free.R
import java.util.Locale

/**
 * Implementations resolve text from Android resources at call time, so the result follows the
 * current configuration's language rather than being fixed when the play object is created.
 */
sealed interface PlayDescription {
    @Composable
    fun describe(): String

    object GameEnded : PlayDescription {
        @Composable
        override fun describe() = stringResource(R.string.gamecenter_seldeza_game_ended)
    }

    data class Goal(
        val firstName: String,
        val lastName: String,
        val playerId: Long,
        val player: StringResource,
        val hasScoringPlayer: Boolean,
        val hasAssistingPlayers: Boolean,
        val awayTeam: Team,
        val homeTeam: Team,
        val homeScore: Int,
        val awayScore: Int,
        val shotType: Pair<StringResource, StringResource>,
        val assistingPlayerNames: StringResource?,
        val abbreviatedAssistingPlayerNames: StringResource?,
        val playBasicDetails: SeldeZaBuilder.PlayBasicDetails,
        val headshot: String?,
        val videoClip: String?,
        val videoClipFr: String?,
        val gameType: GameType?,
        val period: Int,
    ) : PlayDescription {
        @Composable
        override fun describe(): String {
            // Only hasScoringPlayer, player, hasAssistingPlayers and assistingPlayerNames affect
            // the text; the other fields do not enter this method.
            val descriptionBuilder = StringBuilder()
            // If both flags are false the result is an empty string; if only the assist flag is
            // true the result starts with the space added below.
            if (hasScoringPlayer) {
                descriptionBuilder.append(
                    stringResource(
                        R.string.gamecenter_seldeza_pbp_goal_desc,
                        player.resolve(),
                    ),
                )
            }

            if (hasAssistingPlayers) {
                // When the flag is set but the names are null, the assist sentence is still
                // appended, with an empty string as its argument.
                val assistingPlayerListText = assistingPlayerNames?.resolve()
                descriptionBuilder.append(
                    " " + stringResource(
                        R.string.gamecenter_seldeza_assisted_by_desc,
                        assistingPlayerListText ?: "",
                    ),
                )
            }
            return descriptionBuilder.toString()
        }
    }

    data class ShotOnGoal(
        val firstPlayer: String,
        val secondPlayer: String,
        val hasGoalieInNet: Boolean,
        val playBasicDetails: SeldeZaBuilder.PlayBasicDetails,
    ) : PlayDescription {
        @Composable
        override fun describe(): String {
            // Both strings are resolved on every call, but the goalie part is kept only when
            // hasGoalieInNet is true, so secondPlayer never appears without a goalie in net.
            val shotSavedByString =
                stringResource(R.string.gamecenter_seldeza_shot_saved_desc, firstPlayer)
            val shotSavedByGoalieString =
                stringResource(R.string.gamecenter_seldeza_shot_saved_by_desc, secondPlayer)

            return if (hasGoalieInNet) {
                shotSavedByString + " " + shotSavedByGoalieString
            } else {
                shotSavedByString
            }
        }
    }

    data class Hit(
        val firstPlayer: String,
        val secondPlayer: String,
        val playBasicDetails: SeldeZaBuilder.PlayBasicDetails,
    ) : PlayDescription {
        @Composable
        override fun describe(): String = stringResource(
            R.string.gamecenter_seldeza_hit_desc,
            firstPlayer,
            secondPlayer,
        )
    }

    data class Stoppage(
        val stoppageReasonType: StoppageReasonType?,
    ) : PlayDescription {
        @Composable
        override fun describe(): String = stoppageReasonType?.description?.let { stringResource(it) } ?: ""
    }

    data class BlockedShot(
        val shootingPlayer: String,
        val blockingPlayer: String,
        val playBasicDetails: SeldeZaBuilder.PlayBasicDetails,
    ) : PlayDescription {
        @Composable
        override fun describe(): String = stringResource(
            R.string.gamecenter_seldeza_blocked_shot_desc,
            shootingPlayer,
            blockingPlayer,
        )
    }

    data class Takeaway(
        val player: String,
        val playBasicDetails: SeldeZaBuilder.PlayBasicDetails,
    ) : PlayDescription {
        @Composable
        override fun describe(): String = stringResource(
            R.string.gamecenter_seldeza_percentage_takeaway,
            player,
        )
    }

    data class FaceOff(
        val firstPlayer: String,
        val secondPlayer: String,
        val playBasicDetails: SeldeZaBuilder.PlayBasicDetails,
    ) : PlayDescription {
        @Composable
        override fun describe(): String = if (firstPlayer.isNotEmpty() && secondPlayer.isNotEmpty()) {
            stringResource(
                R.string.gamecenter_seldeza_face_off_desc,
                firstPlayer,
                secondPlayer,
            )
        } else {
            stringResource(R.string.gamecenter_seldeza_empty_face_off_desc)
        }
    }

    data class MissedShot(
        val firstPlayer: String,
        val secondPlayer: String,
        val hasGoalieInNet: Boolean,
        val playBasicDetails: SeldeZaBuilder.PlayBasicDetails,
    ) : PlayDescription {

        @Composable
        override fun describe(): String {
            // Same pattern as ShotOnGoal: secondPlayer is shown only when hasGoalieInNet is true,
            // otherwise just the missed-shot sentence with firstPlayer is returned.
            val missedShotString = stringResource(R.string.gamecenter_seldeza_missed_shot_desc, firstPlayer)
            val shotOnString = stringResource(R.string.gamecenter_seldeza_shot_on_desc, secondPlayer)
            return if (hasGoalieInNet) {
                missedShotString + " " + shotOnString
            } else {
                missedShotString
            }
        }
    }

    /**
     * Penalty text is built in a fixed order: optional label, committing player, penalty details,
     * the player who drew it, and the serving player. Each part is gated by its own flag or by
     * nullable fields.
     */
    data class Penalty(
        val penaltyType: PenaltyType?,
        val isMisconductPenalty: Boolean,
        val hasCommittedByPlayer: Boolean,
        val committedByPlayer: StringResource,
        val penaltyDescriptionId: Int?,
        val penaltyReason: PenaltyReason?,
        val hasDrawnByPlayer: Boolean,
        val drawnByPlayer: StringResource,
        val hasServedByPlayer: Boolean,
        val servedByPlayer: StringResource,
        val playBasicDetails: SeldeZaBuilder.PlayBasicDetails,
        val duration: Int?,
        val isCondensed: Boolean,
    ) : PlayDescription {
        @Composable
        fun appendMisconductPenaltyDuration(
            builder: StringBuilder,
            duration: Int?,
            penaltyDescription: String?,
        ) {
            // Appends the duration text only when the duration is positive and a penalty
            // description exists, so a null or zero duration, or a null or empty description, adds
            // nothing.
            if (duration != null && duration > 0 && !penaltyDescription.isNullOrEmpty()) {
                builder.append(stringResource(R.string.gamecenter_seldeza_misconduct_penalty_duration, duration))
            }
        }

        @Composable
        override fun describe(): String {
            // A null description id leaves penaltyDescription null, which later rules out every
            // duration form and forces the category form.
            val penaltyDescription = penaltyDescriptionId?.let { stringResource(it) }
            val penaltyReasonDescription = penaltyReason?.description?.let { stringResource(it) }
            val builder = StringBuilder()
            // Condensed mode drops the leading penalty label, so the text begins directly with the
            // committing player or the penalty details.
            val penaltyDescText = if (isCondensed) {
                ""
            } else {
                stringResource(R.string.gamecenter_seldeza_penalty_desc)
            }
            builder.append(penaltyDescText)

            if (hasCommittedByPlayer) {
                builder.append(
                    stringResource(
                        R.string.gamecenter_seldeza_penalty_desc_on_player,
                        committedByPlayer.resolve(),
                    ),
                )
                // The trailing space separates the committing player from the details that follow;
                // if no details follow, the space stays at the end.
                builder.append(" ")
            }

            // The penalty itself is only described when both its type and its reason are known.
            if (penaltyType != null && penaltyReasonDescription != null) {
                // Only the language code is compared, so any French or English regional locale
                // matches. Any other language skips the duration text in the misconduct branch.
                val currentFrench = Locale.getDefault().language == Locale.FRENCH.language

                val currentEnglish = Locale.getDefault().language == Locale.ENGLISH.language

                // In the misconduct branch the duration text, when present, comes before the
                // misconduct category text.
                if (isMisconductPenalty) {
                    if (currentFrench) {
                        // The French path uses the helper, while the English path below repeats
                        // the same test inline; both append the same resource.
                        appendMisconductPenaltyDuration(builder, duration, penaltyDescription)
                    }
                    if (currentEnglish && duration != null && duration > 0 && !penaltyDescription.isNullOrEmpty()) {
                        builder.append(stringResource(R.string.gamecenter_seldeza_misconduct_penalty_duration, duration))
                    }

                    when (penaltyType) {
                        // A plain misconduct names the reason in lowercase inside the misconduct
                        // category sentence.
                        PenaltyType.MISCONDUCT -> builder.append(
                            stringResource(
                                R.string.gamecenter_seldeza_penalty_misconduct_category_type,
                                penaltyReasonDescription.lowercase(),
                            ),
                        )

                        PenaltyType.GROSS_MISCONDUCT,
                        PenaltyType.GAME_MISCONDUCT,
                        -> {
                            // For gross and game misconducts the wording depends on the reason.
                            // Staff, instigator and match reasons use the reason's own description
                            // in lowercase. Misconduct and game-misconduct reasons use the penalty
                            // type's description without lowercasing. Any other reason falls back
                            // to the already resolved reason text in lowercase.
                            val desc = when (penaltyReason) {
                                PenaltyReason.GAME_MISCONDUCT_HEAD_COACH,
                                PenaltyReason.GAME_MISCONDUCT_TEAM_STAFF,
                                PenaltyReason.INSTIGATOR_MISCONDUCT,
                                PenaltyReason.MATCH_PENALTY,
                                -> {
                                    stringResource(
                                        R.string.gamecenter_seldeza_penalty_misconduct_desc,
                                        stringResource(penaltyReason.description).lowercase(),
                                    )
                                }

                                PenaltyReason.MISCONDUCT,
                                PenaltyReason.GAME_MISCONDUCT,
                                -> {
                                    stringResource(
                                        R.string.gamecenter_seldeza_penalty_misconduct_desc,
                                        stringResource(penaltyType.description),
                                    )
                                }

                                else -> {
                                    stringResource(
                                        R.string.gamecenter_seldeza_penalty_misconduct_desc,
                                        penaltyReasonDescription.lowercase(),
                                    )
                                }
                            }

                            builder.append(desc)
                        }

                        else -> {
                            // Other penalty types add no misconduct text
                        }
                    }
                } else {
                    // Non-misconduct penalties take a duration form only when the duration is
                    // positive and a description exists. For example, duration 2 with description
                    // "Minor" and reason "Tripping" passes 2, "minor" and "tripping" to the
                    // duration resource.
                    val penaltyDescriptionString = if (duration != null && duration > 0 &&
                        !penaltyDescription.isNullOrEmpty()
                    ) {
                        // A match penalty uses the misconduct duration resource, passing the
                        // lowercased reason with a trailing space and leaving out the penalty
                        // description.
                        if (penaltyReason == PenaltyReason.MATCH_PENALTY) {
                            stringResource(
                                R.string.gamecenter_seldeza_penalty_misconduct_desc_duration,
                                duration,
                                penaltyReasonDescription.lowercase() + " ",
                            )
                        } else {
                            stringResource(
                                R.string.gamecenter_seldeza_penalty_duration_desc,
                                duration,
                                penaltyDescription.lowercase(),
                                penaltyReasonDescription.lowercase(),
                            )
                        }
                    } else {
                        // With a null or zero duration, or no description, the category form pairs
                        // the type's description with the lowercased reason.
                        stringResource(
                            R.string.gamecenter_seldeza_penalty_category_type,
                            stringResource(penaltyType.description),
                            penaltyReasonDescription.lowercase(),
                        )
                    }
                    builder.append(penaltyDescriptionString)
                }
            }

            if (hasDrawnByPlayer) {
                // Fighting penalties use their own wording for the opposing player. Every other
                // reason, including a null reason, uses the general against-player sentence.
                val drawnAgainstString = when (penaltyReason) {
                    PenaltyReason.FIGHTING -> {
                        stringResource(
                            R.string.gamecenter_seldeza_penalty_fighting_desc_against,
                            drawnByPlayer.resolve(),
                        )
                    }

                    else -> {
                        stringResource(
                            R.string.gamecenter_seldeza_penalty_desc_against,
                            drawnByPlayer.resolve(),
                        )
                    }
                }

                builder.append(drawnAgainstString)
            }

            // The space is added here rather than inside the resource, so the served-by text is
            // separated from whatever part came before it.
            if (hasServedByPlayer) {
                builder.append(" ")
                builder.append(
                    stringResource(
                        R.string.gamecenter_seldeza_penalty_desc_server_by,
                        servedByPlayer.resolve(),
                    ),
                )
            }

            return builder.toString()
        }
    }

    data class Giveaway(
        val player: String,
        val playBasicDetails: SeldeZaBuilder.PlayBasicDetails,
    ) : PlayDescription {
        /**
         * The text is just the giveaway resource formatted with the player name; the empty prefix
         * does not change it.
         */
        @Composable
        override fun describe(): String =
            "" + stringResource(R.string.gamecenter_seldeza_percentage_giveaway, player)
    }

    object PeriodStart : PlayDescription {
        @Composable
        override fun describe(): String = stringResource(R.string.gamecenter_seldeza_period_start)
    }

    object PeriodEnd : PlayDescription {
        @Composable
        override fun describe(): String = stringResource(R.string.gamecenter_seldeza_period_end)
    }

    object ShootoutComplete : PlayDescription {
        @Composable
        override fun describe(): String = stringResource(R.string.gamecenter_seldeza_shootout_complete)
    }

    data class FailedShotAttempt(
        val player: String,
        val playBasicDetails: SeldeZaBuilder.PlayBasicDetails,
    ) : PlayDescription {
        /**
         * The failed shot attempt sentence comes from a penalty-named resource and takes only the
         * player name.
         */
        @Composable
        override fun describe(): String = stringResource(
            R.string.gamecenter_seldeza_penalty_desc_failed_shot_attempt,
            player,
        )
    }

    data class DelayedPenalty(
        val playBasicDetails: SeldeZaBuilder.PlayBasicDetails,
    ) : PlayDescription {
        /**
         * The text is fixed; playBasicDetails does not affect the description.
         */
        @Composable
        override fun describe(): String = stringResource(R.string.gamecenter_seldeza_delayed_penalty)
    }
}
