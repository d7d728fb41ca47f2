/*
 * Static helpers shared across the app. They format times and dates with fixed US-locale patterns,
 * read int fields by reflection and save the favorite team. They also choose screen orientation
 * from screen size and launch or probe the app store and the watch manager package. No call
 * depends on an earlier one; the only shared state is the three static formatters, whose time zone
 * TimeFormat resets to the device default on each call.
 */
package com.sec.nhlsportslock.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;

import com.sec.nhlsportslock.NHLGearDefines;
import com.sec.nhlsportslock.SportsLockContext;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Utils {

    static String mPathToSave;
    // 12 hour format, hour without leading zero, like 7:45 or 12:45
    static final String TIME_FORMAT = "h:mm";
    /**
     * Shared across calls; TimeFormat sets its time zone before each use.
     */
    public static SimpleDateFormat sdp = new SimpleDateFormat(TIME_FORMAT, Locale.US);
    // always two-digit-numbers in 24 hour format
    static final String TIME_FORMAT_24 = "HH:mm";
    public static SimpleDateFormat sdp24 = new SimpleDateFormat(TIME_FORMAT_24, Locale.US);

    // Date format example: Wed, Mar 2
    static final String DATE_FORMAT = "EEE, MMM d";
    /**
     * Nothing in this class resets this formatter's time zone, so it keeps the zone that was the
     * default when the class loaded.
     */
    public static SimpleDateFormat sdpDate = new SimpleDateFormat(DATE_FORMAT, Locale.US);

    public static final String JPG_EXTENSION = ".jpg";
    public static final String PNG_EXTENSION = ".png";

    private static final String TAG = Utils.class.getSimpleName();

    private static final String CUSTOMIZATION_FOLDER = "/Customization/";
    public static final String GEAR_FOLDER = "gear/";
    public static final String LOGO_FOLDER = "logo/";
    public static final String SMALL = "small/";
    private static final String MEDIUM = "medium/";
    private static final String LARGE = "large/";
    private static final String XLARGE = "xlarge/";

    public static final String WP_BG_FILE_NAME = "_wp.jpg";
    public static final String WP_BG = "_wp";
    public static final String CSL_BG_FILE_NAME = "_csl.jpg";
    public static final String CSP_BG_FILE_NAME = "_csp.jpg";
    public static final String CS_BG = "_cs_";

    public static final String GEARS_BG_FILE_NAME = "gearS.jpg";
    public static final String GEARS2_BG_FILE_NAME = "gearS2.jpg";
    public static final String GEAR2_BG_FILE_NAME = "gear2.jpg";
    public static final String LOGO_FILE_NAME = "_logo.jpg";
    public static final String LOGO = "_logo.png";
    public static final String GEAR_S_FILE_NAME = "gs_";
    public static final String GEAR_S2_FILE_NAME = "gs2_";
    public static final String GEAR_2_FILE_NAME = "g2_";

    //Roster file name
    public static final String ROSTER_TXT = "_roster.txt";

    //Landscape / portrait suffixes
    public static final String LAND = "l";
    public static final String PORT = "p";

    public static final String SEPARATOR = ";";

    /**
     * Package name used both to launch the watch manager and to test whether it is installed.
     */
    public static final String PKG_GEAR_MANAGER = "com.samsung.android.app.watchmanager";

    /**
     * Formats an epoch-millisecond time as hours and minutes in the current default zone, and a
     * time of zero or below means now; for example 19:45 local gives 7:45, or 19:45 when Is24Hr is
     * true.
     */
    public static String TimeFormat(long time, boolean Is24Hr)
    {
        // The zone is read again on every call, so a device time zone change shows up in the next
        // result.
        TimeZone tz = TimeZone.getDefault();
        sdp.setTimeZone(tz);
        sdp24.setTimeZone(tz);

        Date cachedTime = new Date();
        if (time > 0)
            cachedTime.setTime(time);

        return Is24Hr ? sdp24.format(cachedTime) : sdp.format(cachedTime);
    }

    /**
     * Formats weekday, month and day and upper-cases the result, so Wed, Mar 2 becomes WED, MAR 2;
     * a time of zero or below formats today.
     */
    public static String DateFormat(long time)
    {
        Date cachedDate = new Date();
        if (time > 0)
            cachedDate.setTime(time);

        String strDate = sdpDate.format(cachedDate);

        return strDate.toUpperCase();
    }

    /**
     * Left-pads a score to two characters: 7 gives 07 and 12 stays 12, while -5 is already two
     * characters and is left as is.
     */
    private static String getDispString(int currScore) {
        String AwayTeamScoreStr = Integer.toString(currScore);
        if(AwayTeamScoreStr.length()==1) {
            AwayTeamScoreStr = "0" + AwayTeamScoreStr;
        }
        return AwayTeamScoreStr;
    }

    /**
     * Reads a static int field named resName on class c and returns its value; any reflection
     * failure, such as a missing or non-int field, is printed and gives -1.
     */
    public static int getResId(String resName, Class<?> c) {
       
        Field idField;
        int resId=-1;
        
        try {
            idField = c.getDeclaredField(resName);
            // For a static field the object argument is ignored, so any object works here; an
            // instance field would fail and fall through to -1.
            resId = idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resId;
    }

    /**
     * Writes only when abv differs, ignoring case, from the stored value or the fallback used when
     * none is stored; commit writes synchronously before returning.
     */
    public static void setFavTeamToPref(Context context, String abv)
    {
        SharedPreferences sp = context.getSharedPreferences(NHLGearDefines.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        String curAbv = sp.getString(NHLGearDefines.TEAM, "nhl");
        if (!curAbv.equalsIgnoreCase(abv)) {
            sp.edit().putString(NHLGearDefines.TEAM, abv).commit();
        }
    }

    /**
     * Returns EPortrait when the smallest screen width is below 600dp and EOpen otherwise, so
     * 360dp gives EPortrait and 768dp gives EOpen. The two log calls only record screen metrics
     * and do not affect the result.
     */
    public static SportsLockContext.ScreenLockOrientation getOrientationLock(Context context) 
    {
        SportsLockContext.ScreenLockOrientation orient = SportsLockContext.ScreenLockOrientation.EOpen;
        Configuration config = context.getResources().getConfiguration();
        Log.d("NHLSettings", "Width: " + config.screenWidthDp + ", Height: "+
                config.screenHeightDp + ", SmallestWidth: "+
                config.smallestScreenWidthDp + ", ScreenSize: " +
                (config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK));
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Log.d("NHLSettings", "Screen Width: " + displayMetrics.widthPixels + ", Height: "+
                displayMetrics.heightPixels + ", Density: " + displayMetrics.density +
                ", DensityDpi: " +displayMetrics.densityDpi);

        // small screens are locked to portrait
        if (config.smallestScreenWidthDp < 600)
            orient = SportsLockContext.ScreenLockOrientation.EPortrait;
        return orient;
    }

    /**
     * True when the screen size forces portrait or the current configuration is portrait; only a
     * screen of 600dp or more that is not in portrait returns false.
     */
    public static final boolean isOrientationPortrait(Context context)
    {
        int orientation = context.getResources().getConfiguration().orientation;
        return ((getOrientationLock(context) == SportsLockContext.ScreenLockOrientation.EPortrait)
                || (orientation == Configuration.ORIENTATION_PORTRAIT));
    }

    /**
     * Opens the product page for appId with a custom-scheme view intent in a new task; if no app
     * handles the scheme, the exception is logged and the call returns normally.
     */
    public static void launchSamsungStore(Activity activity, String appId)
    {
        try {
            Uri uri = Uri.parse("samsungapps://ProductDetail/" + appId);
            Log.d(TAG, "Launching: " + uri);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            Log.w(TAG, e);
            e.printStackTrace();
        }
    }

    /**
     * Starts the package's launch intent in a new task. When the package has no launch intent, the
     * null intent throws at addFlags and the exception is logged, so callers may check
     * isGearManagerInstalled first.
     */
    public static void launchGearManager(Activity activity)
    {
        PackageManager pm = activity.getPackageManager();
        String appId = Utils.PKG_GEAR_MANAGER;
        try {
            Log.d(TAG, "Launching: " + Utils.PKG_GEAR_MANAGER);
            Intent gearManagerIntent=pm.getLaunchIntentForPackage(appId);
            gearManagerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(gearManagerIntent);
        } catch (Exception e) {
            Log.w(TAG, e);
            e.printStackTrace();
        }
    }

    /**
     * The package counts as installed when the package manager returns a launch intent for it; any
     * exception counts as not installed.
     */
    public static boolean isGearManagerInstalled(Context context) 
    {
        PackageManager pm = context.getPackageManager();
        boolean isGearManagerInstalled = false;
        try {
            Intent gearManagerIntent=pm.getLaunchIntentForPackage(Utils.PKG_GEAR_MANAGER);
            isGearManagerInstalled = (gearManagerIntent != null);
            
        } catch (Exception e) {
        }

        Log.d(TAG, "Gear Manager installed: " + isGearManagerInstalled);
        return isGearManagerInstalled;
    }
    
    /**
     * On API 23 and above the answer comes from Settings.canDrawOverlays; older versions return
     * true without any check.
     */
    public static boolean hasSytemWritePermission(Context context)
    {
        boolean permission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permission = Settings.canDrawOverlays(context);
        }
        return permission;
    }
}
