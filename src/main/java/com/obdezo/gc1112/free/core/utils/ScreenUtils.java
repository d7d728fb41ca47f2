package com.obdezo.gc1112.free.core.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.obdezo.gc1112.free.core.model.dagger.ApplicationModule;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The screen size the app can use (the display less the system bars), as the graph's
 * {@link ApplicationModule#APP_SCREEN_SIZE} binding provides it.
 */
public class ScreenUtils {

    private final Application application;
    private final Point usableScreenSize;

    @Inject
    public ScreenUtils(Application application, @Named(ApplicationModule.APP_SCREEN_SIZE) Point usableScreenSize) {
        this.application = application;
        this.usableScreenSize = usableScreenSize;
    }

    public static Point getUsableScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        return size;
    }
}
