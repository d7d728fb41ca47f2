/*
 * Adapts a (String) -> Unit function to OnSuccessListener by forwarding each result.
 */
package app.settings

import com.google.android.gms.tasks.OnSuccessListener

class SuccessListenerAdapter(private val callback: (String) -> Unit) : OnSuccessListener<String> {
    override fun onSuccess(result: String) {
        callback.invoke(result)
    }
}
