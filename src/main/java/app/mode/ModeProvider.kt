package app.mode

/**
 * The build mode the app talks to, and the servers of each mode.
 */
interface ModeProvider {
    var mode: BuildMode
    val defaultMode: BuildMode

    /**
     * Each mode's hosts; when the stand-in data server is running (system property
     * `standin.baseUrl`), every host of every mode is that server.
     */
    enum class BuildMode(
        nhlApiUrl: String,
        dapiUrl: String,
        accountsApiUrl: String,
        configApiUrl: String,
    ) {
        PROD("https://api-web.league.example", "https://content.league.example/", "https://accounts.league.example", "https://config.league.example"),
        STAGING("https://api-web.stage.league.example", "https://content.stage.league.example/", "https://accounts.stage.league.example", "https://config.stage.league.example"),
        STAGING_PLAYOFFS("https://api-web.playoffs.stage.league.example", "https://content.playoffs.stage.league.example/", "https://accounts.playoffs.stage.league.example", "https://config.playoffs.stage.league.example");

        private val standIn: String? get() = System.getProperty("standin.baseUrl")

        val nhlApiUrl: String = nhlApiUrl
            get() = standIn ?: field
        val dapiUrl: String = dapiUrl
            get() = standIn ?: field
        val accountsApiUrl: String = accountsApiUrl
            get() = standIn ?: field
        val configApiUrl: String = configApiUrl
            get() = standIn ?: field
    }
}
