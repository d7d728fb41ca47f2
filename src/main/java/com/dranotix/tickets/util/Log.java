/*
 * Offers static logging calls shaped like those of android.util.Log, but every method body is
 * empty. Calls made through it produce no output, and getStackTraceString always returns null. The
 * util classes here call it in place of the platform logger, so their logged messages are
 * discarded.
 */
package com.dranotix.tickets.util;

public class Log {

    public static void e(String tag, String msg) {
    }

    public static void w(String tag, String msg) {
    }

    public static void i(String tag, String msg) {
    }

    public static void d(String tag, String msg) {
    }

    public static void v(String tag, String msg) {
    }

    public static void wtf(String tag, String msg) {
    }

    public static String getStackTraceString(Throwable tr) {
        return null;
    }

    public static void println(int priority, String tag, String msg) {
    }

    public static void e(String tag, String msg, Throwable tr) {
    }

    public static void w(String tag, String msg, Throwable tr) {
    }

    public static void i(String tag, String msg, Throwable tr) {
    }

    public static void d(String tag, String msg, Throwable tr) {
    }

    public static void v(String tag, String msg, Throwable tr) {
    }

    public static void wtf(String tag, String msg, Throwable tr) {
    }

    public static void w(String tag, Throwable tr) {
    }

    public static void wtf(String tag, Throwable tr) {
    }
}
