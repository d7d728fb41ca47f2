/*
 * Shows a dialog explaining the shot pressure legend, with a close icon and an optional ad image.
 * newInstance stores the tablet flag in the arguments. onCreate injects dependencies and picks a
 * no-frame fullscreen style for phones or a normal style for tablets. onCreateView inflates and
 * binds the views, and onViewCreated hides the legend and centres the title on tablets, wires the
 * close icon and reports the ad as displayed. onStart loads the ad image when the provider has one
 * marked for display and fixes the tablet window size.
 */
package com.obdezo.gc1112.free.gameCenter.views.pressure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

import unnamed.AdProvider;

public class ShotPressureLegendInformationDialog extends DialogFragment {

    public static final String TAG = ShotPressureLegendInformationDialog.class.getSimpleName();

    @BindView(R.id.close_icon)
    ImageView closeIcon;

    @BindView(R.id.explainer_ad)
    ImageView explainerAd;

    @BindView(R.id.title)
    TextView titleTextView;

    @BindView(R.id.shot_pressure_legend)
    ShotPressureLegendView shotPressureLegendView;

    @Inject
    AdProvider adProvider;
    private boolean isTablet;

    /**
     * Must run before adProvider is read, which is why onCreate calls it first.
     */
    private void injectDependencies() {
        ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * The flag travels in the fragment arguments so it survives recreation. onCreate reads those
     * arguments, so an instance should be created here.
     */
    public static ShotPressureLegendInformationDialog newInstance(boolean isTablet) {
        Bundle args = new Bundle();
        args.putBoolean("isTablet", isTablet);
        ShotPressureLegendInformationDialog fragment = new ShotPressureLegendInformationDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads the ad image URL with Glide into the bound view, and skips the load when the view is
     * not bound.
     */
    private void loadExplainerAd() {
        if (explainerAd != null) {
            Glide.with(explainerAd.getContext())
                    .load(adProvider.getAd().getImageUrl())
                    .into(explainerAd);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
        isTablet = getArguments().getBoolean("isTablet", false);
        if (!isTablet) {
            // Phones get a frameless fullscreen dialog, and tablets a framed one sized later in
            // onStart.
            setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullscreenDialog);
        } else {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.ShotPressureLegendInformationDialogTheme);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shot_pressure_legend_information, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The ad is null-checked before shouldDisplayAd, and loadExplainerAd reads getAd again.
        if (adProvider.getAd() != null && adProvider.getAd().shouldDisplayAd()) {
            loadExplainerAd();
        }
        if (isTablet) {
            // The size is set in onStart because the dialog's window exists by then.
            getDialog().getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.shot_pressure_explanation_modal_width),
                    getResources().getDimensionPixelSize(R.dimen.shot_pressure_explanation_modal_height));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isTablet) {
            shotPressureLegendView.setVisibility(View.GONE);
            titleTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        }
        closeIcon.setOnClickListener(this::onCloseClicked);
        // Called every time the view is created, whether or not an ad image is loaded.
        adProvider.onDisplayed();
    }
}
