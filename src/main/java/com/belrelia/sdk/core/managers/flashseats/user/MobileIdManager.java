/*
 * Derives a Base64 id from a member id, a mobile id and a tick count that DateUtils gives for the
 * current date. The three values are packed little-endian and hashed with MD5. The final 32 bytes
 * hold the mobile id, the ticks and that hash.
 */
package com.belrelia.sdk.core.managers.flashseats.user;

import android.util.Base64;

import com.belrelia.sdk.core.utils.DateUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class MobileIdManager {
    private long memberId;
    private long mobileId;

    MobileIdManager(long value, long value2){
        this.memberId = value;
        this.mobileId = value2;
    }

    String flashIdForMemberId(){
        String value = encode(this.memberId, this.mobileId);
        if(value != null){
            return value;
        }

        return "";
    }

    private String encode(Long memberId, Long mobileId) {
        byte[] id = null;

        if (memberId == null || mobileId == null) return null;

        // ByteBuffer writes big-endian, so reversing first stores each value little-endian; a
        // memberId of 1 becomes 01 00 00 00 00 00 00 00.
        Long reverseMemberId = Long.reverseBytes(memberId);
        Long reverseMobileId = Long.reverseBytes(mobileId);
        Long reverseCurrentDateTicks = Long.reverseBytes(DateUtils.getTicksForCurrentDate());

        ByteBuffer byteBuffer = ByteBuffer.allocate(24);

        byteBuffer.putLong(reverseMemberId);
        byteBuffer.putLong(reverseMobileId);
        byteBuffer.putLong(reverseCurrentDateTicks);

        byte[] md5;

        try {
            md5 = MessageDigest.getInstance("MD5").digest(byteBuffer.array());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            md5 = null;
        }

        if (md5 != null) {
            // 8 bytes of mobile id, 8 of ticks and the 16-byte MD5 digest fill the 32 bytes
            // exactly, which Base64 turns into 44 characters.
            ByteBuffer byteBuffer2 = ByteBuffer.allocate(32);
            byteBuffer2.putLong(reverseMobileId);
            byteBuffer2.putLong(reverseCurrentDateTicks);
            byteBuffer2.put(md5);

            id = byteBuffer2.array();
        }

        return Base64.encodeToString(id, Base64.NO_WRAP);
    }
}
