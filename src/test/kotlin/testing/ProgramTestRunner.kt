package testing

import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.internal.DefaultManifestFactory
import org.robolectric.internal.ManifestFactory
import java.util.Properties

/** The program (`phone`, `tv`: its manifest is `src/<name>/AndroidManifest.xml`) a test class (and its subclasses) runs. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@java.lang.annotation.Inherited
annotation class Program(val name: String)

/**
 * Runs a test class against one program's manifest and resources: the class's [Program], else the
 * program named by `-Dstart.program`, else the app (as [RobolectricTestRunner]). A program's
 * manifest file, res folder and resource package (its own aapt run) are named in
 * `com/android/tools/test_config_<name>.properties`, which `.build/prepare.py` writes beside the
 * app's `test_config.properties`.
 */
class ProgramTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    private val program = testClass.getAnnotation(Program::class.java)?.name ?: startProgram

    override fun getManifestFactory(config: Config): ManifestFactory {
        val name = program ?: return super.getManifestFactory(config)
        val file = "com/android/tools/test_config_$name.properties"
        val properties = Properties()
        (javaClass.classLoader.getResourceAsStream(file) ?: error("no program '$name': $file is missing"))
            .use { properties.load(it) }
        return DefaultManifestFactory(properties)
    }

    companion object {
        /** The program that `-Dstart.program` names (null: the app). */
        val startProgram: String?
            get() = System.getProperty("start.program")?.takeUnless { it.isBlank() || it == "app" || it.startsWith("\${") }
    }
}
