package com.obdezo.gc1112.free.core.utils;

/**
 * String helper.
 */
public final class StringUtil {

    /**
     * Trims white space from both ends of a String.
     *
     * @param str the String to trim, must not be null
     * @return trimmed String
     */
    public static String trim(String str) {
        int ll = 0;
        while (ll < str.length() && Character.isWhitespace(str.charAt(ll))) {
            ll++;
        }
        // Starts at the last index; for an all-whitespace string ll equals the length, the loop is
        // skipped and substring(ll, ll) returns the empty string.
        int rr = str.length() - 1;
        if (ll < str.length()) {
            while (rr > ll && Character.isWhitespace(str.charAt(rr))) {
                rr--;
            }
        }
        return str.substring(ll, rr + 1);
    }

    /**
     * Counts every occurrence of c in str, str must not be null. Matches never overlap because one
     * char is matched at a time, so "aaa" with 'a' gives 3.
     */
    public static int countOf(String str, char c) {
        int idx = 0;
        int count = 0;
        while ((idx = str.indexOf(c, idx)) >= 0) {
            count++;
            // Step past the match, or indexOf would find the same index forever.
            idx++;
        }
        return count;
    }
}
