/*
 * Turns two ids, the current time and a client id into a Base64 mobile-id payload and draws it as
 * a QR bitmap. It can also draw any string as a QR or Code 128 bitmap. Each path gets a
 * zero-margin BitMatrix from ZXing and passes it to toBitmap. The client id is read from the
 * provider again for every payload.
 */
package com.belrelia.sdk.core.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

internal class BarcodeGenerator(private val shortClientIdProvider: () -> Int)
{
    fun generateMobileIdQR(longId: Long, longId2: Long): Bitmap?
    {
        // A null or blank payload gives null instead of a QR.
        return generateMobileIdData(longId, longId2)?.takeIf { it.isNotBlank() }
                ?.let { generateTicketQR(it) }
    }

    private fun generateMobileIdData(longId: Long, longId2: Long): String?
    {
        val shortClientId = shortClientIdProvider()
        // Milliseconds times 10,000 gives 100-nanosecond units, offset by TICKS_AT_EPOCH; for
        // example, 1,000 ms adds 10,000,000 to the constant.
        val ticks = TICKS_AT_EPOCH.plus(System.currentTimeMillis() * 10_000)

        // reverseBytes followed by ByteBuffer's big-endian putLong lays each value out
        // little-endian: longId 1 is written as 01 00 00 00 00 00 00 00.
        val firstLongBytes = java.lang.Long.reverseBytes(longId)
        val secondLongBytes = java.lang.Long.reverseBytes(longId2)
        val ticksBytes = java.lang.Long.reverseBytes(ticks)
        val clientIdBytes = java.lang.Integer.reverseBytes(shortClientId)

        val mobileKeyByteBuffer = ByteBuffer.allocate(24)
        mobileKeyByteBuffer
                .putLong(firstLongBytes)
                .putLong(secondLongBytes)
                .putLong(ticksBytes)

        // The MD5 covers both ids and the ticks, but only the second id and the ticks go into the
        // payload next to it.
        val hash = try
        {
            MessageDigest.getInstance("MD5")
                    .digest(mobileKeyByteBuffer.array())
        }
        catch (e: NoSuchAlgorithmException)
        {
            null
        }

        val deviceDataBytes = hash?.let {
            // 8 + 8 + 16 + 4 = 36 bytes are written, so the last four of the 40 stay zero and are
            // encoded too.
            ByteBuffer.allocate(40)
                    .putLong(secondLongBytes)
                    .putLong(ticksBytes)
                    .put(it)
                    .putInt(clientIdBytes)
                    .array()
        }

        return Base64.encodeToString(deviceDataBytes, Base64.NO_WRAP)
    }

    private fun toBitmap(bitMatrix: BitMatrix): Bitmap
    {
        val width = bitMatrix.width
        val height = bitMatrix.height

        val bmpWithBorder = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

        val pixels = IntArray(width * height)

        for (y in 0 until height)
        {
            val offset = y * width
            for (x in 0 until width)
            {
                // Each row is filled in turn so pixels stays row-major, which matches the stride
                // of width passed to setPixels.
                pixels[offset + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
            }
        }

        bmpWithBorder.setPixels(pixels, 0, width, 0, 0, width, height)
        return bmpWithBorder
    }

    fun generateSeatBarcode(data: String): Bitmap
    {
        // ZXing throws WriterException when data cannot be encoded as Code 128, and it is not
        // caught here.
        val bitMatrix = MultiFormatWriter().encode(
                data,
                BarcodeFormat.CODE_128,
                TICKET_SEAT_BARCODE_WIDTH,
                TICKET_SEAT_BARCODE_HEIGHT,
                mapOf(EncodeHintType.MARGIN to BARCODE_MARGINS))

        return toBitmap(bitMatrix)
    }

    fun generateTicketQR(data: String): Bitmap
    {
        val bitMatrix = MultiFormatWriter().encode(
                data,
                BarcodeFormat.QR_CODE,
                TICKET_QR_BARCODE_SIZE,
                TICKET_QR_BARCODE_SIZE,
                mapOf(EncodeHintType.MARGIN to BARCODE_MARGINS)
        )

        return toBitmap(bitMatrix)
    }

    companion object
    {
        private const val TICKET_QR_BARCODE_SIZE = 400
        private const val TICKET_SEAT_BARCODE_WIDTH = 224
        private const val TICKET_SEAT_BARCODE_HEIGHT = 32
        private const val TICKS_AT_EPOCH = 621355968000000000L
        private const val BARCODE_MARGINS = 0
    }
}
