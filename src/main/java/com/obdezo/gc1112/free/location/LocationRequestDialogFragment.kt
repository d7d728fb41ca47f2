/*
 * Runs a location lookup in a dialog: once the view exists it starts a request through
 * UserLocationManager with itself as the LocationRequestView, and the view callbacks switch the
 * message and spinner between the permission, locating and no-service states. A permission prompt
 * opens as a separate activity, and its result either restarts the request or ends with
 * USER_SKIPPED. Each outcome reaches a ResultListener as a PaywallResult before the dialog
 * dismisses itself. One Disposable field holds whichever timer is running: the locating timeout,
 * which ends with ERROR, or the no-service timer, which ends with NO_SERVICE.
 */
package com.obdezo.gc1112.free.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.calvetra.config.strings.StringProvider
import com.calvetra.config.strings.ui.OverrideTextView
import com.obdezo.core.model.config.ConfigManager
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import unnamed.LocationRequestView
import unnamed.Logger
import unnamed.PaywallResult
import unnamed.TrackingInteractor

/**
 * Show component while requesting user permission and then while
 * waiting for a geocode.
 */
class LocationRequestDialogFragment : BaseDialogFragment(), LocationRequestView {

    interface ResultListener {

        fun onPaywallResult(result: PaywallResult)
    }

    @Inject
    lateinit var overrideStrings: com.calvetra.config.strings.StringProvider

    @Inject
    lateinit var userLocationManager: UserLocationManager

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var trackingInteractor: TrackingInteractor

    /**
     * Set in onAttach from the context and possibly replaced in onCreateView by a parent fragment,
     * so a parent listener wins. It is cleared in onDetach, and every result call uses ?. so a
     * missing listener just drops the result.
     */
    private var listener: ResultListener? = null
    private var disposable: Disposable? = null

    /**
     * Looked up through requireView() on every access, so it only works between onCreateView and
     * onDestroyView.
     */
    private val locationMessage: OverrideTextView
        get() = requireView().findViewById(R.id.locationMessage)

    private val locationProgressBar: ProgressBar
        get() = requireView().findViewById(R.id.locationProgressBar)

    /**
     * Stops both the pending location request and any running timer, so neither can report a
     * result once this runs.
     */
    private fun cancelTimeout() {
        userLocationManager.cancelLocationRequest()
        disposable?.dispose()
        disposable = null
    }

    private fun requestLocationPermission() {
        // The pending request is cancelled before the permission activity opens, and
        // onActivityResult starts a new one once the user answers.
        userLocationManager.cancelLocationRequest()
        startActivityForResult(PermissionRequestActivity.buildLaunchIntent(requireContext()), REQUEST_CODE_LOCATION_PERMISSIONS)
    }

    override fun showLocatingMessage() {
        locationMessage.text = overrideStrings.getString(R.string.location_request_locating)
        locationProgressBar.visibility = View.VISIBLE
    }

    override fun startTimeout() {
        // Falls back to 10 seconds when the app config or its timeout is null; a configured 20
        // gives a 20-second timer.
        val timeout = configManager.appConfig?.locationRequestTimeout?.toLong() ?: 10L
        // This field is shared with the no-service timer, so a timer already running is disposed
        // before its reference is replaced.
        disposable?.dispose()
        // Counts on the computation scheduler and delivers on the main thread, where it reports
        // ERROR and dismisses even if state is already saved.
        disposable = Observable.timer(timeout, TimeUnit.SECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { dismissWithError(this@LocationRequestDialogFragment, it) }
    }

    override fun showPermissionMessage() {
        locationMessage.text = overrideStrings.getString(R.string.location_permission_description)
        locationProgressBar.visibility = View.GONE
    }

    override fun onLocationRequestCompleted(success: Boolean) {
        Logger.info("location request completed: $success")
        val result = if (success) PaywallResult.VALID else PaywallResult.NO_GEOCODE
        listener?.onPaywallResult(result)
        // The listener hears the result first. dismiss() throws IllegalStateException after the
        // host has saved its state, so the state-loss variant is the fallback.
        try {
            dismiss()
        } catch (e: IllegalStateException) {
            Logger.error(e, "Error dismissing dialog. Trying with dismissAllowingStateLoss()")
            dismissAllowingStateLoss()
        }
    }

    override fun showNoServiceMessage() {
        locationMessage.text = overrideStrings.getString(R.string.locationServicesDisabled)
        locationProgressBar.visibility = View.GONE
        disposable?.dispose()
        // Unlike the locating timeout, this delay is fixed at 15 seconds.
        disposable = Observable.timer(15,
                TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { dismissWithNoService(this@LocationRequestDialogFragment, it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_LOCATION_PERMISSIONS) {
            // Any result other than RESULT_CANCELED, such as RESULT_OK, restarts the location
            // request. Other request codes only reach super.
            if (resultCode != Activity.RESULT_CANCELED) {
                userLocationManager.requestLocation(this@LocationRequestDialogFragment)
            } else {
                listener?.onPaywallResult(PaywallResult.USER_SKIPPED)
                dismissAllowingStateLoss()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ResultListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = createContentView(inflater, container, savedInstanceState, R.layout.location_request_dialog_fragment)
        (parentFragment as? ResultListener)?.let {
            listener = it
        }
        return view
    }

    override fun onDestroyView() {
        // A late view callback such as showLocatingMessage would hit requireView() after the view
        // is gone, so the request and timer are stopped first.
        cancelTimeout()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An earlier request is cancelled before a new one is started with this fragment as its
        // view.
        userLocationManager.cancelLocationRequest()
        userLocationManager.requestLocation(this)
        trackingInteractor.trackScreenView()
    }

    override fun startPermissionRequest() {
        requestLocationPermission()
    }

    companion object {

        private const val REQUEST_CODE_LOCATION_PERMISSIONS = 101

        private fun dismissWithError(fragment: LocationRequestDialogFragment, l: Long) {
            fragment.listener?.onPaywallResult(PaywallResult.ERROR)
            fragment.dismissAllowingStateLoss()
        }

        private fun dismissWithNoService(fragment: LocationRequestDialogFragment, l: Long) {
            // If the dialog is hidden when the timer fires, it neither reports NO_SERVICE nor
            // dismisses, and the timer ends with no result.
            if (fragment.isVisible) {
                fragment.listener?.onPaywallResult(PaywallResult.NO_SERVICE)
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
