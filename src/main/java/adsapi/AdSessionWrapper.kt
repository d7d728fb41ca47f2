package adsapi

/**
 * Holds the ads session whose handle [session] unwraps.
 */
class AdSessionWrapper(val session: AdsSession) {
    interface AdsSession {
        fun unwrap(): AdsHandle
    }
}
