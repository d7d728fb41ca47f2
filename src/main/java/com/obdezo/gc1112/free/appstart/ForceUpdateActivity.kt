/*
 * Shows a screen asking the user to update and reports the choice to the caller as the activity
 * result. The update button opens the target_url string resource with an ACTION_VIEW intent, then
 * sets RESULT_OK and finishes. The not-now button sets RESULT_CANCELED and finishes. createIntent
 * builds the plain launch intent.
 */
package com.obdezo.gc1112.free.appstart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.core.viewcontrollers.activities.BaseActivity

class ForceUpdateActivity : BaseActivity() {

    private fun finishWithCancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun onUpdateClick(view: View) {
        openStore()
    }

    private fun onCancelClick(view: View) {
        finishWithCancel()
    }

    private fun openStore() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(stringsProvider.getString(R.string.target_url)))
        this.startActivity(intent)
        // RESULT_OK is set as soon as the view intent is started, before the user does anything in
        // the store.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.force_update)

        findViewById<View>(R.id.update_button).setOnClickListener { view ->
            onUpdateClick(view)
        }

        findViewById<View>(R.id.not_now_button).setOnClickListener { view ->
            onCancelClick(view)
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, ForceUpdateActivity::class.java)
        }
    }
}
