/*
 * Hosts an OAuth login page in a full-screen WebView and reports the outcome through a callback. A
 * subclass supplies the start URL, the redirect URL and the parsing of the redirect. show(manager,
 * listener) stores the callback before showing the dialog. onCreateView loads the start URL and
 * intercepts every navigation whose URL contains the redirect URL. Each such hit runs
 * proceedRedirectUrl in scope, then, on the UI context, invokes the listener and dismisses the
 * dialog; all other navigations load normally.
 */
package com.belrelia.sdk.ui.template.social

import android.annotation.TargetApi
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.belrelia.sdk.core.utils.LogUtils
import com.belrelia.sdk.ui.base.utils.LifecycleCoroutineScope
import com.belrelia.sdk.ui.base.utils.UI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class OAuthDialog<Data> : DialogFragment() {


    internal val scope: CoroutineScope by LifecycleCoroutineScope()

    /**
     * Set only by the two-argument show; if it is null, the result is dropped but the dialog still
     * dismisses.
     */
    internal var onAuthListener: ((OAuthDialog<Data>, Data?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back or an outside tap closes the dialog without invoking onAuthListener.
        setCancelable(true)
        setStyle(DialogFragment.STYLE_NO_TITLE,0)
    }

    abstract fun getInitialUrl():String

    abstract fun getRedirectUrl():String

    abstract suspend fun proceedRedirectUrl(uri:Uri):Data?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return WebView(context).apply {
            settings.run {
                javaScriptEnabled = true
                loadsImagesAutomatically = true
                blockNetworkImage = false
                domStorageEnabled = true
            }

            webViewClient = object: WebViewClient(){
                private fun handleUri(uri: Uri): Boolean {
                    LogUtils.i("applesignin","$uri - ${getRedirectUrl()}")
                    // Substring match, so the redirect URL followed by a query or fragment still
                    // counts. Returning true keeps the WebView from loading it.
                    return if(uri.toString().contains(getRedirectUrl())){
                       scope.launch {
                           val rs = proceedRedirectUrl(uri)
                           // The listener and dismissal wait for proceedRedirectUrl.
                           // dismissAllowingStateLoss avoids throwing if state was already saved.
                           withContext(UI){
                               onAuthListener?.invoke(this@OAuthDialog,rs)
                               dismissAllowingStateLoss()
                           }
                       }
                        true
                    }else{
                        false
                    }
                }

                // Overload used by older API levels; both overloads route to handleUri.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return handleUri(Uri.parse(url))
                }

                @TargetApi(24)
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    return handleUri(request.url)
                }
            }
            loadUrl(getInitialUrl())
        }
    }

    override fun onResume() {
        super.onResume()
        // Sized here, once the dialog window exists, so it fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun show(manager: FragmentManager, onAuthListener:(OAuthDialog<Data>, Data?)->Unit){
        // Stored before showing, so it is in place when a redirect arrives.
        this.onAuthListener = onAuthListener
        show(manager,null)
    }
}
