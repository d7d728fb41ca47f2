/*
 * Shows a dialog with a spinner while it reads the device's last known location, stores a real fix
 * on the injected User, notifies a listener and dismisses itself. Each onResume picks one path:
 * without Google Play services, with location services off or with a mocked fix, it swaps the
 * spinner for a message and stays open; without permission it shows a rationale once or passes the
 * request to the host and dismisses. The GoogleApiClient is built in onActivityCreated, connected
 * in onResume and disconnected in onStop, and onConnected resumes the lookup.
 */
package com.obdezo.gc1112.free.core.viewcontrollers.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.dagger.DaggerInjector;
import com.obdezo.gc1112.free.core.views.OverrideTextView;
import com.obdezo.gc1112.free.pushnotification.model.helpers.GCMHelper;

import javax.inject.Inject;

public class LocationRequestDialogFragment extends BaseDialogFragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private static final String TAG = LocationRequestDialogFragment.class.getSimpleName();
    /**
     * Once true, shouldShowRationale returns false, so the next onResume without permission calls
     * requestLocationPermission instead of showing the alert again.
     */
    private boolean hasShownRationaleAlready = false;
    @BindView(R.id.locationMessage)
    OverrideTextView locationMessageTextView;
    @Inject
    OverrideStrings overrideStrings;
    @BindView(R.id.locationProgressBar)
    ProgressBar progressBar;
    @Inject
    User user;
    private GCMHelper gcmHelper;
    private GoogleApiClient googleApiClient;
    /**
     * Both listeners may stay null, and each use checks for that; the dialog listener comes from
     * the host context or the target fragment.
     */
    private LocationDialogListener locationDialogListener;
    private RequestPermissionListener requestPermissionListener;

    /**
     * OK on the rationale alert passes the request to the host and, through
     * requestLocationPermission, dismisses this dialog.
     */
    private android.content.DialogInterface.OnClickListener rationaleOkListener = new android.content.DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialogInterface, int which) {
            requestLocationPermission();
        }
    };
    /**
     * Cancel dismisses without asking for permission and without calling locationRequestComplete.
     */
    private android.content.DialogInterface.OnClickListener rationaleCancelClickListener = new android.content.DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialogInterface, int which) {
            dismiss();
        }
    };

    public interface LocationDialogListener {
        void locationRequestComplete();
    }

    public interface RequestPermissionListener {
        void requestLocationPermission();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LocationDialogListener) {
            this.locationDialogListener = (LocationDialogListener) context;
        }
        if (context instanceof RequestPermissionListener) {
            this.requestPermissionListener = (RequestPermissionListener) context;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createContentView(inflater, container, savedInstanceState, R.layout.location_dialog_fragment);
        // onCreateView runs after onAttach, so a target fragment that implements the listener
        // replaces one set from the activity.
        Fragment parentFragment = getTargetFragment();
        if (parentFragment instanceof LocationDialogListener) {
            this.locationDialogListener = (LocationDialogListener) parentFragment;
        }
        return view;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both need a context, so they are built here; onResume uses them, so it depends on this
        // step having run.
        this.gcmHelper = new GCMHelper(getContext());
        this.googleApiClient = new GoogleApiClient.Builder(getContext()).addApi(LocationServices.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
    }

    public void onResume() {
        super.onResume();
        // Checks run in order: Play services, then permission, then rationale, then a direct
        // request; the client is connected only once permission is held.
        if (!this.gcmHelper.isGooglePlayServicesAvailable()) {
            this.locationMessageTextView.setText(this.overrideStrings.getString(R.string.locationLoadingGPSNotFound));
            // The message stays visible in place of the spinner.
            this.progressBar.setVisibility(View.GONE);
        } else if (hasLocationPermissions()) {
            // If the client is still connected, the lookup runs now; otherwise onConnected calls
            // getLocation once the connection completes.
            if (this.googleApiClient.isConnected()) {
                getLocation();
            } else {
                this.googleApiClient.connect();
            }
        } else if (shouldShowRationale()) {
            new AlertDialog.Builder(getActivity()).setMessage(this.overrideStrings.getString(R.string.locationMediaPermissionNeeded)).setPositiveButton(this.overrideStrings.getString(R.string.samsungRatonaleOk), this.rationaleOkListener).setNegativeButton(this.overrideStrings.getString(R.string.samsungRatonaleCancel), this.rationaleCancelClickListener).create().show();
            this.hasShownRationaleAlready = true;
        } else {
            requestLocationPermission();
        }
    }

    public void onStop() {
        // Pairs with connect in onResume, so a later resume reconnects and runs every check again.
        this.googleApiClient.disconnect();
        super.onStop();
    }

    public void injectDaggerMembers() {
        DaggerInjector.getInstance().getComponent().inject(this);
    }

    public void onConnected(@Nullable Bundle bundle) {
        getLocation();
    }

    /**
     * A suspended or failed connection closes the dialog without calling locationRequestComplete,
     * so the listener is not told the request finished.
     */
    public void onConnectionSuspended(int errorCode) {
        LogHelper.d(TAG, "Failed location request");
        dismiss();
    }

    public void onConnectionFailed(ConnectionResult errorConnectionResult) {
        LogHelper.d(TAG, "Failed location request");
        dismiss();
    }

    private boolean isMockLocation(Location location) {
        // From API 18 on, the Location reports a mock provider itself; older versions read the
        // global setting, where only "1" counts as mocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return location.isFromMockProvider();
        }
        return Settings.Secure.getString(getContext().getContentResolver(), "mock_location").equals("1");
    }

    private boolean isLocationServiceDisabled() {
        boolean gps_enabled;
        boolean network_enabled;
        LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // Each provider check is wrapped separately, so an exception from one counts as that
        // provider being off and the other is still checked.
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            LogHelper.d(TAG, "GPS disabled");
            gps_enabled = false;
        }
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            LogHelper.d(TAG, "Network disabled");
            network_enabled = false;
        }
        // Disabled only when both are off; for example, GPS off with network on returns false.
        if (gps_enabled || network_enabled) {
            return false;
        }
        return true;
    }

    private void getLocation() {
        if (isLocationServiceDisabled()) {
            LogHelper.d(TAG, "Location Services Disabled");
            this.locationMessageTextView.setText(this.overrideStrings.getString(R.string.locationServicesDisabled));
            this.progressBar.setVisibility(View.GONE);
            return;
        }
        // The fused API returns a cached fix without requesting a new one, so the result can be
        // null.
        Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(this.googleApiClient);
        // A null fix still counts as done: the listener is told to go on and the dialog closes,
        // but User gets no location.
        if (lastLocation == null) {
            LogHelper.d(TAG, "Location was null. Proceed and let media framework figure out blackout");
            if (this.locationDialogListener != null) {
                this.locationDialogListener.locationRequestComplete();
            }
            dismiss();
        } else if (isMockLocation(lastLocation)) {
            LogHelper.d(TAG, "Location is mocked");
            this.locationMessageTextView.setText(this.overrideStrings.getString(R.string.locationLoadingMockEnabled));
            this.progressBar.setVisibility(View.GONE);
        } else {
            LogHelper.d(TAG, "Received location " + lastLocation);
            this.user.setLocation(lastLocation);
            if (this.locationDialogListener != null) {
                this.locationDialogListener.locationRequestComplete();
            }
            dismiss();
        }
    }

    private boolean hasLocationPermissions() {
        boolean coarsePermissionGranted;
        boolean finePermissionGranted;
        // Either grant is enough, so coarse-only or fine-only both return true.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            coarsePermissionGranted = true;
        } else {
            coarsePermissionGranted = false;
        }
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            finePermissionGranted = true;
        } else {
            finePermissionGranted = false;
        }
        return coarsePermissionGranted || finePermissionGranted;
    }

    private boolean shouldShowRationale() {
        // The alert is shown at most once per fragment instance, and only when the system asks for
        // a rationale for either location permission.
        return !this.hasShownRationaleAlready && (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION) || shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    /**
     * The permission prompt itself is left to the listener; the dialog dismisses whether or not
     * one is attached, so nothing here resumes the lookup after a grant.
     */
    final void requestLocationPermission() {
        if (this.requestPermissionListener != null) {
            this.requestPermissionListener.requestLocationPermission();
        }
        dismiss();
    }
}
