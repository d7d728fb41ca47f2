package com.obdezo.tv.core.views;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * The team logos' cache signature: the number of the current cache period, so a cached logo is
 * fetched again once the period changes.
 */
class LogoCacheKey implements Key {
    private final int period;

    LogoCacheKey(int period) {
        this.period = period;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ByteBuffer.allocate(4).putInt(period).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LogoCacheKey && ((LogoCacheKey) o).period == period;
    }

    @Override
    public int hashCode() {
        return period;
    }
}
