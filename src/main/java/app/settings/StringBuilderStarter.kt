/*
 * Retries the instance-id request once after a failure and stores a successful result.
 */
package app.settings

import app.analytics.AnalyticsProvider
import com.google.android.gms.tasks.OnFailureListener

class StringBuilderStarter : OnFailureListener {
    override fun onFailure(exception: Exception) {
        AnalyticsProvider.analytics.appInstanceId
            .addOnSuccessListener(SuccessListenerAdapter(LogMessageFailureLambda))
    }
}
