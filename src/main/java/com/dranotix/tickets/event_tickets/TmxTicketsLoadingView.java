/*
 * Shows a placeholder ticket skeleton while tickets load. onCreateView inflates the layout, keeps
 * the seven placeholder views in fields and starts a repeating pulse animation on them, and
 * onDestroy clears the animation from the groups and bars.
 */
package com.dranotix.tickets.event_tickets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dranotix.tickets.R;

public final class TmxTicketsLoadingView extends Fragment {
    public RelativeLayout leftGroup;
    public RelativeLayout centerGroup;
    public RelativeLayout rightGroup;
    public View titleBar;
    public View descriptionBar;
    public View captionBar;
    public View barcodeView;

    public static TmxTicketsLoadingView newInstance() {
        return new TmxTicketsLoadingView();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tickets_fragment_loading_tickets, container, false);
        leftGroup = view.findViewById(R.id.tickets_rl_left_group);
        centerGroup = view.findViewById(R.id.tickets_rl_center_group);
        rightGroup = view.findViewById(R.id.tickets_rl_right_group);

        titleBar = view.findViewById(R.id.tickets_view_title_bar);
        descriptionBar = view.findViewById(R.id.tickets_view_description_bar);
        captionBar = view.findViewById(R.id.tickets_view_caption_bar);
        barcodeView = view.findViewById(R.id.tickets_view_barcode);

        // One Animation instance is shared by all seven views, so they pulse in step.
        Animation pulse = AnimationUtils.loadAnimation(getContext(), R.anim.tickets_alpha_repeat);

        leftGroup.startAnimation(pulse);
        centerGroup.startAnimation(pulse);
        rightGroup.startAnimation(pulse);

        titleBar.startAnimation(pulse);
        descriptionBar.startAnimation(pulse);
        captionBar.startAnimation(pulse);

        barcodeView.startAnimation(pulse);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Relies on the fields set in onCreateView, so this assumes the view was created before
        // the fragment is destroyed.
        leftGroup.clearAnimation();
        centerGroup.clearAnimation();
        rightGroup.clearAnimation();
        titleBar.clearAnimation();
        descriptionBar.clearAnimation();
        captionBar.clearAnimation();
    }
}
