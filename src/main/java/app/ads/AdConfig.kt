package app.ads

/**
 * The ad unit a video's ads are asked for and the environment ("test" or "prod") they are asked
 * in; [gameMediaUrl] is the page the ad request names.
 */
class AdConfig(val adUnit: String, val appMode: AdEnvironment, val gameMediaUrl: String = "") {
    enum class AdEnvironment(val value: String) {
        TEST("test"),
        PROD("prod"),
    }
}
