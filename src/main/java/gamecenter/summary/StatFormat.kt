package gamecenter.summary

import app.ixvenix.StringResource
import com.obdezo.gc1112.free.R

/**
 * The when is exhaustive over the listed subtypes, so adding a SplitStat subtype forces a new
 * branch here. Both fraction splits use the percentage format; all value splits use the integer
 * format with the same Float.
 */
internal fun formatStat(splitStat: SplitStat, value: Float): StringResource =
        when (splitStat) {
            is SplitStat.FractionSplitOne -> StringResource(
                    R.string.gamecenter_summary_stat_pctg_format,
                    value
            )
            is SplitStat.FractionSplitTwo -> StringResource(
                    R.string.gamecenter_summary_stat_pctg_format,
                    value
            )
            is SplitStat.ValueSplitOne,
            is SplitStat.ValueSplitTwo,
            is SplitStat.ValueSplitThree,
            is SplitStat.ValueSplitFour -> StringResource(
                    R.string.gamecenter_summary_stat_int_format,
                    value
            )
        }
