// Stand-in for the venue-map SDK (not served by the registry): the SDK's sync job that sends kept analytics and
// refreshes venues. Plain stand-in: the venue server can't be reached, so no job is scheduled.
package com.torreria.sync;

import android.content.Context;

import com.torreria.PIContext;

public class PISyncService {
    public static void scheduleJob(Context context, PIContext piContext) {
    }
}
