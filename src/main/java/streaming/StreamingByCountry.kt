package streaming

/**
 * The streaming service that carries a live game in a country: its app, the deep link that opens
 * a game in it (`%s` stands for the game id), its store listing and the web page used instead.
 */
enum class StreamingByCountry(
    val id: Int,
    val countryCode: String,
    val appPackage: String,
    val deeplinkScheme: String,
    val playStoreURL: String,
    val fallback: String,
) {
    NONE(0, "", "", "", "", ""),
    US(1, "US", "com.example.streaming", "streaming://game/%s", "https://play.google.com/store/apps/details?id=com.example.streaming", "https://streaming.example/"),
    US_MAX_TNT_EXCEPTION(2, "US", "com.example.streaming.max", "", "", "https://max.streaming.example/"),
}
