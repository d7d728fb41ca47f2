/*
 * Runs the multi-factor sign-in screen. It finds the auth component registered under the intent's
 * API key and builds a cookie session, a token fetcher backed by a remote repository, and a token
 * saver from it. These go to a factory that the lazy view model delegate uses, so the factory must
 * be set before the view model is first read. It then checks connectivity: offline, it shows only
 * an error layout. Online, it picks a host for the requested environment, sets cookies for it,
 * inflates the main layout, attaches observers for token, device token, errors, close and loading,
 * and finally calls init.
 */
package com.dranotix.authenticationsdk.internal.mfa.presentation

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import analytics.EventTrackerContract
import app.auth2.Credentials
import com.obdezo.gc1112.free.R
import com.dranotix.authenticationsdk.MFAConfiguration
import com.dranotix.authenticationsdk.TMXDeploymentEnvironment
import com.dranotix.authenticationsdk.internal.mfa.data.MFATokenRepository
import app.auth3.AuthComponent
import app.auth3.EnvironmentAuthComponent
import app.auth3.Registry
import device.HeaderBuilder
import app.events.MfaCallback
import app.events.MfaErrorCallback
import app.events.MfaProgressCallback
import app.events.MfaTokenCallback
import timber.log.Timber
import app.prefs.KeyValueStore
import mfa.ConfigProviderImpl
import auth.mfa.MfaTokenSaver
import auth.mfa.TokenFetcher
import dagger.internal.Preconditions
import app.webview.logging.CookieSession
import app.webview.logging.MfaViewModel
import app.webview.logging.WebViewLoader

internal class MFAActivity : FragmentActivity() {

    /**
     * Assigned near the start of onCreate; reading viewModel before this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: MfaViewModel.ViewModelFactory

    /**
     * The view model is created on first access, here inside onCreate once the factory exists, and
     * is kept across configuration changes by the activity's view model store.
     */
    internal val viewModel: MfaViewModel by viewModels { viewModelFactory }
    /**
     * Set only when a network was found; on the offline path it stays uninitialized and must not
     * be read.
     */
    internal lateinit var host: String
    /**
     * Found only after mfa_layout is inflated, so it is also uninitialized on the offline path.
     */
    internal lateinit var progressBar: ProgressBar
    private val hostResolver = ConfigProviderImpl()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent component registered under the API key provides everything the view model needs
        (intent?.getStringExtra("EXTRA_API_KEY") ?: run {
            Timber.e("ApiKey is not found")
            // Returns from onCreate without finishing the activity or setting a layout, so the
            // screen stays empty.
            return
        })
            .let { apiKey -> Registry.registry[apiKey] as? AuthComponent }
            .let { authComponent ->
                authComponent
                    ?: run {
                        // A missing key or a registry entry that is not an AuthComponent both end
                        // here.
                        Timber.e("ParentComponent is wrong configured")
                        return
                    }
            }.let { parentComponent ->
                val componentHost = parentComponent.createTokenStore().target as EnvironmentAuthComponent
                // The same session key feeds the cookie session, the header builder, the
                // repository and the saved credentials, so all of them refer to one session.
                val sessionKey = componentHost.sessionKey
                val consumerPreferences = componentHost.createPreferences()

                val cookieManager = CookieManager.getInstance()
                Preconditions.checkNotNullFromProvides(cookieManager)
                val cookieResolver = CookieSession(
                    sessionKey,
                    componentHost.clientId,
                    consumerPreferences,
                    cookieManager
                )
                // The API interface comes from the component's scope and is wrapped in a remote
                // repository, which TokenFetcher then uses for its requests.
                val tokenFetcher = componentHost.scope.create(MFATokenRepository.MfaTokenApi::class.java)
                    .let { mfaTokenApi ->
                        Preconditions.checkNotNullFromProvides(mfaTokenApi)
                        MFATokenRepository.RemoteMfaTokenRepository(
                            mfaTokenApi,
                            componentHost.createPreferences(),
                            HeaderBuilder(
                                componentHost.clientId,
                                componentHost.sessionKey
                            ),
                            componentHost.sessionKey,
                            KeyValueStore.SharedPrefsKeyValueStore(componentHost.context)
                        )
                            .let { mfaTokenRepository ->
                                TokenFetcher().apply { repository = mfaTokenRepository }
                            }
                    }
                // The saver gets fresh preferences plus the session key, wrapped as consumer
                // credentials, and is the last piece the factory needs.
                MfaTokenSaver(
                    Credentials.ConsumerCredentials(
                        componentHost.createPreferences(),
                        componentHost.sessionKey
                    )
                )
                    .let { tokenSaver ->
                        MfaViewModel.ViewModelFactory(
                            cookieResolver,
                            tokenFetcher,
                            tokenSaver,
                            EventTrackerContract()
                        )
                    }
            }.let { viewModelFactory -> this.viewModelFactory = viewModelFactory }

        val appContext: Context = this.applicationContext
        val connectivityManager: ConnectivityManager? =
            appContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?

        val activeNetwork: NetworkInfo? = connectivityManager?.activeNetworkInfo
        // A null manager or no active network counts as offline; a network that is still
        // connecting counts as available.
        val isNetworkAvailable =
            (connectivityManager != null) && activeNetwork != null && activeNetwork.isConnectedOrConnecting
        if (isNetworkAvailable) {
            (intent?.getParcelableExtra<TMXDeploymentEnvironment>("EXTRA_ENVIRONMENT")
                ?: TMXDeploymentEnvironment.Production)
                .let { environment ->
                    hostResolver.getHost(environment)
                }.let { mappedHost ->
                    host = mappedHost
                }

            viewModel.apply {
                // Cookies for the resolved host are set before the web layout is inflated or any
                // observer is attached.
                setCookieDetails(host)
            }
            setContentView(R.layout.mfa_layout)
        } else {
            setContentView(R.layout.mfa_layout_error)
        }
        // The result of the first check is reused, so the observers and init are wired exactly
        // when mfa_layout was inflated above.
        if (isNetworkAvailable) {
            progressBar = findViewById(R.id.mfa_progress_bar)
            // If the configuration or member ID extra is missing, the code below returns here,
            // leaving the spinner visible and no observers attached.
            progressBar.visibility = View.VISIBLE
            (intent?.getParcelableExtra<MFAConfiguration>("EXTRA_MFA_CONFIGURATION") ?: return)
                .let { mfaConfig ->
                    (intent?.getStringExtra("EXTRA_MEMBER_ID") ?: return)
                        .let { memberId ->
                            (intent?.getBundleExtra("EXTRA_ADDITIONAL_PROPERTIES") ?: Bundle())
                                .let { bundle ->
                                    val properties = mutableMapOf<String, Any>()
                                    // Null values are dropped, so a bundle of {a=1, b=null} yields
                                    // the map {a=1}.
                                    bundle.keySet().forEach { key ->
                                        bundle.get(key)
                                            ?.let { value ->
                                                properties[key] = value
                                            }
                                    }
                                    properties
                                }.let { properties ->
                                    val smartQueue =
                                        intent?.getBooleanExtra("EXTRA_SMART_QUEUE", false)
                                            ?: false
                                    // Each token emission goes to the WebViewLoader, which also
                                    // gets the configuration, the extra properties and the
                                    // smart-queue flag.
                                    viewModel.token.observe(
                                        this,
                                        WebViewLoader(
                                            this,
                                            mfaConfig,
                                            properties,
                                            smartQueue
                                        )
                                    )
                                    // Device token updates go to a separate callback from the web
                                    // token updates.
                                    viewModel.deviceToken.observe(
                                        this, MfaTokenCallback(
                                            this
                                        )
                                    )
                                    viewModel.errorType.observe(
                                        this, MfaErrorCallback(
                                            this,
                                            2
                                        )
                                    )
                                    // The close event is handled by its own callback, tied to this
                                    // activity's lifecycle like the other observers.
                                    viewModel.closeEvent.observe(this, MfaCallback(this))
                                    viewModel.isLoading.observe(
                                        this,
                                        MfaProgressCallback(this, 2)
                                    )

                                    // Runs last, after every observer is registered; a null
                                    // language becomes an empty string.
                                    viewModel.init(mfaConfig.language ?: "", memberId, properties)
                                }
                        }
                }
        }
    }
}
