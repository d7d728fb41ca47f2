package unnamed

/**
 * What the device offers for protected playback: DRM support, whether it is a television, the
 * HDMI audio link and the DRM's HDCP and security levels.
 */
interface DrmStatus {
    val isDrmSupported: Boolean
    val isTelevision: Boolean
    val isNotTelevision: Boolean
    val isHdmiAudioConnected: Boolean

    fun getMaxHdcpLevel(): String?
    fun getSystemId(): String?
    fun getSecurityLevel(): String?
    fun getHdcpLevel(): String
}
