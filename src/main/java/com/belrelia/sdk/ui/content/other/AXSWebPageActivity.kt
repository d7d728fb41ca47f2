/*
 * Opens a web page screen from an intent that carries a url and a title, and backs it with a
 * WebPageViewModel that has useAxsClient set to true. The extras are read before super.onCreate,
 * so url and title are already set for anything the base class does during its own onCreate.
 */
package com.belrelia.sdk.ui.content.other

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.integration.AXSIntegrationActivity

class AXSWebPageActivity : AXSIntegrationActivity(R.navigation.axs_web_page) {
    companion object {
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"

        /**
         * Callers should build the launch intent here, because onCreate reads the extras back
         * under these same two keys.
         */
        fun getIntent(context: Context, url: String, title: String): Intent = Intent(context, AXSWebPageActivity::class.java).apply {
            putExtra(KEY_URL, url)
            putExtra(KEY_TITLE, title)
        }
    }

    private var title: String = ""

    override fun getInitialViewModel(): ViewModel? {
        // A missing or blank url yields no view model, and onCreate then finishes the activity.
        return url?.let {
            WebPageViewModel(
                url = it,
                title = title,
                useAxsClient = true,
            )
        }
    }

    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // A blank url is treated as missing and closes the screen
        url = intent.getStringExtra(KEY_URL).let { if (it.isNullOrBlank()) null else it }
        title = intent.getStringExtra(KEY_TITLE).orEmpty()

        super.onCreate(savedInstanceState)

        if (url == null) {
            finish()
        }
    }
}
