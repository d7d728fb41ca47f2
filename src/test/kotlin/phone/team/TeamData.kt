package phone.team

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import phone.start.PhoneStart
import java.io.File
import java.nio.file.Files

/**
 * A copy of the shared data folder whose app config (config/13.8.0/config.json) [edit] changes, for a
 * test of a season the shared config is not in (the post-season, a tournament's dates). The caller
 * deletes the folder.
 */
fun dataWithConfig(edit: JsonObject.() -> Unit): File {
    val data = Files.createTempDirectory("data").toFile()
    File(PhoneStart.DATA).copyRecursively(data)
    val config = File(data, "config/13.8.0/config.json")
    config.writeText(JsonParser.parseString(config.readText()).asJsonObject.apply(edit).toString())
    return data
}
