package phone.widget

import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import androidx.core.app.JobIntentService
import com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetProvider
import com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetUpdateService
import com.google.gson.JsonObject
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.view.View
import android.widget.TextView
import com.obdezo.gc1112.free.R
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * The score widget: a placed widget gets the system's APPWIDGET_UPDATE broadcast; the
 * provider the phone manifest declares enqueues the update job; when the system runs that job
 * (the test runs it as the job scheduler would: the enqueued work on a worker thread) the widget
 * shows a game of the day's schedule (the teams' logos from their synced files).
 */
class ScoreWidgetTest : PhoneTest() {

    @Test
    fun theWidgetShowsTheDaysScores() {
        PhoneStart().returning().use { phone ->
            val app = phone.app
            val provider = ComponentName(app, ScoreWidgetProvider::class.java)
            val widgets = shadowOf(AppWidgetManager.getInstance(app))
            widgets.bindAppWidgetId(7, provider)

            app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7)))
            val scheduler = app.getSystemService(JobScheduler::class.java)
            val job = phone.await("the widget's update job", follow = false) { scheduler.getPendingJob(5000) }
            assertEquals(ScoreWidgetUpdateService::class.java.name, job.service.className)

            val service = Robolectric.buildService(ScoreWidgetUpdateService::class.java).create().get()
            // The job's work runs on a worker thread, as JobIntentService runs it.
            val work = JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
            thread { work.invoke(service, Intent("ScoreWidgetUpdateService")) }

            val away = phone.await("the widget's game", follow = false) {
                widgets.getViewFor(7)?.findViewById<TextView>(R.id.widget_score_away_team_name)?.takeIf { it.text.isNotEmpty() }
            }
            val widget = widgets.getViewFor(7)
            val home = widget.findViewById<TextView>(R.id.widget_score_home_team_name)
            assertTrue(home.text.isNotEmpty() && away.text.toString() != home.text.toString())
            assertEquals(View.GONE, widget.findViewById<View>(R.id.widget_score_tv_give_message).visibility)
        }
    }

    companion object {
        // The app config's event hub dates (the service reads them to pick the day's game types).
        @JvmStatic @BeforeClass fun startServer() = PhoneStart.startServer { config ->
            config.add("wch", JsonObject().apply { addProperty("startDate", "20240917"); addProperty("endDate", "20241001") })
        }
    }
}
