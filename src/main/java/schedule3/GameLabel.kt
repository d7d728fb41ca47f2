/*
 * Labels a scheduled game as one of a closed set of variants, each exposing a StringResource, so
 * callers can match on the kind while reading display text through stringResource. Away, Home,
 * Playoffs and SpecialEvent take their resource from the caller, while Preseason fixes its own.
 */
package schedule3

import app.ixvenix.StringResource
import com.obdezo.gc1112.free.R

sealed interface GameLabel {

    val stringResource: StringResource

    data class Away(
        override val stringResource: StringResource,
    ) : GameLabel

    data class Home(
        override val stringResource: StringResource,
    ) : GameLabel

    data class Playoffs(
        override val stringResource: StringResource,
    ) : GameLabel

    object Preseason : GameLabel {

        /**
         * Built once when the Preseason object initializes; every read of stringResource returns
         * this same instance.
         */
        private val preseasonLabel: StringResource = StringResource(R.string.club_schedule_preseason)

        override val stringResource: StringResource
            get() = preseasonLabel
    }

    data class SpecialEvent(
        override val stringResource: StringResource,
    ) : GameLabel
}
