package phone.news

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerActivity
import com.obdezo.gc1112.free.scores.viewholders.ScoreboardViewHolder
import org.junit.Test
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A score's clip: on the Scores tab (the returning start) a tap on the final game's card
 * expands it; its carousel lists the game's goal with its highlight (the schedule entry's scoring play and
 * scoreboard highlight), whose tap opens the loading screen, which hands the clip to VideoPlayerActivity,
 * which plays it (a short stream the stand-in serves) to its end.
 */
class ScoreClipTest : PhoneTest() {

    @Test
    fun anExpandedScoresClipPlaysInTheClipPlayer() {
        PhoneStart().use { start ->
            val card = finalGameCard(start)
            val list = generateSequence(card.parent) { it.parent }.filterIsInstance<RecyclerView>().first()
            val holder = list.findContainingViewHolder(card) as ScoreboardViewHolder

            // A tap on the card (its container) expands it: its details list the game's goal with its clip
            generateSequence(card.parent as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            val details = start.await("the expanded card") { holder.expandedDetailHolder?.takeIf { it.isExpanded }?.itemView }
            val clip = start.await("the goal's clip") {
                PhoneStart.views(details).firstOrNull { it.id == R.id.highlight_imageView && it.isShown && it.getTag(R.id.tag_scoringPlay) != null }
            }
            clip.performClick()

            // The loading screen hands the clip to the clip player, which plays it to its end
            val player = start.until(VideoPlayerActivity::class.java)
            val elapsed = player.findViewById<TextView>(R.id.video_current_time)
            val total = player.findViewById<TextView>(R.id.video_total_time)
            start.await("the clip to play to its end") { total.text.isNotEmpty() && total.text.toString() != "0:00" && elapsed.text.toString() == total.text.toString() }
        }
    }
}
