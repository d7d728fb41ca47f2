/*
 * Callback that receives a forwarded activity result's request code, result code and returned
 * data.
 */
package com.obdezo.gc1112.free.core.activityresult;

import android.content.Intent;

public interface ActivityResultReceiver {    
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
