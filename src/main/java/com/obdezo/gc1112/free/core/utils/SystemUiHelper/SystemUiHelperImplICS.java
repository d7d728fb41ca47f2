package com.obdezo.gc1112.free.core.utils.SystemUiHelper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.View;

/**
 * This class is used to handle system UI from API level 14.
 */
@TargetApi(14)
/*package*/ class SystemUiHelperImplICS extends SystemUiHelperImplHC {
    
    SystemUiHelperImplICS(final Activity activity, final int level, final int flags,
            final SystemUiHelper.OnVisibilityChangeListener onVisibilityChangeListener) {
        super(activity, level, flags, onVisibilityChangeListener);
    }
    
    /**
     * From API 14 the shown state needs no extra bits, so showing clears every system UI flag.
     */
    @Override
    protected int createShowFlags() {
        return 0;
    }

    /**
     * The bit checked to tell whether the UI is hidden: low profile below level 2, the navigation
     * bar flag from level 2 up.
     */
    @Override
    protected int createTestFlags() {
        return 
            mLevel < 2 ? View.SYSTEM_UI_FLAG_LOW_PROFILE :
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }

    @Override
    protected int createHideFlags() {
        // Levels 2 and above also hide the navigation bar
        return 
            View.SYSTEM_UI_FLAG_LOW_PROFILE |
            (mLevel < 2 ? 0 : View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
    
}
