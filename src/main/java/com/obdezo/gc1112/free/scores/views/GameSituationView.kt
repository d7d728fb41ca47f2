/*
 * Shows a game situation strip of three labels, for empty net, situation and remaining time,
 * inflated from R.layout.game_situation into this ConstraintLayout. The constructor applies
 * optional XML colours once, and showSituation can then be called repeatedly to toggle each label
 * from its own input.
 */
package com.obdezo.gc1112.free.scores.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calvetra.config.strings.ui.OverrideTextView
import com.obdezo.gc1112.free.R

class GameSituationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.game_situation, this)

        // Colours are read only when XML attributes are supplied; a view built in code keeps
        // whatever colours the inflated layout defines.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.GameSituationView, defStyleAttr, 0)
            // Background and time text share the same red default; the background colour goes on
            // the empty-net and situation labels but not on the time label.
            val defaultBackgroundColor = ContextCompat.getColor(context, R.color.scores_red)
            val defaultTextColor = ContextCompat.getColor(context, R.color.scores_situation_text_color)
            val defaultTimeTextColor = ContextCompat.getColor(context, R.color.scores_red)

            val backgroundColor = a.getColor(R.styleable.GameSituationView_backgroundColor, defaultBackgroundColor)
            findViewById<OverrideTextView>(R.id.emptyNetLabel).setBackgroundColor(backgroundColor)
            findViewById<TextView>(R.id.situationLabel).setBackgroundColor(backgroundColor)
            val textColor = a.getColor(R.styleable.GameSituationView_textColor, defaultTextColor)

            findViewById<OverrideTextView>(R.id.emptyNetLabel).setTextColor(textColor)
            findViewById<TextView>(R.id.situationLabel).setTextColor(textColor)

            val timeTextColor = a.getColor(R.styleable.GameSituationView_timeTextColor, defaultTimeTextColor)
            findViewById<TextView>(R.id.situationTime).setTextColor(timeTextColor)

            a.recycle()
        }
    }

    /**
     * Each label is shown or hidden on its own: the empty-net label by the flag alone, the other
     * two by whether their string is null or blank, so a time of "  " hides that label just as
     * null does.
     */
    fun showSituation(hasMaxAttackers: Boolean, situation: String?, situationTimeRemaining: String?)
    {
        val emptyNet: OverrideTextView = findViewById(R.id.emptyNetLabel)
        emptyNet.visibility = if (hasMaxAttackers) View.VISIBLE else View.GONE

        val situationTextView: TextView = findViewById(R.id.situationLabel)
        situationTextView.visibility = if (situation.isNullOrBlank()) View.GONE else View.VISIBLE
        situationTextView.text = situation

        val situationTime: TextView = findViewById(R.id.situationTime)
        situationTime.visibility = if (situationTimeRemaining.isNullOrBlank()) View.GONE else View.VISIBLE
        situationTime.text = situationTimeRemaining
    }
}
