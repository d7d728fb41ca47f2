/*
 * Function0 resolving the theme's strong primary color each call, matching LineScoreRowView's win
 * color.
 */
package com.obdezo.gc1112.free.scores.views

import android.content.Context
import com.obdezo.gc1112.free.R
import unnamed.ThemeUtils

internal class ScoreboardWinColor(private val context: Context) : Function0<Int> {
    override fun invoke() = ThemeUtils.resolveColor(context, R.attr.nhl_primaryStrong)
}
