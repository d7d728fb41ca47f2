package start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.app.Activity
import androidx.datastore.preferences.core.edit
import app.settings.SettingsStore
import app.settings.setFinishedFlag
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import standin.DataServer
import testing.ProgramTestRunner
import java.io.File

/**
 * The start command (see README): the manifest's Application, then the launcher activity, with an
 * optional VIEW intent (-Dstart.uri=...) and the stand-in server on -Dstart.data=<folder>; writes
 * a PNG of the window to target/screens/. With -Dstart.returning=true the user has finished
 * onboarding before (the app opens on its start tab with the bottom bar, not on What's New).
 * With -Dstart.program=phone|tv it starts that program instead (its manifest's Application and
 * launcher, see [ProgramTestRunner]); the PNG's name then begins with the program's.
 */
@RunWith(ProgramTestRunner::class)
// The Application is made when the test first asks for it, after the stand-in server is up (the phone
// program's graph reads standin.baseUrl as it is built).
@org.robolectric.annotation.experimental.LazyApplication(org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone-sized window (Robolectric's default is 320x470 dp).
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    @Test
    fun start() {
        val data = System.getProperty("start.data").orEmpty().ifBlank { "src/test/resources/data" }
        val server = DataServer(File(data)).start()
        try {
            val context = ApplicationProvider.getApplicationContext<android.app.Application>()
            val program = ProgramTestRunner.startProgram
            if (program == null && System.getProperty("start.returning") == "true") {
                val store = GlobalContext.get().get<SettingsStore>()
                runBlocking { with(store) { context.settingsPreferences.edit { it.setFinishedFlag(true) } } }
            }
            // The phone app's returning user has finished onboarding (its User's stored flag).
            if (program == "phone" && System.getProperty("start.returning") == "true") {
                context.getSharedPreferences("USER_PREFERENCES", android.content.Context.MODE_PRIVATE).edit()
                    .putBoolean("PREF_ON_BOARDING_COMPLETE", true).commit()
            }
            // The TV app's returning user has seen What's New (core's unnamed.Environment: it shows only for a newer version).
            if (program == "tv" && System.getProperty("start.returning") == "true") {
                android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putLong("whatsNewVersionSeen", Long.MAX_VALUE).commit()
            }
            // The TV app's launcher is a Leanback one, on a television-sized screen.
            if (program == "tv") RuntimeEnvironment.setQualifiers("+w960dp-h540dp-land-television")
            val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: context.packageManager.getLeanbackLaunchIntentForPackage(context.packageName)!!
            val uri = System.getProperty("start.uri").orEmpty()
            val intent = if (uri.isBlank() || uri == "null" || uri.startsWith("\${")) launcher
            else Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setComponent(launcher.component)
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(launcher.component!!.className) as Class<Activity>
            var controller: org.robolectric.android.controller.ActivityController<out Activity> = Robolectric.buildActivity(type, intent).setup()
            // Lets the app settle: rounds of looper time until, for a second, nothing has come to the main
            // looper and the stand-in server has taken no request (the screens show what they load), 30 s at most.
            val end = System.currentTimeMillis() + 30_000
            var quietSince = System.currentTimeMillis()
            var requests = -1
            while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1_000) {
                ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS)
                Thread.sleep(50)
                if (!ShadowLooper.shadowMainLooper().isIdle || server.pending > 0 || server.requests != requests) {
                    requests = server.requests
                    quietSince = System.currentTimeMillis()
                }
            }
            // The phone's and the TV's splash start the next screen themselves (onboarding or What's New, MainActivity,
            // a deep link's target) and finish: follow the last activity started (a task stack's top) while the one
            // shown is finishing.
            while (program != null && controller.get().isFinishing) {
                var next: Intent? = null
                while (true) next = org.robolectric.Shadows.shadowOf(context).nextStartedActivity ?: break
                val started = next ?: break
                @Suppress("UNCHECKED_CAST")
                controller = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup()
                val until = System.currentTimeMillis() + 30_000
                var quiet = System.currentTimeMillis()
                while (System.currentTimeMillis() < until && System.currentTimeMillis() - quiet < 1_000) {
                    ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS)
                    Thread.sleep(50)
                    if (!ShadowLooper.shadowMainLooper().isIdle || server.pending > 0 || server.requests != requests) {
                        requests = server.requests
                        quiet = System.currentTimeMillis()
                    }
                }
            }
            val view = controller.get().window.decorView
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val out = File("target/screens").apply { mkdirs() }
            val name = (if (program == null) "" else "$program-") +
                if (intent === launcher) "start" else uri.replace(Regex("[^A-Za-z0-9]+"), "_")
            File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Wrote target/screens/$name.png")
        } finally {
            server.stop()
        }
    }
}
