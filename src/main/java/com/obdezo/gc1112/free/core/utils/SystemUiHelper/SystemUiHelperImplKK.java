package com.obdezo.gc1112.free.core.utils.SystemUiHelper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.View;

/**
 * This class is used to handle system UI for API level 19 and above.
 */
@TargetApi(19)
/*package*/ class SystemUiHelperImplKK extends SystemUiHelperImplJB {
    
    SystemUiHelperImplKK(final Activity activity, final int level, final int flags,
            final SystemUiHelper.OnVisibilityChangeListener onVisibilityChangeListener) {
        super(activity, level, flags, onVisibilityChangeListener);
    }
    
    /**
     * Adds immersive behaviour on top of the flags the JB helper builds.
     */
    @Override
    protected int createHideFlags() {
        int flags = super.createHideFlags();
        // Only level 3 gets immersive mode; lower levels keep the parent's flags unchanged.
        if (mLevel == 3) {
            // Sticky immersive mode when flag 2 is set, plain immersive otherwise
            flags |= (((mFlags & 2) != 0) ?
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : 
                    View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
        return flags;
    }
    
}
