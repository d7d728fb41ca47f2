package gamecenter.summary

import app.ixvenix.StringResource
import com.obdezo.gc1112.free.R

/**
 * Both fraction splits use the percentage format; every other split (the value splits) uses the
 * integer format with the same Float.
 */
internal fun formatStat(splitStat: SplitStat, value: Float): StringResource =
        when (splitStat) {
            is SplitStat.FaceoffPctgSplit -> StringResource(
                    R.string.gamecenter_summary_stat_pctg_format,
                    value
            )
            is SplitStat.PowerPlaySplit -> StringResource(
                    R.string.gamecenter_summary_stat_pctg_format,
                    value
            )
            else -> StringResource(
                    R.string.gamecenter_summary_stat_int_format,
                    value
            )
        }
