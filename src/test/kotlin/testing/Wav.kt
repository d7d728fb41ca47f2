package testing

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** [seconds] of silence as a WAV file (16-bit mono, 8 kHz): a stream for the stand-in server to serve to a player. */
fun silentWav(seconds: Int): ByteArray {
    val rate = 8000
    val data = ByteArray(rate * 2 * seconds)
    val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
        put("RIFF".toByteArray()); putInt(36 + data.size); put("WAVE".toByteArray())
        put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1); putInt(rate)
        putInt(rate * 2); putShort(2); putShort(16)
        put("data".toByteArray()); putInt(data.size)
    }
    return ByteArrayOutputStream().apply { write(header.array()); write(data) }.toByteArray()
}
