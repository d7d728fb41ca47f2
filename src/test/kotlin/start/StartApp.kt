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
            if (program == "tv" && System.getProperty("start.returning") == "true") {
                // What's New seen: the version the data folder's app config names (What's New shows while they differ).
                val seen = File(data, "config").walk().firstOrNull { it.name == "config.json" }?.readText()
                    ?.let { Regex("\"whatsNewVersion\"\\s*:\\s*(\\d+)").find(it)?.groupValues?.get(1)?.toLong() } ?: 0L
                android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("whatsNewVersionSeen", seen).commit()
            }
            // The TV app's launcher is a Leanback one, on a television-sized screen.
            if (program == "tv") RuntimeEnvironment.setQualifiers("+w960dp-h540dp-land-television")
            fun resolve(link: Intent) = context.packageManager.resolveActivity(Intent(link).setPackage(context.packageName), 0)
                ?.activityInfo?.let { Intent().setClassName(it.packageName, it.name) }
            val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: context.packageManager.getLeanbackLaunchIntentForPackage(context.packageName)!!
            val uri = System.getProperty("start.uri").orEmpty()
            // A link goes, as the system sends it, to the activity of the manifest that takes it (the launcher where none does).
            val intent = if (uri.isBlank() || uri == "null" || uri.startsWith("\${")) launcher
            else Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setComponent(resolve(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))?.component ?: launcher.component)
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            var controller: org.robolectric.android.controller.ActivityController<out Activity> = Robolectric.buildActivity(type, intent).setup()
            // Lets the app settle: rounds of looper time until, for a second, nothing has come to the main
            // looper and the stand-in server has taken no request (the screens show what they load), 30 s at most.
            var requests = -1
            fun settle() {
                val end = System.currentTimeMillis() + 30_000
                var quietSince = System.currentTimeMillis()
                while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1_000) {
                    ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS)
                    Thread.sleep(50)
                    if (!ShadowLooper.shadowMainLooper().isIdle || server.pending > 0 || server.requests != requests) {
                        requests = server.requests
                        quietSince = System.currentTimeMillis()
                    }
                }
            }
            settle()
            // The phone's and the TV's screens start the next ones themselves (the splash onboarding or What's New,
            // MainActivity; a link's router its target): show the activity started last (a task stack's top) and
            // let it settle, until the screens start no more.
            var shown = 0
            while (program != null && shown++ < 20) {
                val started = generateSequence { org.robolectric.Shadows.shadowOf(context).nextStartedActivity }.toList()
                // Robolectric hands the started intents back newest first.
                val newest = started.firstOrNull() ?: break
                val next = if (newest.component != null) newest else Intent(newest).setComponent(resolve(newest)?.component ?: break)
                @Suppress("UNCHECKED_CAST")
                controller = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
                settle()
            }
            val view = controller.get().window.decorView
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val out = File("target/screens").apply { mkdirs() }
            val name = (if (program == null) "" else "$program-") +
                if (intent === launcher) "start" else uri.replace(Regex("[^A-Za-z0-9]+"), "_")
            File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Wrote target/screens/$name.png (${controller.get().javaClass.name})")
        } finally {
            server.stop()
        }
    }
}
