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
            // The TV app's launcher is a Leanback one, on a television-sized screen.
            if (program == "tv") RuntimeEnvironment.setQualifiers("+w960dp-h540dp-land-television")
            val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: context.packageManager.getLeanbackLaunchIntentForPackage(context.packageName)!!
            val uri = System.getProperty("start.uri").orEmpty()
            val intent = if (uri.isBlank() || uri == "null" || uri.startsWith("\${")) launcher
            else Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setComponent(launcher.component)
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(launcher.component!!.className) as Class<Activity>
            val controller = Robolectric.buildActivity(type, intent).setup()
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
