/*
 * Holds a web page's title, its url as loadable live data, and how links should be handled. The
 * first two public constructors set the url directly, along with a redirect url or a list of
 * ignored browser urls. The third stores a url provider and loads it at once. The private primary
 * constructor fixes only the title and useAxsClient.
 */
package com.belrelia.sdk.ui.content.other

import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.LoadableLiveData

/**
 * View model for web page content.
 *
 * @param title String title of the page to be loaded in
 */
class WebPageViewModel private constructor(
    val title: String,
    val useAxsClient: Boolean,
) : BaseViewModel() {

    constructor(
        url: String,
        title: String,
        useAxsClient: Boolean,
        appRedirectUrl: String? = null,
    ) : this(title, useAxsClient) {
        // Property initializers such as url run inside the primary constructor call, so url
        // already exists by the time this body runs.
        this.url.setValue(url)
        this.appRedirectUrl = appRedirectUrl
    }

    constructor(
        url: String,
        title: String,
        useAxsClient: Boolean,
        ignoreBrowserUrls: List<String>,
    ) : this(title, useAxsClient) {
        this.url.setValue(url)
        this.ignoreBrowserUrls = ignoreBrowserUrls
    }

    constructor(
        title: String,
        useAxsClient: Boolean,
        urlProvider: () -> String,
    ) : this(title, useAxsClient) {
        // The provider must be stored before reload runs, or the loader would invoke nothing and
        // yield null.
        this.urlProvider = urlProvider
        reload()
    }

    private var urlProvider: (() -> String)? = null

    /**
     * Reloads the url from the provider
     */
    fun reload() {
        // Without a provider, as in the first two constructors, the loader yields null and
        // replaces any url that was set directly.
        url.load(
            scope = scope
        ) { urlProvider?.invoke() }
    }

    val url = LoadableLiveData<String?>(null)

    var ignoreBrowserUrls: List<String> = listOf()
        private set

    var appRedirectUrl: String? = null
        private set
}
